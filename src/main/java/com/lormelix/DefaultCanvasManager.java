package com.lormelix;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Size;

import app.core.Logger;

import com.core.media.common.data.AspectRatio;
import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.common.data.SourceCanvasSettings;
import com.core.media.video.data.IVideoSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Default class for handling Canvas Settings for all sources inside the Editor Workspace
 */

public class DefaultCanvasManager implements ICanvasManager {
    // Name of this bundle
    public static final String BUNDLE_NAME = "DefaultCanvasManager";

    // Tag for logging messages
    private static final String TAG = "DefaultCanvasManager";

    /**
     * Output Canvas Settings i.e. AspectRatio, Resolution of the Output Image/Video
     */
    private final OutputCanvasSettings outputCanvasSettings = new OutputCanvasSettings();

    /**
     * Registered Listeners for Canvas Settings Change (updating necessary UI components)
     */
    private final List<CanvasSettingsChangeListener> listeners = new ArrayList<>();

    /**
     * Temporary Bundle for saving/restoring state
     */
    private Bundle stateBundle = null;

    /**
     * Notify Listeners about change in output canvas settings
     */
    private void notifyOutputCanvasSettingsChange() {
        // Listeners are called in the order they were registered. A listener that adds or removes
        // listeners during this loop will cause a ConcurrentModificationException.
        for (CanvasSettingsChangeListener listener : listeners) {
            listener.onOutputCanvasSettingsChanged(outputCanvasSettings);
        }
    }

    /**
     * Notify Listeners about change in source canvas settings
     */
    private void notifySourceCanvasSettingsChange(IVideoSource videoSource) {
        for (CanvasSettingsChangeListener listener : listeners) {
            listener.onSourceCanvasSettingsChanged(videoSource);
        }
    }

    //===============
    // Listeners
    //===============

