package com.lormelix.ads;

import android.content.Context;
import android.os.Bundle;

import persist.Persistable;

/**
 * Ads settings for the editor, saved and restored as a Persistable through a Bundle.
 */
public interface IEditorAdsConfiguration extends Persistable {
    /**
     * Bundle key under which the configuration as a whole is stored, separate from the per-field
     * keys that implementations use.
     */
    String BUNDLE_KEY = "bundle_key_IEditorAdsConfiguration";

    /**
     * Whether the banner ad is shown
     */
    boolean isBannerAdEnabled();

    /**
     * Layout resource id for banner container layout
     */
    int getBannerAdLayoutResId();

    /**
     * Ad unit id for banner ad
     */
    String getBannerAdUnitId();

    /**
     * Should add Go-PRO button on the runner or not
     */
    boolean isGoProBtnEnabledOnRunner();

    /**
     * Should display the intertitial ads
     */
    boolean isIntertitialAdsEnabled();

    /**
     * Ad unit id for intertitial ad
     */
    String getInterstitialAdUnitId();


    /**
     * Should display the native ad on the runner
     */
    boolean isNativeRunnerAdEnabled();

    /**
     * Native Ad unit ID
     */
    String getNativeRunnerAdUnitId();

    /**
     * Should render watermark drawable with the final result
     */
    boolean isWatermarkEnabled();

    /**
     * Watermark drawable resource, or -1 when there is none
     */
    int getWatermarkDrawableRes();

    /**
     * If watermark is enabled, call this method to set the watermark drawable
     */
    void setWatermarkDrawableRes(int drawableRes);

    /**
     * Bundle name of the implementation; each implementation prefixes its field keys with it.
     */
    @Override
    String getBundleName();

    @Override
    void restoreInstance(Context appContext, Bundle bundle);

    @Override
    void saveInstance(Bundle bundle);
}
