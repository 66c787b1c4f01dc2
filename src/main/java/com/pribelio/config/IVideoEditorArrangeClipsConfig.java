/*
 * Settings for the arrange clips screen: flags for which flow it serves (ZalneNia, image add
 * music, reverse video), whether the add button, transitions and thumbnail progress appear, and
 * which menu resources apply with nothing selected, one video selected or several selected. They
 * are stored and restored through the inherited bundle methods.
 */
package com.pribelio.config;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.config.IFragmentControlsConfig;

/**
 * Interface to provide configuration parameters for the arrange clips screen
 */

public interface IVideoEditorArrangeClipsConfig extends IFragmentControlsConfig{

    boolean isUsedForZalneNia ();

    boolean isUsedForImageAddMusic ();

    boolean isUsedForReverseVideo();

    boolean isAddButtonEnabled ();

    boolean isTransitionsEnabled ();

    int getAddButtonIconRes ();

    boolean isVideoThumbsProgressEnabled();

    int getNoSelectionMenuRes();

    boolean hasNoSelectionMenu();

    int getSelectionMenuResForSingleVideo ();

    int getSelectionMenuResForMultipleVideos ();

    boolean isSingleVideoSelectionEnabled ();

    @Override
    String getBundleName();

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);

}
