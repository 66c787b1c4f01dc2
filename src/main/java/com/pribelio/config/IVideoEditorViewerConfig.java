/*
 * Video viewer settings: the viewer type, whether the size-adjust button shows, the player
 * background colour and the player height in pixels, saved and restored through Persistable
 * bundles.
 */
package com.pribelio.config;

import android.content.Context;
import android.os.Bundle;

import media2.ViewerType;

import persist.Persistable;

/**
 * Interface to provide configuration parameters for the video viewer
 */

public interface IVideoEditorViewerConfig extends Persistable {

    ViewerType getViewerType();

    boolean isAdjustVideoSizeButtonEnabled();

    int getPlayerBackgroundColor ();

    int getVideoPlayerHeightPx ();

    @Override
    String getBundleName();

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);

}
