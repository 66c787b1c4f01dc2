/*
 * Holds the media editor's top-level settings: session saving, back-press exit action, first
 * screen, ads setup and an optional adjust-screen config. saveInstance writes them into a Bundle
 * under keys prefixed with AldaTroConfig, and restoreInstance reads them back. The ads and adjust
 * configs are rebuilt as fresh objects that then restore themselves. The adjust config travels in
 * a nested Bundle, while the ads config reads and writes the same Bundle as this class.
 */
package com.quavevex.config;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.EditorScreen;
import com.lormelix.ads.DefaultAdsConfiguration;
import com.lormelix.ads.IEditorAdsConfiguration;
import com.lormelix.ads.NoAdsConfiguration;
import com.lormelix.config.IAldaTroAdjustConfig;
import com.lormelix.config.IAldaTroConfig;

/**
 * Configuration of the media editor that can be saved to and restored from a Bundle.
 */
public class AldaTroConfig implements IAldaTroConfig {
    /**
     * BUNDLE_KEY is this name plus ".Bundle.Key", giving "AldaTroConfig.Bundle.Key".
     */
    public static final String BUNDLE_NAME = "AldaTroConfig";
    public static final String BUNDLE_KEY = BUNDLE_NAME + ".Bundle.Key";

    /**
     * Exit after a double back press
     */
    public static final int EXIT_WITH_DOUBLE_BACKSPACE = 1;
    /**
     * Exit through a confirmation dialog
     */
    public static final int EXIT_WITH_CONFIRMATION_DIALOG = 0;
    /**
     * No exit action on back press
     */
    public static final int EXIT_WITH_NO_ACTION = 2;

    private boolean sessionSaveEnabled;
    private int exitAction;
    private EditorScreen initialScreen;
    private IEditorAdsConfiguration adsConfiguration;
    private IAldaTroAdjustConfig editorAdjustConfig;

    /**
     * These defaults equal the fallbacks in restoreInstance, so a fresh instance restored from an
     * empty Bundle ends in the same state.
     */
    public AldaTroConfig() {
        sessionSaveEnabled = true;
        exitAction = EXIT_WITH_CONFIRMATION_DIALOG;
        initialScreen = EditorScreen.SCREEN_EDITOR;
        adsConfiguration = new NoAdsConfiguration();
        editorAdjustConfig = null;
    }

    @Override
    public IEditorAdsConfiguration getAdsConfiguration() {
        return adsConfiguration;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public IAldaTroAdjustConfig getEditorAdjustConfig() {
        return editorAdjustConfig;
    }

    @Override
    public int getExitAction() {
        return exitAction;
    }

    @Override
    public EditorScreen getInitialScreen() {
        return initialScreen;
    }

    @Override
    public boolean isSessionSaveEnabled() {
        return sessionSaveEnabled;
    }

    @Override
    public void setAdsConfiguration(IEditorAdsConfiguration adsConfiguration) {
        this.adsConfiguration = adsConfiguration;
    }

    /**
     * Passing null means saveInstance writes no nested adjust Bundle.
     */
    public void setEditorAdjustConfig(IAldaTroAdjustConfig editorAdjustConfig) {
        this.editorAdjustConfig = editorAdjustConfig;
    }

    @Override
    public void setExitAction(int exitAction) {
        this.exitAction = exitAction;
    }

    @Override
    public void setInitialScreen(EditorScreen initialScreen) {
        this.initialScreen = initialScreen;
    }

    @Override
    public void setSessionSaveEnabled(boolean sessionSaveEnabled) {
        this.sessionSaveEnabled = sessionSaveEnabled;
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        // The screen is kept as its enum ordinal and mapped back through EditorScreen.fromIndex.
        exitAction = bundle.getInt("AldaTroConfig.exitAction", EXIT_WITH_CONFIRMATION_DIALOG);
        sessionSaveEnabled = bundle.getBoolean("AldaTroConfig.sessionSaveEnabled", true);
        initialScreen = EditorScreen.fromIndex(bundle.getInt("AldaTroConfig.initialScreen", EditorScreen.SCREEN_EDITOR.ordinal()));

        // A false or missing flag leaves adsConfiguration as it was rather than resetting it. When
        // the flag is true, a default-built DefaultAdsConfiguration reads its own keys from this
        // same Bundle, so any saved ads subtype comes back as DefaultAdsConfiguration.
        boolean hasAdConfig = bundle.getBoolean("AldaTroConfig.adsConfiguration");
        if (hasAdConfig) {
            this.adsConfiguration = new DefaultAdsConfiguration.Builder().build();
            adsConfiguration.restoreInstance(context, bundle);
        }

        final Bundle editorAdjustConfigBundle = bundle.getBundle("AldaTroConfig.editorAdjustConfig");
        // Without the nested Bundle the current editorAdjustConfig is kept. With it, the config is
        // always rebuilt as an AldaTroAdjustFragmentConfig, whatever type was saved.
        if (editorAdjustConfigBundle != null) {
            // The adjust config is rebuilt as a AldaTroAdjustFragmentConfig from its own
            // nested bundle, keeping its keys apart from this class's keys.
            this.editorAdjustConfig = new AldaTroAdjustFragmentConfig.AdjustConfigBuilder().build();
            this.editorAdjustConfig.restoreInstance(context, editorAdjustConfigBundle);
        }
    }

    @Override
    public void saveInstance(Bundle bundle) {
        bundle.putInt("AldaTroConfig.exitAction", exitAction);
        bundle.putBoolean("AldaTroConfig.sessionSaveEnabled", sessionSaveEnabled);
        // The flag is true whenever the ads configuration is non-null and not the default
        // NoAdsConfiguration.
        bundle.putBoolean("AldaTroConfig.adsConfiguration", adsConfiguration != null && !(adsConfiguration instanceof NoAdsConfiguration));
        // Stored as an ordinal, so reordering the EditorScreen constants would change which screen
        // an older Bundle restores to.
        bundle.putInt("AldaTroConfig.initialScreen", initialScreen.ordinal());
        // This runs even for a NoAdsConfiguration, but restoreInstance skips those keys because
        // the flag above is then false.
        if (adsConfiguration != null) {
            adsConfiguration.saveInstance(bundle);
        }

        // restoreInstance treats the presence of this nested Bundle as its signal to rebuild the
        // adjust config.
        if (editorAdjustConfig != null) {
            final Bundle editorAdjustConfigBundle = new Bundle();
            editorAdjustConfig.saveInstance(editorAdjustConfigBundle);
            bundle.putBundle("AldaTroConfig.editorAdjustConfig", editorAdjustConfigBundle);
        }
    }
}
