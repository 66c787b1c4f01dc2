/*
 * Configuration for the extract-music fragment, holding the apply, cancel, back-press and toolbar
 * flags from the base controls config under its own bundle name. The nested builder creates one
 * instance when the builder itself is created. Each with call writes into that instance and
 * returns the builder for chaining, and build hands back the same instance.
 */
package com.zaldeto.config;

import com.quavevex.config.BaseFragmentControlsConfig;
import com.pribelio.config.IVideoEditorExtractMusicFragmentConfig;

public class VideoEditorExtractMusicFragmentConfig extends BaseFragmentControlsConfig implements IVideoEditorExtractMusicFragmentConfig {

    private static final String BUNDLE_NAME = "VideoEditoExtractMusicFragmentConfig";

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * build does not copy, so a with call made after build changes the config already returned,
     * and repeated build calls return the same object.
     */
    public static class ExtractMusicFragmentConfigBuilder {

        public final VideoEditorExtractMusicFragmentConfig videoEditorExtractMusicFragmentConfig
                = new VideoEditorExtractMusicFragmentConfig();

        public VideoEditorExtractMusicFragmentConfig build() {
            return videoEditorExtractMusicFragmentConfig;
        }

        public ExtractMusicFragmentConfigBuilder withControlApplyButtonEnabled(boolean controlApplyButtonEnabled) {
            videoEditorExtractMusicFragmentConfig.setControlApplyButtonEnabled(controlApplyButtonEnabled);
            return this;
        }

        public ExtractMusicFragmentConfigBuilder withControlCancelButtonEnabled(boolean controlCancelButtonEnabled) {
            videoEditorExtractMusicFragmentConfig.setControlCancelButtonEnabled(controlCancelButtonEnabled);
            return this;
        }

        public ExtractMusicFragmentConfigBuilder withProcessBackPress(boolean processBackPress) {
            videoEditorExtractMusicFragmentConfig.setProcessBackPress(processBackPress);
            return this;
        }

        public ExtractMusicFragmentConfigBuilder withToolbarEnabled(boolean toolbarEnabled) {
            videoEditorExtractMusicFragmentConfig.setToolbarEnabled(toolbarEnabled);
            return this;
        }
    }

}
