/*
 * Configuration for the rotate fragment, carrying the apply, cancel, back-press and toolbar flags
 * from the base controls config. Its builder creates a single instance up front, and each with
 * call sets one flag on it and returns the builder. build returns that instance as it is.
 */
package com.zaldeto.config;

import com.quavevex.config.BaseFragmentControlsConfig;
import com.pribelio.config.IVideoEditorRotateFragmentConfig;

public class VideoEditorRotateFragmentConfig extends BaseFragmentControlsConfig implements IVideoEditorRotateFragmentConfig {

    private static final String BUNDLE_NAME = "VideoEditorRotateFragmentConfig";

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static class RotateFragmentConfigBuilder {

        /**
         * Public and final, so callers can also reach the instance being built directly; build
         * returns this same object, so changes made after build still show through.
         */
        public final VideoEditorRotateFragmentConfig videoEditorRotateFragmentConfig = new VideoEditorRotateFragmentConfig();

        public VideoEditorRotateFragmentConfig build() {
            return videoEditorRotateFragmentConfig;
        }

        public RotateFragmentConfigBuilder withControlApplyButtonEnabled(boolean controlApplyButtonEnabled) {
            videoEditorRotateFragmentConfig.setControlApplyButtonEnabled(controlApplyButtonEnabled);
            return this;
        }

        public RotateFragmentConfigBuilder withControlCancelButtonEnabled(boolean controlCancelButtonEnabled) {
            videoEditorRotateFragmentConfig.setControlCancelButtonEnabled(controlCancelButtonEnabled);
            return this;
        }

        public RotateFragmentConfigBuilder withProcessBackPress(boolean processBackPress) {
            videoEditorRotateFragmentConfig.setProcessBackPress(processBackPress);
            return this;
        }

        public RotateFragmentConfigBuilder withToolbarEnabled(boolean toolbarEnabled) {
            videoEditorRotateFragmentConfig.setToolbarEnabled(toolbarEnabled);
            return this;
        }
    }

}
