/*
 * Declares a video editor built on the IAldaTro editor contract. It manages indexed video sources
 * (insert at an index or append, swap two indices, replace one source, remove the selected ones),
 * trim data, attached viewers, background audio, output quality and the render target. Callers can
 * subscribe to source changes through VideoSourceListener. The save, restore and bundle-name
 * methods are redeclared from IAldaTro, so implementations persist their state in an Android
 * Bundle under the returned name.
 */
package com.pribelio;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import trim.VideoTrimData;

import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.solreno.gpuimage.GPUImageFilter;
import com.solreno.gpuimage.GPUImageFilterGroup;
import com.lormelix.IAldaTro;
import com.pribelio.audio.BackgroundAudioManager;
import com.pribelio.audio.BackgroundAudioPlayer;
import com.pribelio.config.IVideoEditorConfig;
import com.pribelio.transition.TransitionFiltersEditor;

import app.player.PlayerManager;

import editor.ProjectType;
import editor.VideoCropViewer;
import editor.VideoSourceListener;
import editor.VideoViewer;

public interface IVideoEditor extends IAldaTro
{
    ILinkedVideoSource getVideoSource();

    void setEditorConfiguration(IVideoEditorConfig config);

    IVideoEditorConfig getEditorConfiguration();

    GPUImageFilterGroup getAppliedGPUFilters();

    GPUImageFilter getOverlayFilter(Context context);

    void enableBackgroundAudioPlayback(boolean enable);

    void addVideoSource(int index, IVideoSource videoSource);

    void addVideoSource(IVideoSource videoSource);

    void removeSelectedSources();

    void replaceVideoSource(IVideoSource sourceToReplace, IVideoSource newSource);

    void checkIfRequiresSeparateAudioProcessing();

    void swapVideoSources(int index1, int index2);

    void applyVideoTrimData(IVideoSource videoSource,
                            VideoTrimData videoTrimData,
                            boolean fromSplitScreen);

    VideoTrimData getCurrentVideoTrimData();

    void setCurrentVideoTrimData(VideoTrimData videoTrimData);

    void resetVideoTrimData();

    void setCurrentPlayerTimeMs(long currentPlayerTimeMs);

    void attachVideoViewer(VideoViewer videoViewer);
    void detachVideoViewer(VideoViewer videoViewer);

    PlayerManager getPlayerManager();

    boolean requiresSeparateAudioProcessing();

    BackgroundAudioPlayer getBackgroundAudioPlayer();

    BackgroundAudioManager getBackgroundAudioManager();

    void setOutputQualityMultiplier(float multiplier);

    VideoQualitySettings getVideoQualitySettings();

    ProjectType getRenderTarget();
    void setRenderTarget(ProjectType renderTarget);

    void setVideoCropViewer(VideoCropViewer videoCropViewer);
    /**
     * Returns a raw LiveData; NullVideoEditor fills it with a NullVideoCropViewer so observers
     * always receive an object.
     */
    LiveData getVideoCropViewer();

    /**
     * Raw LiveData for the current viewer; NullVideoEditor returns one with no value set.
     */
    LiveData getVideoViewerLiveData();

    TransitionFiltersEditor getTransitionFiltersEditor();

    VideoViewer getVideoViewer();

    String getEngineAudioInputFile();
    void setEngineAudioInputFile(String audioInputFile);

    /**
     * These three overrides restate the IAldaTro persistence contract for video editors without
     * changing its signatures.
     */
    @Override
    void restoreInstance(Context context, Bundle savedInstanceState);

    @Override
    void saveInstance(Bundle saveInstanceState);

    @Override
    String getBundleName();

    void addOnVideoSourceUpdateListener(VideoSourceListener listener);

    void removeOnVideoSourceUpdateListener(VideoSourceListener listener);

    void confirmVideoEditorInitialised();
}
