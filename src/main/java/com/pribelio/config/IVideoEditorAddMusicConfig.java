/*
 * Settings for the add music screen: background colours, the add button drawable resource and the
 * pixel width and height of the video progress frame, carried through the inherited bundle save
 * and restore methods.
 */
package com.pribelio.config;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.config.IFragmentControlsConfig;

/**
 * Interface to provide configuration parameters for the add music screen
 */

public interface IVideoEditorAddMusicConfig extends IFragmentControlsConfig {

    int getBackgroundColor();

    int getControlViewBackgroundColor();

    int getAddMusicButtonDrawableRes ();

    int getVideoProgressFrameWidthPx();

    int getVideoProgressFrameHeightPx();

    @Override
    String getBundleName();

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);

}
