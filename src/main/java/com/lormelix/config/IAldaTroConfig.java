package com.lormelix.config;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.EditorScreen;
import com.lormelix.ads.IEditorAdsConfiguration;

import persist.Persistable;

/**
 * Top-level editor configuration; it holds the ads configuration and the adjust screen
 * configuration and is persisted through a Bundle.
 */
public interface IAldaTroConfig extends Persistable {

    /**
     * @return the initial screen which should be shown when entering editor
     */
    EditorScreen getInitialScreen();

    void setInitialScreen(EditorScreen editorScreen);

    /**
     * Whether the editing session state is saved
     */
    boolean isSessionSaveEnabled();

    void setSessionSaveEnabled(boolean enabled);

    /**
     * Action to take when leaving the editor
     */
    int getExitAction();

    /**
     * The exit action is a plain int; the shown code defines no set of allowed values.
     */
    void setExitAction(int exitAction);

    IEditorAdsConfiguration getAdsConfiguration();

    /**
     * Configuration of the adjust screen
     */
    IAldaTroAdjustConfig getEditorAdjustConfig();


    @Override
    void restoreInstance(Context appContext, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);

    /**
     * Replaces the ads configuration returned by getAdsConfiguration.
     */
    void setAdsConfiguration(IEditorAdsConfiguration adsConfiguration);

    @Override
    String getBundleName();
}
