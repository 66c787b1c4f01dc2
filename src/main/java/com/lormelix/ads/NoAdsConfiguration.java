/*
 * Supplies a fixed configuration with every ad, the Go-PRO button and the watermark turned off,
 * every ad unit id empty and both resource ids -1.
 */
package com.lormelix.ads;

import android.content.Context;
import android.os.Bundle;

public class NoAdsConfiguration implements IEditorAdsConfiguration {
    public static final String BUNDLE_NAME = "NoAdsConfiguration";

    @Override
    public int getBannerAdLayoutResId() {
        return -1;
    }

    @Override
    public String getBannerAdUnitId() {
        return "";
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public String getInterstitialAdUnitId() {
        return "";
    }

    @Override
    public String getNativeRunnerAdUnitId() {
        return "";
    }

    @Override
    public int getWatermarkDrawableRes() {
        return -1;
    }

    @Override
    public boolean isBannerAdEnabled() {
        return false;
    }

    @Override
    public boolean isGoProBtnEnabledOnRunner() {
        return false;
    }

    @Override
    public boolean isIntertitialAdsEnabled() {
        return false;
    }

    @Override
    public boolean isNativeRunnerAdEnabled() {
        return false;
    }

    @Override
    public boolean isWatermarkEnabled() {
        return false;
    }

    /**
     * Nothing is stored, so saving and restoring leave the Bundle untouched and the fixed values
     * unchanged.
     */
    @Override
    public void restoreInstance(Context appContext, Bundle bundle) {

    }

    @Override
    public void saveInstance(Bundle bundle) {

    }

    /**
     * The argument is ignored, so getWatermarkDrawableRes stays -1 whatever is passed.
     */
    @Override
    public void setWatermarkDrawableRes(int drawableRes) {

    }
}
