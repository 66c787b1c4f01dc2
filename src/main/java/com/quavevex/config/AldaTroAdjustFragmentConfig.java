/*
 * Holds the adjust screen's fragment control settings under its own bundle name, and offers a
 * chained builder for them. The builder creates one config up front and each setter writes
 * straight into it. build hands back that same instance, so builder calls made after build still
 * change the returned config.
 */
package com.quavevex.config;

import com.lormelix.config.IAldaTroAdjustConfig;

public class AldaTroAdjustFragmentConfig extends BaseFragmentControlsConfig implements IAldaTroAdjustConfig {
    private static final String BUNDLE_NAME = "AldaTroAdjustFragmentConfig";

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * Every setter returns this builder so calls chain, for example new
     * AdjustConfigBuilder().toolbarEnabled(true).build().
     */
    public static class AdjustConfigBuilder {
        public final AldaTroAdjustFragmentConfig config;

        public AdjustConfigBuilder() {
            this.config = new AldaTroAdjustFragmentConfig();
        }

        public AldaTroAdjustFragmentConfig build() {
            return config;
        }

        public AdjustConfigBuilder controlApplyButtonEnabled(boolean controlApplyButtonEnabled) {
            config.setControlApplyButtonEnabled(controlApplyButtonEnabled);
            return this;
        }

        public AdjustConfigBuilder controlCancelButtonEnabled(boolean controlCancelButtonEnabled) {
            config.setControlCancelButtonEnabled(controlCancelButtonEnabled);
            return this;
        }

        public AdjustConfigBuilder processBackPress(boolean processBackPress) {
            config.setProcessBackPress(processBackPress);
            return this;
        }

        public AdjustConfigBuilder toolbarEnabled(boolean toolbarEnabled) {
            config.setToolbarEnabled(toolbarEnabled);
            return this;
        }
    }
}
