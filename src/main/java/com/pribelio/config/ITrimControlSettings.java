/*
 * Read-only switches for the trim screen's controls (cutout, wheels, zoom button, trim and split
 * modes), saved to and restored from an Android Bundle through Persistable.
 */
package com.pribelio.config;

import android.content.Context;
import android.os.Bundle;

import persist.Persistable;

public interface ITrimControlSettings extends Persistable {

    @Override
    String getBundleName();

    boolean isCutoutModeEnabled();

    boolean isWheelsEnabled();

    boolean isZoomButtonEnabled();

    boolean isTrimModeEnabled();

    boolean isSplitModeEnabled();

    @Override
    void restoreInstance(Context context, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);

}
