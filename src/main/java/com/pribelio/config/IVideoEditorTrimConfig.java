/*
 * Trim screen settings, which nest an ITrimControlSettings object for the individual trim controls
 * next to the shared fragment control options and bundle persistence.
 */
package com.pribelio.config;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.config.IFragmentControlsConfig;

/**
 * Interface to provide configuration parameters for the trim screen
 */

public interface IVideoEditorTrimConfig extends IFragmentControlsConfig {

    ITrimControlSettings getTrimControlSettings();

    @Override
    String getBundleName();

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);

}
