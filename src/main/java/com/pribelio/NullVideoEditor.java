/*
 * Stands in for a real video editor when none is available. Apart from destroy, each method does
 * nothing, logs its own name through Logger.debug, or returns a default. Getters for core objects
 * such as the video source, player manager, filters, configuration and resolutions return null, so
 * callers must check them. The sticker, brush, text and crop-viewer getters instead return fresh
 * MutableLiveData holding no-op placeholders. Setters keep no state, so values passed in (screen,
 * render target, trim data, premium flag) never change what the getters later return.
 */
package com.pribelio;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Size;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import trim.VideoTrimData;

import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.solreno.NortaRexEditor;
import com.solreno.gpuimage.GPUImageFilter;
import com.solreno.gpuimage.GPUImageFilterGroup;
import com.lormelix.BrushStickerEditorListener;
import com.lormelix.EditorScreen;
import com.lormelix.ICanvasManager;
import com.lormelix.AldaTroData;
import com.lormelix.NoOpBrushEditor;
import com.lormelix.NoOpStickerEditor;
import com.lormelix.NoOpTextEditor;
import com.lormelix.config.IAldaTroConfig;
import com.pribelio.audio.BackgroundAudioManager;
import com.pribelio.audio.BackgroundAudioPlayer;
import com.pribelio.config.IVideoEditorConfig;
import com.pribelio.transition.TransitionFiltersEditor;
import com.evlalor.IStickerView;

import app.core.CrashReporter;
import app.core.Logger;
import app.player.PlayerManager;
import app.session.Session;
import app.undo.UndoStateListener;

import gpu.filter.RotationData;

import editor.NullVideoCropViewer;
import editor.NullVideoViewer;
import editor.ProjectType;
import editor.VideoCropViewer;
import editor.VideoSourceListener;
import editor.VideoViewer;

import navigation.NavigationManager;

public class NullVideoEditor implements IVideoEditor
{
    /**
     * Key under which this editor's state would be stored; getBundleName returns it.
     */
    public static final String BUNDLE_NAME = "NullVideoEditor";

    /**
     * Bitmap that destroy recycles when it is present and not yet recycled.
     */
    private Bitmap thumbnailHolder = null;

    @Override
    public ILinkedVideoSource getVideoSource()
    {
        // Null rather than an empty source, so every caller has to null-check before iterating
        // sources.
        return null;
    }

    @Override
    public VideoTrimData getCurrentVideoTrimData()
    {
        return null;
    }

    @Override
    public PlayerManager getPlayerManager()
    {
        return null;
    }

    @Override
    public BackgroundAudioPlayer getBackgroundAudioPlayer()
    {
        return null;
    }

    @Override
    public TransitionFiltersEditor getTransitionFiltersEditor()
    {
        return null;
    }

    /**
     * Unlike the editor getters below, this returns null instead of an empty LiveData, so
     * observing it directly would throw.
     */
    @Override
    public LiveData getThumbnailImageLiveData()
    {
        return null;
    }

    @Override
    public VideoViewer getVideoViewer()
    {
        Logger.debug("NullVideoEditor.getVideoViewer");

        // A new NullVideoViewer is created on each call, so two calls never return the same
        // instance.
        return new NullVideoViewer();
    }

    @Override
    public void setEditorConfiguration(IVideoEditorConfig config)
    {
        Logger.debug("NullVideoEditor.setEditorConfiguration");
    }

    @Override
    public IVideoEditorConfig getEditorConfiguration()
    {
        Logger.debug("NullVideoEditor.getEditorConfiguration");

        return null;
    }

    @Override
    public IAldaTroConfig getAldaTroConfiguration()
    {
        return null;
    }

    @Override
    public void applyFragmentActions(boolean save)
    {
        Logger.debug("NullVideoEditor.applyFragmentActions");
    }

    @Override
    public void cancelFragmentActions()
    {
        Logger.debug("NullVideoEditor.cancelFragmentActions");
    }

