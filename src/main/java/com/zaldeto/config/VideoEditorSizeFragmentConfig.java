/*
 * Configuration for the size fragment whose builder sets only the next editor screen; the other
 * inherited flags keep the base class defaults.
 */
package com.zaldeto.config;

import com.lormelix.EditorScreen;
import com.quavevex.config.BaseFragmentControlsConfig;
import com.pribelio.config.IVideoEditorSizeFragmentConfig;

public class VideoEditorSizeFragmentConfig extends BaseFragmentControlsConfig implements IVideoEditorSizeFragmentConfig {

    private static final String BUNDLE_NAME = "VideoEditorSizeFragmentConfig";

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static class SizeFragmentConfigBuilder {

        public final VideoEditorSizeFragmentConfig videoEditorSizeFragmentConfig = new VideoEditorSizeFragmentConfig();

        /**
         * Returns the one instance created with the builder, not a copy, so a later withNextScreen
         * still changes it.
         */
        public VideoEditorSizeFragmentConfig build() {
            return videoEditorSizeFragmentConfig;
        }

        public SizeFragmentConfigBuilder withNextScreen(EditorScreen nextScreen) {
            videoEditorSizeFragmentConfig.setNextScreen(nextScreen);
            return this;
        }
    }

}
