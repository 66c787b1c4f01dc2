package com.mivifen.config;

import android.content.Context;
import android.os.Bundle;

import app.res3.DrawableIds;
import app.res3.MenuIds;

import com.tortarel.config.IImageEditorConfig;
import com.lormelix.ads.IEditorAdsConfiguration;
import com.quavevex.config.AldaTroAdjustFragmentConfig;
import com.quavevex.config.AldaTroConfig;

/**
 * Image Editor Screen related Configurations such as menu options etc
 */

public class ImageEditorConfig extends AldaTroConfig implements IImageEditorConfig {
    // Name of this bundle
    public static final String BUNDLE_NAME = "ImageEditorConfig";

    // Bundle tags
    private static final String BUNDLE_EDITOR_MENU_RES_TAG = BUNDLE_NAME + ".editorMenuRes";
    private static final String BUNDLE_SAVE_ICON_RES_TAG = BUNDLE_NAME + ".saveIconRes";

    // Editing screen menu resource
    private int editorMenuRes = MenuIds.image_editor_menu;

    // Save icon drawable
    private int saveIconRes = DrawableIds.ic_save_large;

    //==============
    // Methods
    //==============

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBundleName() {
        // This name identifies this config's bundle, and it prefixes every key this class stores,
        // so its keys do not collide with the parent's.
        return BUNDLE_NAME;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getEditorMenuRes() {
        return editorMenuRes;
    }

    /**
     * Set Resource Id of Editor screen menu
     */
    private void setEditorMenuRes(int editorMenuRes) {
        this.editorMenuRes = editorMenuRes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSaveIconRes() {
        return saveIconRes;
    }

    /**
     * Set Resource Id for Save Icon
     */
    private void setSaveIconRes(int saveIconRes) {
        this.saveIconRes = saveIconRes;
    }

    /**
     * Restore Bundle Instance
     */
    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);
        // Call the parent first so that its fields are restored before this class reads its own
        // keys. When a key is absent, the current value is kept.
        editorMenuRes = bundle.getInt(BUNDLE_EDITOR_MENU_RES_TAG, editorMenuRes);
        // When the save icon key is absent, the current value is kept.
        saveIconRes = bundle.getInt(BUNDLE_SAVE_ICON_RES_TAG, saveIconRes);
    }

    /**
     * Save Instance of Bundle
     */
    @Override
    public void saveInstance(Bundle bundle) {
        // The parent writes its keys first. This class adds only the editor menu and save icon
        // entries, under its own prefixed tags.
        super.saveInstance(bundle);
        bundle.putInt(BUNDLE_EDITOR_MENU_RES_TAG, editorMenuRes);
        bundle.putInt(BUNDLE_SAVE_ICON_RES_TAG, saveIconRes);
    }

    //=========================
    // Builder class
    //=========================

    public static class Builder {
        // Builder object
        public final ImageEditorConfig config;

        /**
         * Constructor
         */
        public Builder() {
            config = new ImageEditorConfig();
        }

        /**
         * Set Ads Configuration
         */
        public Builder withAdsConfiguration(IEditorAdsConfiguration adsConfiguration) {
            // The ads configuration is set on the parent config; this builder holds no copy of it.
            config.setAdsConfiguration(adsConfiguration);
            return this;
        }

        /**
         * Set Image Editor Menu resource
         */
        public Builder withEditorMenuRes(int editorMenuRes) {
            // This goes through the static helper because the setter is private to the outer
            // class.
            applyEditorMenuRes(config, editorMenuRes);
            return this;
        }

        /**
         * Build Configuration
         */
        public ImageEditorConfig build() {
            // An adjust config is always present after build(): a default one is created only when
            // the caller set none.
            if (config.getEditorAdjustConfig() == null) {
                config.setEditorAdjustConfig(new AldaTroAdjustFragmentConfig.AdjustConfigBuilder().build());
            }
            // The builder returns the same instance every time, so later builder calls still
            // change a config that was already returned.
            return config;
        }
    }

    /**
     * Apply Editor menu resource to the given configuration
     */
    public static void applyEditorMenuRes(ImageEditorConfig config, int editorMenuRes) {
        // This helper lets code outside the class change the menu resource on an existing config,
        // not only through the builder.
        config.setEditorMenuRes(editorMenuRes);
    }

}
