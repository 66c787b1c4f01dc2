package com.lormelix;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Size;

import com.core.media.common.data.AspectRatio;
import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.video.data.IVideoSource;

import persist.Persistable;

/**
 * Interface for Canvas Manager
 */

public interface ICanvasManager extends Persistable {
    /**
     * Add Canvas Settings Change Listener
     */
    void addCanvasSettingsChangeListener(CanvasSettingsChangeListener listener);

    /**
     * Remove Canvas Settings Change Listener
     */
    void removeCanvasSettingsChangeListener(CanvasSettingsChangeListener listener);

    /**
     * Get Name of Canvas Manager
     */
    @Override
    String getBundleName();

    /**
     * Get Default Output Canvas Settings
     */
    OutputCanvasSettings getOutputCanvasSettings();

    /**
     * Set AspectRatio for Output Canvas
     */
    void setAspectRatio(AspectRatio aspectRatio);

    /**
     * Get Default Video Resolution
     */
    Size getOutputVideoResolution();

    /**
     * Set Video Output Resolution
     */
    void setResolution(int resolution);

    /**
     * Flip Source vertically
     */
    void flipVertical(IVideoSource videoSource);

    /**
     * Flip Source horizontally
     */
    void flipHorizontal(IVideoSource videoSource);

    /**
     * Set Rotation Angle for Source
     */
    void setRotationAngle(IVideoSource videoSource, int angle);

    /**
     * Set Background Type for Source
     */
    void setBackgroundType(IVideoSource videoSource, int backgroundType);

    /**
     * Set Background Color for Source
     */
    void setBackgroundColor(IVideoSource videoSource, int backgroundColor);

    /**
     * Set Source Fill mode
     */
    void setFillMode(IVideoSource videoSource, int fillMode);

    /**
     * toggle Source Fill mode
     */
    void toggleFillMode(IVideoSource videoSource);

    /**
     * Update crop rectangle for source
     */
    void setCropRect(IVideoSource videoSource, Rect cropRect);

    /**
     * Reset crop rectangle to default settings
     */
    void resetSourceCropRect(IVideoSource videoSource);

    /**
     * Save current state of Canvas Manager
     */
    @Override
    void saveInstance(Bundle bundle);

    /**
     * Restore current state of Canvas Manager
     */
    @Override
    void restoreInstance(Context context, Bundle bundle);

    /**
     * Save Canvas Manger state temporarily in Bundle
     */
    void saveState();

    /**
     * Restore Canvas Manager state from Bundle
     */
    void restoreState(Context context);

    /**
     * Save current canvas state for source temporarily
     */
    void saveSourceState(IVideoSource videoSource);

    /**
     * Restore Source canvas Settings
     */
    void restoreSourceState(Context context, IVideoSource videoSource);

    /**
     * Output changes pass the shared settings object. Source changes pass the source whose
     * settings changed, and listeners read those settings from it.
     */
    interface CanvasSettingsChangeListener {
        /**
         * Call back when output canvas settings change for workspace
         */
        void onOutputCanvasSettingsChanged(OutputCanvasSettings outputCanvasSettings);

        /**
         * Call back when source canvas settings change for workspace
         */
        void onSourceCanvasSettingsChanged(IVideoSource videoSource);
    }
}
