/*
 * Crop screen settings, adding to the shared fragment control options one flag for whether
 * cropping may change the video's aspect ratio, plus bundle persistence.
 */
package com.pribelio.config;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.config.IFragmentControlsConfig;

/**
 * Interface to provide configuration parameters for the crop screen
 *
 */

public interface IVideoEditorCropConfig extends IFragmentControlsConfig {

    boolean shouldModifyAspectRatio ();

    @Override
    String getBundleName();

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);

}
