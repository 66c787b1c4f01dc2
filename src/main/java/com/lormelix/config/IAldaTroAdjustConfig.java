/*
 * Names the controls configuration for the adjust screen; it only redeclares members inherited
 * from IFragmentControlsConfig.
 */
package com.lormelix.config;

import android.content.Context;
import android.os.Bundle;

public interface IAldaTroAdjustConfig extends IFragmentControlsConfig {
    @Override
    String getBundleName();

    @Override
    void restoreInstance(Context appContext, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);
}
