/*
 * Top-level video editor configuration: the navigation tree and one sub-config per editor screen
 * (viewer, trim, crop, rotate, size, add and extract music, arrange clips, volume). It also
 * carries menu and save icon resources, title, engine service, source quality optimisation, clip
 * arrangement, undo and redo, and default window mode settings, all persisted through the bundle
 * save and restore pair.
 */
package com.pribelio.config;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.config.IAldaTroConfig;
import com.lormelix.navigation.NavigationNode;
import com.pribelio.IVideoEditorVolumeAdjustFragmentConfig;

import editor.MenuWindowMode;

public interface IVideoEditorConfig extends IAldaTroConfig {

    NavigationNode getNavigationConfig();

    IVideoEditorViewerConfig getEditorViewerConfig ();

    IVideoEditorTrimConfig getVideoEditorTrimConfig();

    IVideoEditorCropConfig getVideoEditorCropConfig();

    IVideoEditorRotateFragmentConfig getRotateFragmentConfig();

    IVideoEditorSizeFragmentConfig getSizeFragmentConfig();

    IVideoEditorAddMusicConfig getAddMusicConfig();

    IVideoEditorExtractMusicFragmentConfig getExtractMusicFragmentConfig();

    IVideoEditorArrangeClipsConfig getArrangeClipsConfig();

    IVideoEditorVolumeAdjustFragmentConfig getVolumeAdjustFragmentConfig();

    /**
     * An interface constant, so every implementation and caller shares this one key string.
     */
    String BUNDLE_KEY = "VideoEditorConfig.Bundle.Key";

    int getEditorMenuRes ();

    int getSaveIconRes ();

    boolean hasTitle();

    String getTitle ();

    boolean isRunVideoEngineService ();

    boolean isClipArrangeEnabled();

    boolean isVideoQualitySourceOptimizationEnabled ();

    boolean isAudioQualitySourceOptimizationEnabled ();

    boolean isUndoRedoEnabled ();

    /**
     * @return default editor window mode
     */
    MenuWindowMode getDefaultWindowMode();

    @Override
    String getBundleName();

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);

}
