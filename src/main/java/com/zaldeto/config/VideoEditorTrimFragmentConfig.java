/*
 * Configuration for the trim fragment: the inherited control flags and next screen plus a
 * TrimControlSettings object. Saving and restoring first delegate to the base class and then to
 * the settings, so both use the same Bundle. The builder fills in default settings at build time
 * when none are set. The public static assign method is the only way for code outside the class to
 * set the private field.
 */
package com.zaldeto.config;

import android.content.Context;
import android.os.Bundle;

import com.gui.video.trim.TrimControlSettings;
import com.lormelix.EditorScreen;
import com.quavevex.config.BaseFragmentControlsConfig;
import com.pribelio.config.IVideoEditorTrimConfig;

public class VideoEditorTrimFragmentConfig extends BaseFragmentControlsConfig implements IVideoEditorTrimConfig {

    private static final String BUNDLE_NAME = "VideoEditorTrimFragmentConfig";

    /**
     * Stays null on an instance made directly with new, and saveInstance and restoreInstance then
     * throw a NullPointerException; configs from the builder get a default when build runs.
     */
    private TrimControlSettings trimControlSettings = null;

    private void setTrimControlSettings(TrimControlSettings trimControlSettings) {
        this.trimControlSettings = trimControlSettings;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public TrimControlSettings getTrimControlSettings() {
        return trimControlSettings;
    }
    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);
        trimControlSettings.restoreInstance(context, bundle);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        trimControlSettings.saveInstance(bundle);
    }

    public static class TrimFragmentConfigBuilder {

        public final VideoEditorTrimFragmentConfig videoEditorTrimFragmentConfig = new VideoEditorTrimFragmentConfig();

        public VideoEditorTrimFragmentConfig build() {
            // The null check runs at build time, not at construction, so an explicit
            // withTrimControlSettings(null) also ends up with default settings, while a non-null
            // value set earlier is kept.
            if (videoEditorTrimFragmentConfig.getTrimControlSettings() == null) {
                assignTrimControlSettings(videoEditorTrimFragmentConfig,
                        new TrimControlSettings.Builder().build());
            }
            return videoEditorTrimFragmentConfig;
        }

        public TrimFragmentConfigBuilder withControlApplyButtonEnabled(boolean controlApplyButtonEnabled) {
            videoEditorTrimFragmentConfig.setControlApplyButtonEnabled(controlApplyButtonEnabled);
            return this;
        }

        public TrimFragmentConfigBuilder withControlCancelButtonEnabled(boolean controlCancelButtonEnabled) {
            videoEditorTrimFragmentConfig.setControlCancelButtonEnabled(controlCancelButtonEnabled);
            return this;
        }

        public TrimFragmentConfigBuilder withNextScreen(EditorScreen nextScreen) {
            videoEditorTrimFragmentConfig.setNextScreen(nextScreen);
            return this;
        }

        public TrimFragmentConfigBuilder withProcessBackPress(boolean processBackPress) {
            videoEditorTrimFragmentConfig.setProcessBackPress(processBackPress);
            return this;
        }

        public TrimFragmentConfigBuilder withToolbarEnabled(boolean toolbarEnabled) {
            videoEditorTrimFragmentConfig.setToolbarEnabled(toolbarEnabled);
            return this;
        }

        public TrimFragmentConfigBuilder withTrimControlSettings(TrimControlSettings trimControlSettings) {
            assignTrimControlSettings(videoEditorTrimFragmentConfig, trimControlSettings);
            return this;
        }

    }

    /**
     * Mutates the given config in place, so calling it on a config the builder has already
     * returned changes that returned object.
     */
    public static void assignTrimControlSettings(VideoEditorTrimFragmentConfig config,
                                                 TrimControlSettings trimControlSettings) {
        config.setTrimControlSettings(trimControlSettings);
    }
}
