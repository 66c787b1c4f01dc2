/*
 * Extends the fragment controls configuration contract and redeclares its Bundle save, restore and
 * bundle-name methods, adding none of its own.
 */
package com.pribelio;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.config.IFragmentControlsConfig;

public interface IVideoEditorVolumeAdjustFragmentConfig extends IFragmentControlsConfig
{
    @Override
    void restoreInstance(Context context, Bundle savedInstanceState);

    @Override
    void saveInstance(Bundle saveInstanceState);

    @Override
    String getBundleName();

}
