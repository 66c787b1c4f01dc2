/*
 * Holds the editor's ad settings as mutable fields and round-trips them through an Android Bundle.
 * Only the nested Builder, restoreInstance and setWatermarkDrawableRes change these fields. A
 * Builder creates one instance and fills it through copyFrom or chained with calls, and build
 * hands back that same instance. saveInstance writes every field under its own key.
 * restoreInstance reads each key back and falls back to a per-field default for any key the Bundle
 * lacks.
 */
package com.lormelix.ads;

import android.content.Context;
import android.os.Bundle;

public class DefaultAdsConfiguration implements IEditorAdsConfiguration {
    /**
     * Returned by getBundleName and used as the prefix of every storage key below, so a key reads
     * like "DefaultAdsConfiguration.watermarkEnabled".
     */
    public static final String BUNDLE_NAME = "DefaultAdsConfiguration";

    private static final String SUFFIX_DefaultAdsConfiguration_goProBtnEnabledOnRunner = BUNDLE_NAME + ".goProBtnEnabledOnRunner";
    private static final String SUFFIX_DefaultAdsConfiguration_watermarkEnabled = BUNDLE_NAME + ".watermarkEnabled";
    private static final String SUFFIX_DefaultAdsConfiguration_watermarkDrawableRes = BUNDLE_NAME + ".watermarkDrawableRes";

    private static final String SUFFIX_DefaultAdsConfiguration_intertitialAdsEnabled = BUNDLE_NAME + ".intertitialAdsEnabled";
    private static final String SUFFIX_DefaultAdsConfiguration_nativeRunnerAdEnabled = BUNDLE_NAME + ".nativeRunnerAdEnabled";
    private static final String SUFFIX_DefaultAdsConfiguration_interstitialAdUnitId = BUNDLE_NAME + ".interstitialAdUnitId";
    private static final String SUFFIX_DefaultAdsConfiguration_nativeRunnerAdUnitId = BUNDLE_NAME + ".nativeRunnerAdUnitId";

    private static final String SUFFIX_DefaultAdsConfiguration_bannerAdUnitId = BUNDLE_NAME + ".bannerAdUnitId";
    private static final String SUFFIX_DefaultAdsConfiguration_bannerAdLayoutResId = BUNDLE_NAME + ".bannerAdLayoutResId";
    private static final String SUFFIX_DefaultAdsConfiguration_bannerAdEnabled = BUNDLE_NAME + ".bannerAdEnabled";

    /**
     * These initial values are the state of a fresh Builder; restoreInstance falls back to the
     * same values for missing keys, except for bannerAdLayoutResId.
     */
    private boolean watermarkEnabled = false;
    /**
     * -1 stands for no drawable, the same value getWatermarkDrawableRes reports when the watermark
     * is off.
     */
    private int watermarkDrawableRes = -1;
    private boolean intertitialAdsEnabled = false;
    private boolean nativeRunnerAdEnabled = false;
    private String interstitialAdUnitId = "";
    private String nativeRunnerAdUnitId = "";
    private boolean goProBtnEnabledOnRunner = false;
    /**
     * The only flag that starts enabled, both here and in restoreInstance's fallback.
     */
    private boolean bannerAdEnabled = true;
    private String bannerAdUnitId = "";
    /**
     * Starts at Java's default 0, while restoreInstance uses -1 when the key is absent, so a
     * restored instance can differ from a newly built one.
     */
    private int bannerAdLayoutResId;

    /**
     * The setters are private, so apart from the public setWatermarkDrawableRes, values change
     * only through the nested Builder or restoreInstance.
     */
    private void setBannerAdEnabled(boolean bannerAdEnabled) {
        this.bannerAdEnabled = bannerAdEnabled;
    }

    private void setBannerAdLayoutResId(int bannerAdLayoutResId) {
        this.bannerAdLayoutResId = bannerAdLayoutResId;
    }

    private void setBannerAdUnitId(String bannerAdUnitId) {
        this.bannerAdUnitId = bannerAdUnitId;
    }

    private void setGoProBtnEnabledOnRunner(boolean goProBtnEnabledOnRunner) {
        this.goProBtnEnabledOnRunner = goProBtnEnabledOnRunner;
    }

    private void setInterstitialAdUnitId(String interstitialAdUnitId) {
        this.interstitialAdUnitId = interstitialAdUnitId;
    }