    @Override
    public GPUImageFilterGroup getAppliedGPUFilters()
    {
        Logger.debug("NullVideoEditor.getAppliedGPUFilters");

        return null;
    }

    @Override
    public NortaRexEditor getFilterEditor()
    {
        Logger.debug("NullVideoEditor.getFilterEditor");

        return null;
    }

    @Override
    public LiveData getStickerEditor()
    {
        Logger.debug("NullVideoEditor.getStickerEditor");

        // Each call builds a new MutableLiveData, so an observer attached to one result never sees
        // updates on another; the held NoOpStickerEditor lets callers invoke editor methods
        // without a null check.
        return new MutableLiveData(new NoOpStickerEditor());
    }

    @Override
    public LiveData getBrushEditor()
    {
        Logger.debug("NullVideoEditor.getBrushEditor");

        return new MutableLiveData(new NoOpBrushEditor());
    }

    @Override
    public LiveData getTextEditor()
    {
        Logger.debug("NullVideoEditor.getTextEditor");

        return new MutableLiveData(new NoOpTextEditor());
    }

    @Override
    public ICanvasManager getCanvasManager()
    {
        Logger.debug("NullVideoEditor.getCanvasManager");

        return null;
    }

    @Override
    public AldaTroData getEditorData()
    {
        Logger.debug("NullVideoEditor.getEditorData");

        return null;
    }

    @Override
    public void setNextScreen(EditorScreen nextScreen)
    {
        Logger.debug("NullVideoEditor.setNextScreen");
    }

    @Override
    public EditorScreen getCurrentScreen()
    {
        Logger.debug("NullVideoEditor.getCurrentScreen");

        // Always SCREEN_EDITOR, because setCurrentScreen only logs and stores nothing.
        return EditorScreen.SCREEN_EDITOR;
    }

    @Override
    public EditorScreen getNextScreen()
    {
        Logger.debug("NullVideoEditor.getNextScreen");

        // Same fixed value as the current screen; setNextScreen has no effect on it.
        return EditorScreen.SCREEN_EDITOR;
    }

    @Override
    public LiveData getSessionLiveData()
    {
        Logger.debug("NullVideoEditor.getSessionData");

        return null;
    }

    @Override
    public NavigationManager getNavigationManager()
    {
        return null;
    }

    @Override
    public void setStickerView(IStickerView stickerView)
    {
        Logger.debug("NullVideoEditor.setStickerView");
    }

    @Override
    public void setCurrentScreen(EditorScreen currentScreen)
    {
        Logger.debug("NullVideoEditor.setCurrentScreen");
    }

    @Override
    public void setRotationData(RotationData rotationData, boolean horizontalFlip, boolean verticalFlip)
    {
        Logger.debug("NullVideoEditor.setRotationData");
    }

    @Override
    public void enableStickerEditor()
    {
        Logger.debug("NullVideoEditor.enableStickerEditor");
    }

    @Override
    public void enableBrushEditor()
    {
        Logger.debug("NullVideoEditor.enableBrushEditor");
    }

    @Override
    public void enableTextEditor()
    {
        Logger.debug("NullVideoEditor.enableTextEditor");
    }

    @Override
    public GPUImageFilter getOverlayFilter(Context context)
    {
        Logger.debug("NullVideoEditor.getOverlayFilter");

        return null;
    }

    @Override
    public void rotate(float degrees)
    {
        Logger.debug("NullVideoEditor.rotate");
    }

    @Override
    public void undo()
    {
        Logger.debug("NullVideoEditor.undo");
    }

    @Override
    public void redo()
    {
        Logger.debug("NullVideoEditor.redo");
    }

    @Override
    public void startNewSession()
    {
        Logger.debug("NullVideoEditor.startNewSession");
    }

    @Override
    public void saveSession()
    {
        Logger.debug("NullVideoEditor.saveSession");
    }

