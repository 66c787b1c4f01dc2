package com.pribelio.config;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.config.IFragmentControlsConfig;

/**
 * Interface to provide configuration parameters for the rotate screen
 */

public interface IVideoEditorRotateFragmentConfig extends IFragmentControlsConfig {

    /**
     * Rotate screen config; it only inherits the shared fragment controls and persistence.
     */
    @Override
    String getBundleName();

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);

}