    private void setIntertitialAdsEnabled(boolean intertitialAdsEnabled) {
        this.intertitialAdsEnabled = intertitialAdsEnabled;
    }

    private void setNativeRunnerAdEnabled(boolean nativeRunnerAdEnabled) {
        this.nativeRunnerAdEnabled = nativeRunnerAdEnabled;
    }

    private void setNativeRunnerAdUnitId(String nativeRunnerAdUnitId) {
        this.nativeRunnerAdUnitId = nativeRunnerAdUnitId;
    }

    private void setWatermarkEnabled(boolean watermarkEnabled) {
        this.watermarkEnabled = watermarkEnabled;
    }

    @Override
    public int getBannerAdLayoutResId() {
        return bannerAdLayoutResId;
    }

    @Override
    public String getBannerAdUnitId() {
        return bannerAdUnitId;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public String getInterstitialAdUnitId() {
        return interstitialAdUnitId;
    }

    @Override
    public String getNativeRunnerAdUnitId() {
        return nativeRunnerAdUnitId;
    }

    @Override
    public int getWatermarkDrawableRes() {
        // Gated by the flag: with watermarkEnabled false and watermarkDrawableRes 5 this returns
        // -1, while the stored 5 is kept and still saved.
        return watermarkEnabled ? this.watermarkDrawableRes : -1;
    }

    @Override
    public boolean isBannerAdEnabled() {
        return bannerAdEnabled;
    }

    @Override
    public boolean isGoProBtnEnabledOnRunner() {
        return goProBtnEnabledOnRunner;
    }

    @Override
    public boolean isIntertitialAdsEnabled() {
        return intertitialAdsEnabled;
    }

    @Override
    public boolean isNativeRunnerAdEnabled() {
        return nativeRunnerAdEnabled;
    }

    @Override
    public boolean isWatermarkEnabled() {
        return watermarkEnabled;
    }

    @Override
    public void restoreInstance(Context appContext, Bundle bundle) {
        // Each read supplies a default for a missing key, so an empty Bundle yields the initial
        // field values except bannerAdLayoutResId -1; appContext is not used.
        this.goProBtnEnabledOnRunner = bundle.getBoolean(SUFFIX_DefaultAdsConfiguration_goProBtnEnabledOnRunner, false);
        this.watermarkEnabled = bundle.getBoolean(SUFFIX_DefaultAdsConfiguration_watermarkEnabled, false);
        this.watermarkDrawableRes = bundle.getInt(SUFFIX_DefaultAdsConfiguration_watermarkDrawableRes, -1);
        this.intertitialAdsEnabled = bundle.getBoolean(SUFFIX_DefaultAdsConfiguration_intertitialAdsEnabled, false);
        this.nativeRunnerAdEnabled = bundle.getBoolean(SUFFIX_DefaultAdsConfiguration_nativeRunnerAdEnabled, false);
        // getString returns the "" default when the key is absent or mapped to null, so the ad
        // unit ids stay non-null after a restore.
        this.interstitialAdUnitId = bundle.getString(SUFFIX_DefaultAdsConfiguration_interstitialAdUnitId, "");
        this.nativeRunnerAdUnitId = bundle.getString(SUFFIX_DefaultAdsConfiguration_nativeRunnerAdUnitId, "");
        this.bannerAdUnitId = bundle.getString(SUFFIX_DefaultAdsConfiguration_bannerAdUnitId, "");
        this.bannerAdLayoutResId = bundle.getInt(SUFFIX_DefaultAdsConfiguration_bannerAdLayoutResId, -1);
        this.bannerAdEnabled = bundle.getBoolean(SUFFIX_DefaultAdsConfiguration_bannerAdEnabled, true);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        bundle.putBoolean(SUFFIX_DefaultAdsConfiguration_goProBtnEnabledOnRunner, this.goProBtnEnabledOnRunner);
        bundle.putBoolean(SUFFIX_DefaultAdsConfiguration_watermarkEnabled, this.watermarkEnabled);
        // Writes the raw field rather than the flag-gated getter, so a drawable set while the
        // watermark is off survives a save and restore.
        bundle.putInt(SUFFIX_DefaultAdsConfiguration_watermarkDrawableRes, this.watermarkDrawableRes);
        bundle.putBoolean(SUFFIX_DefaultAdsConfiguration_intertitialAdsEnabled, this.intertitialAdsEnabled);
        bundle.putBoolean(SUFFIX_DefaultAdsConfiguration_nativeRunnerAdEnabled, this.nativeRunnerAdEnabled);
        bundle.putString(SUFFIX_DefaultAdsConfiguration_interstitialAdUnitId, this.interstitialAdUnitId);
        bundle.putString(SUFFIX_DefaultAdsConfiguration_nativeRunnerAdUnitId, this.nativeRunnerAdUnitId);
        bundle.putString(SUFFIX_DefaultAdsConfiguration_bannerAdUnitId, this.bannerAdUnitId);
        bundle.putInt(SUFFIX_DefaultAdsConfiguration_bannerAdLayoutResId, this.bannerAdLayoutResId);
        bundle.putBoolean(SUFFIX_DefaultAdsConfiguration_bannerAdEnabled, this.bannerAdEnabled);
    }

    /**
     * Public, unlike the other setters, so a built configuration can receive its watermark
     * drawable; the Builder has no matching with method.
     */
    @Override
    public void setWatermarkDrawableRes(int watermarkDrawableRes) {
        this.watermarkDrawableRes = watermarkDrawableRes;
    }

    public static class Builder {
        /**
         * The single instance every Builder call mutates; it is public, so callers can reach it
         * directly as well as through build.
         */
        public final DefaultAdsConfiguration config;

        public Builder() {
            this.config = new DefaultAdsConfiguration();
        }

        /**
         * Returns the same object, not a copy, so with calls made after build still change the
         * configuration already handed out.
         */
        public IEditorAdsConfiguration build() {
            return config;
        }

        /**
         * Copies through the source's getters, so a source with its watermark off gives
         * watermarkDrawableRes -1, and a NoAdsConfiguration source gives every flag false, empty
         * ids and layout -1. All ten fields are overwritten, so any with call meant to override a
         * copied value must come after copyFrom.
         */
        public Builder copyFrom(IEditorAdsConfiguration src) {

            config.setIntertitialAdsEnabled(src.isIntertitialAdsEnabled());
            config.setInterstitialAdUnitId(src.getInterstitialAdUnitId());
            config.setGoProBtnEnabledOnRunner(src.isGoProBtnEnabledOnRunner());
            config.setNativeRunnerAdEnabled(src.isNativeRunnerAdEnabled());
            config.setNativeRunnerAdUnitId(src.getNativeRunnerAdUnitId());
            config.setWatermarkEnabled(src.isWatermarkEnabled());
            config.setWatermarkDrawableRes(src.getWatermarkDrawableRes());
            config.setBannerAdEnabled(src.isBannerAdEnabled());
            config.setBannerAdLayoutResId(src.getBannerAdLayoutResId());
            config.setBannerAdUnitId(src.getBannerAdUnitId());
            return this;
        }

        /**
         * Each with method sets one field and returns this for chaining; a later call for the same
         * field overwrites an earlier one.
         */
        public Builder withBannerAdEnabled(boolean bannerAdEnabled) {
            config.setBannerAdEnabled(bannerAdEnabled);
            return this;
        }

        public Builder withBannerAdLayoutResId(int bannerAdLayoutResId) {
            config.setBannerAdLayoutResId(bannerAdLayoutResId);
            return this;
        }

        public Builder withBannerAdUnitId(String bannerAdUnitId) {
            config.setBannerAdUnitId(bannerAdUnitId);
            return this;
        }

        public Builder withGoProBtnEnabledOnRunner(boolean goProBtnEnabledOnRunner) {
            config.setGoProBtnEnabledOnRunner(goProBtnEnabledOnRunner);
            return this;
        }

        public Builder withInterstitialAdUnitId(String interstitialAdUnitId) {
            config.setInterstitialAdUnitId(interstitialAdUnitId);
            return this;
        }

        public Builder withIntertitialAdsEnabled(boolean intertitialAdsEnabled) {
            config.setIntertitialAdsEnabled(intertitialAdsEnabled);
            return this;

        }

        public Builder withNativeRunnerAdEnabled(boolean nativeRunnerAdEnabled) {
            config.setNativeRunnerAdEnabled(nativeRunnerAdEnabled);
            return this;
        }

        public Builder withNativeRunnerAdUnitId(String nativeRunnerAdUnitId) {
            config.setNativeRunnerAdUnitId(nativeRunnerAdUnitId);
            return this;
        }

        public Builder withWatermarkEnabled(boolean watermarkEnabled) {
            config.setWatermarkEnabled(watermarkEnabled);
            return this;
        }
    }
}