    @Override
    public boolean restoreSession(Context context, Session session)
    {
        Logger.debug("NullVideoEditor.restoreSession");

        // False tells the caller that nothing was restored from the session.
        return false;
    }

    @Override
    public void enableBackgroundAudioPlayback(boolean enable)
    {
        Logger.debug("NullVideoEditor.enableBackgroundAudioPlayback");
    }

    @Override
    public void addUpdateListener(NortaRexEditor.EditorUpdateListener updateListener)
    {
        Logger.debug("NullVideoEditor.addUpdateListener");
    }

    /**
     * Lifecycle and listener hooks below are silent no-ops: they do not even log.
     */
    @Override
    public void finishEditing()
    {

    }

    @Override
    public void resumeEditing()
    {

    }

    @Override
    public void addUndoRedoStateChangeListener(UndoStateListener listener)
    {

    }

    @Override
    public void removeUndoRedoStateChangeListener(UndoStateListener listener)
    {

    }

    @Override
    public void removeUpdateListener(NortaRexEditor.EditorUpdateListener updateListener)
    {
        Logger.debug("NullVideoEditor.removeUpdateListener");
    }

    @Override
    public boolean isPremiumUser()
    {
        // Always false; setPremiumUser discards its argument, so this never changes.
        return false;
    }

    @Override
    public void setPremiumUser(boolean premiumUser)
    {

    }

    @Override
    public void setOutputQualityMultiplier(float multiplier)
    {
        Logger.debug("NullVideoEditor.setOutputQualityMultiplier");
    }

    @Override
    public VideoQualitySettings getVideoQualitySettings()
    {
        Logger.debug("NullVideoEditor.getVideoQualitySettings");

        return null;
    }

    @Override
    public String getBundleName()
    {
        Logger.debug("NullVideoEditor.getBundleName");

        return BUNDLE_NAME;
    }

    @Override
    public void restoreInstance(Context context, Bundle savedInstanceState)
    {
        Logger.debug("NullVideoEditor.restoreInstance");
    }

    @Override
    public void saveInstance(Bundle saveInstanceState)
    {
        Logger.debug("NullVideoEditor.saveInstance");
    }

    @Override
    public void destroy()
    {
        Logger.debug("NullVideoEditor.destroy");

        // Any failure while recycling is reported instead of thrown, so destroy never propagates
        // an exception to its caller.
        try
        {
            // The isRecycled check prevents a second recycle when destroy runs more than once.
            if (thumbnailHolder != null && !thumbnailHolder.isRecycled())
            {
                thumbnailHolder.recycle();
            }
        }
        catch (Throwable t)
        {
            CrashReporter.reportException(t);
        }
    }

    @Override
    public Size getMediaResolution()
    {
        Logger.debug("NullVideoEditor.getMediaResolution");

        return null;
    }

    @Override
    public Size getOutputResolution()
    {
        Logger.debug("NullVideoEditor.getOutputResolution");

        return null;
    }

    @Override
    public void addOnAldaTroEventsListener(BrushStickerEditorListener listener)
    {
        Logger.debug("NullVideoEditor.addOnAldaTroEventsListener");
    }

    @Override
    public void removeOnAldaTroEventsListener(BrushStickerEditorListener listener)
    {
        Logger.debug("NullVideoEditor.removeOnAldaTroEventsListener");
    }

    @Override
    public void addVideoSource(int index, IVideoSource videoSource)
    {
        // The "-2" suffix tells this overload apart from the single-argument one in debug logs.
        Logger.debug("NullVideoEditor.addVideoSource-2");
    }

    @Override
    public void addVideoSource(IVideoSource videoSource)
    {
        Logger.debug("NullVideoEditor.addVideoSource");
    }

    @Override
    public void removeSelectedSources()
    {
        Logger.debug("NullVideoEditor.removeSelectedSources");
    }

