/*
 * Creates the ad presenter and the blur effect for injection. createAdManager returns
 * MockInterstitialAdManager whenever ProcessUtils.isMainProcess reports another process, so only
 * the main process builds an InterstitialAdManager from the policy and cache. createAdLoader
 * builds a BlurBackgroundController in every process.
 */
package di;

import android.content.Context;

import app.ads2.AdCache;
import app.ads2.AdPolicy;
import app.ads2.AdPresenter;

import app.blur.BlurBackgroundController;

import com.ads.interstitial.InterstitialAdManager;

import effects.BlurEffect;

import mock.MockInterstitialAdManager;

import app.util.ProcessUtils;

public class AdsModule {

    public AdPresenter createAdManager(
        Context context, AdPolicy adPolicy, AdCache callback
    ) {
        if (!ProcessUtils.isMainProcess(context))
            return new MockInterstitialAdManager();

        return new InterstitialAdManager(context, adPolicy, callback);
    }

    public BlurEffect createAdLoader(Context context) {
        BlurBackgroundController loader = new BlurBackgroundController(context);
        return loader;
    }
}
