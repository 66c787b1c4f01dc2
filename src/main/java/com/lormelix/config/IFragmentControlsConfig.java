/*
 * Declares the control settings a screen configuration exposes: back-press handling, a toolbar,
 * cancel and apply buttons, and an optional next EditorScreen, all persisted through Persistable.
 */
package com.lormelix.config;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.EditorScreen;

import persist.Persistable;

public interface IFragmentControlsConfig extends Persistable {
    boolean shouldProcessBackPress();

    boolean isToolbarEnabled();

    boolean hasNextScreen();

    EditorScreen getNextScreen();

    boolean isControlCancelButtonEnabled();

    boolean isControlApplyButtonEnabled();

    @Override
    void restoreInstance(Context appContext, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);

    @Override
    String getBundleName();
}