    @Override
    public void replaceVideoSource(IVideoSource sourceToReplace, IVideoSource newSource)
    {

    }

    @Override
    public boolean requiresSeparateAudioProcessing()
    {
        Logger.debug("NullVideoEditor.requiresSeparateAudioProcessing");

        // Reports that no separate audio pass is needed, so callers keep the default audio
        // handling.
        return false;
    }

    @Override
    public void checkIfRequiresSeparateAudioProcessing()
    {
        Logger.debug("NullVideoEditor.checkIfRequiresSeparateAudioProcessing");
    }

    @Override
    public void processGoProRequest(boolean apply)
    {
        Logger.debug("NullVideoEditor.processGoProRequest");
    }

    @Override
    public void swapVideoSources(int index1, int index2)
    {
        Logger.debug("NullVideoEditor.swapVideoSources");
    }

    @Override
    public void setCurrentVideoTrimData(VideoTrimData videoTrimData)
    {

    }

    @Override
    public void resetVideoTrimData()
    {
        Logger.debug("NullVideoEditor.resetVideoTrimData");
    }

    @Override
    public void setCurrentPlayerTimeMs(long currentPlayerTimeMs)
    {
        Logger.debug("NullVideoEditor.setCurrentPlayerTimeMs");
    }

    @Override
    public void applyVideoTrimData(IVideoSource videoSource,
                                   VideoTrimData videoTrimData,
                                   boolean fromSplitScreen)
    {
        Logger.debug("NullVideoEditor.setVideoTrimData");
    }

    @Override
    public void attachVideoViewer(VideoViewer videoViewer)
    {
        Logger.debug("NullVideoEditor.setVideoViewer");
    }

    @Override
    public void detachVideoViewer(VideoViewer videoViewer)
    {

    }

    @Override
    public void setRenderTarget(ProjectType renderTarget)
    {

    }

    @Override
    public ProjectType getRenderTarget()
    {
        // Fixed VIDEO, regardless of any value given to setRenderTarget.
        return ProjectType.VIDEO;
    }

    @Override
    public BackgroundAudioManager getBackgroundAudioManager()
    {
        Logger.debug("NullVideoEditor.getBackgroundAudioManager");

        return null;
    }

    @Override
    public int getEditorType()
    {
        // Constant comes from the implemented interfaces and matches the video render target
        // returned above.
        return EDITOR_TYPE_VIDEO;
    }

    @Override
    public void confirmVideoEditorInitialised()
    {

    }

    @Override
    public void setVideoCropViewer(VideoCropViewer videoCropViewer)
    {
        Logger.debug("NullVideoEditor.setVideoCropViewer");
    }

    @Override
    public LiveData getVideoCropViewer()
    {
        Logger.debug("NullVideoEditor.getVideoCropViewer");

        // Holds a NullVideoCropViewer placeholder, new on each call, so crop-viewer observers get
        // a usable object.
        return new MutableLiveData(new NullVideoCropViewer());
    }

    @Override
    public LiveData getVideoViewerLiveData()
    {
        // Created with no value, so observers receive nothing until a value is posted, unlike the
        // crop-viewer LiveData.
        return new MutableLiveData();
    }

    @Override
    public String getEngineAudioInputFile()
    {
        Logger.debug("NullVideoEditor.getEngineAudioInputFile");

        // Null signals that no audio input file is set; the setter does not store one.
        return null;
    }

    @Override
    public void setEngineAudioInputFile(String audioInputFile)
    {
        Logger.debug("NullVideoEditor.setEngineAudioInputFile");
    }

    @Override
    public void addOnVideoSourceUpdateListener(VideoSourceListener listener)
    {
        Logger.debug("NullVideoEditor.addOnVideoSourceUpdateListener");
    }

    @Override
    public void removeOnVideoSourceUpdateListener(VideoSourceListener listener)
    {
        Logger.debug("NullVideoEditor.removeOnVideoSourceUpdateListener");
    }
}
