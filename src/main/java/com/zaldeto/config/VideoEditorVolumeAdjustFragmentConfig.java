/*
 * Configuration for the volume-adjust fragment, carrying the apply, cancel, back-press and toolbar
 * flags from the base controls config under its own bundle name. The builder makes one instance
 * when it is created, and each with call sets a flag on it and returns the builder for chaining.
 * build returns that instance without copying.
 */
package com.zaldeto.config;

import com.quavevex.config.BaseFragmentControlsConfig;
import com.pribelio.IVideoEditorVolumeAdjustFragmentConfig;

public class VideoEditorVolumeAdjustFragmentConfig extends BaseFragmentControlsConfig implements IVideoEditorVolumeAdjustFragmentConfig {

    private static final String BUNDLE_NAME = "VideoEditorVolumeAdjustFragmentConfig";

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static class VolumeAdjustFragmentConfigBuilder {

        /**
         * Public and final, so the instance can be read or changed through the builder even after
         * build has returned it, since both refer to the same object.
         */
        public final VideoEditorVolumeAdjustFragmentConfig videoEditorVolumeAdjustFragmentConfig =
                new VideoEditorVolumeAdjustFragmentConfig();

        public VideoEditorVolumeAdjustFragmentConfig build() {
            return videoEditorVolumeAdjustFragmentConfig;
        }

        public VolumeAdjustFragmentConfigBuilder withControlApplyButtonEnabled(boolean controlApplyButtonEnabled) {
            videoEditorVolumeAdjustFragmentConfig.setControlApplyButtonEnabled(controlApplyButtonEnabled);
            return this;
        }

        public VolumeAdjustFragmentConfigBuilder withControlCancelButtonEnabled(boolean controlCancelButtonEnabled) {
            videoEditorVolumeAdjustFragmentConfig.setControlCancelButtonEnabled(controlCancelButtonEnabled);
            return this;
        }

        public VolumeAdjustFragmentConfigBuilder withProcessBackPress(boolean processBackPress) {
            videoEditorVolumeAdjustFragmentConfig.setProcessBackPress(processBackPress);
            return this;
        }

        public VolumeAdjustFragmentConfigBuilder withToolbarEnabled(boolean toolbarEnabled) {
            videoEditorVolumeAdjustFragmentConfig.setToolbarEnabled(toolbarEnabled);
            return this;
        }

    }

}
