/*
 * Stores the shared switches for an editor fragment (back-press handling, toolbar, cancel and
 * apply buttons) plus the screen to open next. Subclasses only supply getBundleName. saveInstance
 * and restoreInstance move all five values to and from a Bundle under fixed keys prefixed
 * BaseFragmentControlsConfig, and the getters read the same fields the setters write.
 * hasNextScreen treats SCREEN_NONE as the marker for no follow-on screen.
 */
package com.quavevex.config;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.EditorScreen;
import com.lormelix.config.IFragmentControlsConfig;

/**
 * Configuration class for Fragments clarifying what controls and behaviors should be enabled
 */
public abstract class BaseFragmentControlsConfig implements IFragmentControlsConfig {
    /**
     * Whether the fragment handles back presses
     */
    private boolean processBackPress;

    /**
     * Whether the toolbar is used in the fragment
     */
    private boolean toolbarEnabled;

    /**
     * Whether the cancel control button is enabled
     */
    private boolean controlCancelButtonEnabled;

    /**
     * Whether the apply control button is enabled
     */
    private boolean controlApplyButtonEnabled;

    /**
     * Screen that follows this one, or SCREEN_NONE
     */
    private EditorScreen nextScreen;

    /**
     * These defaults equal the fallbacks in restoreInstance, so a missing key restores the value a
     * new instance starts with: back press handled, toolbar off, both buttons on, no next screen.
     */
    public BaseFragmentControlsConfig() {
        processBackPress = true;
        toolbarEnabled = false;
        controlCancelButtonEnabled = true;
        controlApplyButtonEnabled = true;
        nextScreen = EditorScreen.SCREEN_NONE;
    }

    /**
     * The keys below don't include this name, so two configs saved into one Bundle would share
     * keys. AldaTroConfig therefore gives its adjust config a nested Bundle.
     */
    @Override
    public abstract String getBundleName();

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        processBackPress = bundle.getBoolean("BaseFragmentControlsConfig.processBackPress", true);
        toolbarEnabled = bundle.getBoolean("BaseFragmentControlsConfig.toolbarEnabled", false);
        controlCancelButtonEnabled = bundle.getBoolean("BaseFragmentControlsConfig.controlCancelButtonEnabled", true);
        controlApplyButtonEnabled = bundle.getBoolean("BaseFragmentControlsConfig.controlApplyButtonEnabled", true);
        // nextScreen is stored as its enum ordinal and turned back into a constant through
        // EditorScreen.fromIndex. The int written by saveInstance must therefore still index the
        // same constant.
        nextScreen = EditorScreen.fromIndex(bundle.getInt("BaseFragmentControlsConfig.nextScreen", EditorScreen.SCREEN_NONE.ordinal()));
    }

    @Override
    public void saveInstance(Bundle bundle) {
        bundle.putBoolean("BaseFragmentControlsConfig.processBackPress", processBackPress);
        bundle.putBoolean("BaseFragmentControlsConfig.toolbarEnabled", toolbarEnabled);
        bundle.putBoolean("BaseFragmentControlsConfig.controlCancelButtonEnabled", controlCancelButtonEnabled);
        bundle.putBoolean("BaseFragmentControlsConfig.controlApplyButtonEnabled", controlApplyButtonEnabled);
        bundle.putInt("BaseFragmentControlsConfig.nextScreen", nextScreen.ordinal());
    }

    @Override
    public EditorScreen getNextScreen() {
        return nextScreen;
    }

    @Override
    public boolean hasNextScreen() {
        // Enum constants are compared by reference. Any screen other than SCREEN_NONE, including
        // SCREEN_EDITOR, counts as a next screen.
        return nextScreen != EditorScreen.SCREEN_NONE;
    }

    @Override
    public boolean isControlApplyButtonEnabled() {
        return controlApplyButtonEnabled;
    }

    @Override
    public boolean isControlCancelButtonEnabled() {
        return controlCancelButtonEnabled;
    }

    @Override
    public boolean shouldProcessBackPress() {
        return processBackPress;
    }

    @Override
    public boolean isToolbarEnabled() {
        return toolbarEnabled;
    }

    public void setControlApplyButtonEnabled(boolean controlApplyButtonEnabled) {
        this.controlApplyButtonEnabled = controlApplyButtonEnabled;
    }

    public void setControlCancelButtonEnabled(boolean controlCancelButtonEnabled) {
        this.controlCancelButtonEnabled = controlCancelButtonEnabled;
    }

    public void setNextScreen(EditorScreen nextScreen) {
        // Setting SCREEN_NONE here makes hasNextScreen return false.
        this.nextScreen = nextScreen;
    }

    public void setProcessBackPress(boolean processBackPress) {
        this.processBackPress = processBackPress;
    }

    public void setToolbarEnabled(boolean toolbarEnabled) {
        this.toolbarEnabled = toolbarEnabled;
    }
}