    /**
     * Add Canvas Settings Change Listener
     */
    @Override
    public void addCanvasSettingsChangeListener(CanvasSettingsChangeListener listener) {
        // Duplicates are ignored, so a listener registered twice is notified once and is removed
        // by a single call.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Remove Canvas Settings Change Listener
     */
    @Override
    public void removeCanvasSettingsChangeListener(CanvasSettingsChangeListener listener) {
        listeners.remove(listener);
    }

    //===============
    // General
    //===============

    /**
     * Get Name of Canvas Manager
     */
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * Get Default Output Canvas Settings
     */
    @Override
    public OutputCanvasSettings getOutputCanvasSettings() {
        return outputCanvasSettings;
    }

    //===============
    // Canvas Settings
    //================

    /**
     * Set AspectRatio for Output Canvas
     */
    @Override
    public void setAspectRatio(AspectRatio aspectRatio) {
        // Listeners are notified only when the setter reports a change, so setting the same ratio
        // again causes no notification.
        if (outputCanvasSettings.setAspectRatio(aspectRatio)) {
            notifyOutputCanvasSettingsChange();
        }
    }

    /**
     * Get Default Video Resolution
     */
    @Override
    public Size getOutputVideoResolution() {
        return outputCanvasSettings.getOutputVideoResolution();
    }

    /**
     * Set Video Output Resolution
     */
    @Override
    public void setResolution(int resolution) {
        // As with the aspect ratio, an unchanged resolution causes no notification.
        if (outputCanvasSettings.setResolution(resolution)) {
            notifyOutputCanvasSettingsChange();
        }
    }

    /**
     * Set Background Type for Source
     */
    @Override
    public void setBackgroundType(IVideoSource videoSource, int backgroundType) {
        SourceCanvasSettings sourceCanvasSettings = videoSource.getSourceCanvasSettings();
        if (sourceCanvasSettings.setBackgroundType(backgroundType)) {
            notifySourceCanvasSettingsChange(videoSource);
        }
    }

    /**
     * Set Background Color for Source
     */
    @Override
    public void setBackgroundColor(IVideoSource videoSource, int backgroundColor) {
        SourceCanvasSettings sourceCanvasSettings = videoSource.getSourceCanvasSettings();
        if (sourceCanvasSettings.setBackgroundColor(backgroundColor)) {
            notifySourceCanvasSettingsChange(videoSource);
        }
    }

    /**
     * Set Rotation Angle for Source
     */
    @Override
    public void setRotationAngle(IVideoSource videoSource, int angle) {
        // Rotation, flips and crop always notify, even when the value did not change.
        SourceCanvasSettings sourceCanvasSettings = videoSource.getSourceCanvasSettings();
        sourceCanvasSettings.getCanvasTransform().setAngle(angle);
        notifySourceCanvasSettingsChange(videoSource);
    }

    /**
     * Flip Source vertically
     */
    @Override
    public void flipVertical(IVideoSource videoSource) {
        SourceCanvasSettings sourceCanvasSettings = videoSource.getSourceCanvasSettings();
        sourceCanvasSettings.getCanvasTransform().flipVertical();
        notifySourceCanvasSettingsChange(videoSource);
    }

    /**
     * Flip Source horizontally
     */
    @Override
    public void flipHorizontal(IVideoSource videoSource) {
        SourceCanvasSettings sourceCanvasSettings = videoSource.getSourceCanvasSettings();
        sourceCanvasSettings.getCanvasTransform().flipHorizontal();
        notifySourceCanvasSettingsChange(videoSource);
    }

    /**
     * Update crop rectangle for source
     */
    @Override
    public void setCropRect(IVideoSource videoSource, Rect cropRect) {
        SourceCanvasSettings canvasSettings = videoSource.getSourceCanvasSettings();
        canvasSettings.setCropRect(videoSource, cropRect);
        notifySourceCanvasSettingsChange(videoSource);
    }

    /**
     * Reset crop rectangle to default settings
     */
    @Override
    public void resetSourceCropRect(IVideoSource videoSource) {
        // A null source is logged and ignored here, while the other source setters assume a
        // non-null source.
        if (videoSource != null) {
            SourceCanvasSettings canvasSettings = videoSource.getSourceCanvasSettings();
            canvasSettings.resetCropRect();
            notifySourceCanvasSettingsChange(videoSource);
        } else {
            Logger.logError(TAG, "resetSourceCropRect: videoSource is null!");
        }
    }

    /**
     * Set Source Fill mode
     */
    @Override
    public void setFillMode(IVideoSource videoSource, int fillMode) {
        SourceCanvasSettings sourceCanvasSettings = videoSource.getSourceCanvasSettings();
        if (sourceCanvasSettings.setFillMode(fillMode)) {
            notifySourceCanvasSettingsChange(videoSource);
        }

    }

    /**
     * toggle Source Fill mode between 1 and 0
     */
    @Override
    public void toggleFillMode(IVideoSource videoSource) {
        SourceCanvasSettings sourceCanvasSettings = videoSource.getSourceCanvasSettings();
        // Any mode other than 1, including modes outside 0/1, becomes 1. Only 1 becomes 0.
        if (sourceCanvasSettings.getFillMode() == SourceCanvasSettings.FILLMODE_PRESERVE_ASPECT_CROP) {
            sourceCanvasSettings.setFillMode(SourceCanvasSettings.FILLMODE_PRESERVE_ASPECT_FIT);
        } else {
            sourceCanvasSettings.setFillMode(SourceCanvasSettings.FILLMODE_PRESERVE_ASPECT_CROP);
        }
        notifySourceCanvasSettingsChange(videoSource);
    }

    //===============
    // State Save/Restore
    //===============

    /**
     * Restore current state of Canvas Manager
     */
    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        // Listeners are notified after every restore, even when the restored values equal the
        // current ones.
        outputCanvasSettings.restoreInstance(context, bundle);
        notifyOutputCanvasSettingsChange();
    }

    /**
     * Save current state of Canvas Manager
     */
    @Override
    public void saveInstance(Bundle bundle) {
        // Only the output canvas settings are saved here. Source settings are kept per source
        // through saveSourceState.
        outputCanvasSettings.saveInstance(bundle);
    }

    /**
     * Save current canvas state for source temporarily
     */
    @Override
    public void saveSourceState(IVideoSource videoSource) {
        SourceCanvasSettings canvasSettings = videoSource.getSourceCanvasSettings();
        canvasSettings.saveState();
    }

    /**
     * Save Canvas Manger state temporarily in Bundle
     */
    @Override
    public void saveState() {
        // A new bundle replaces any earlier snapshot, so only the latest saveState() can be
        // restored.
        stateBundle = new Bundle();
        saveInstance(stateBundle);
    }

    /**
     * Restore Source canvas Settings
     */
    @Override
    public void restoreSourceState(Context context, IVideoSource videoSource) {
        if (videoSource != null) {
            SourceCanvasSettings canvasSettings = videoSource.getSourceCanvasSettings();
            canvasSettings.restoreState(context);
            notifySourceCanvasSettingsChange(videoSource);
        } else {
            Logger.logError(TAG, "restoreSourceState: videoSource is null!");
        }
    }

    /**
     * Restore Canvas Manager state from Bundle
     */
    @Override
    public void restoreState(Context context) {
        // The snapshot is used once and then cleared. Calling restoreState() without a pending
        // saveState() does nothing.
        if (stateBundle != null) {
            restoreInstance(context, stateBundle);
            stateBundle = null;
        }
    }
}
