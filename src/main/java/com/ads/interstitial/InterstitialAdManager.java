/*
 * Loads an interstitial ad for an ad unit and shows it when the AdPolicy reports its interval has
 * passed, reporting the outcome through an AdCallback. loadAd requests an ad only while none is
 * held; a loaded ad is kept in a field and also put in the AdCache, which the show path falls back
 * to, keyed by the last ad unit id, when the field is empty. One shared FullScreenContentCallback
 * forwards shown, dismissed and failed-to-show events to whichever callback the latest show call
 * stored. Showing registers the manager as a lifecycle observer of the activity, so that
 * activity's destruction clears the held ad and callback.
 */
package com.ads.interstitial;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.core.CrashReporter;
import app.core.Logger;

import app.ads2.AdCallback;
import app.ads2.AdPresenter;
import app.ads2.AdCache;
import app.ads2.AdPolicy;

import app.ads3.AdStatistics;

import com.core.app.SessionTimer;

public class InterstitialAdManager implements AdPresenter, DefaultLifecycleObserver {
  public final AdCache adCache;
  public final AdPolicy adPolicy;
  public final Context context;
  public final FullScreenContentCallback fullScreenCallback;
  /**
   * Set by each show call and read by the full-screen callback; cleared by reset and whenever a
   * show attempt displays nothing.
   */
  public AdCallback adShowCallback = null;
  public InterstitialAd interstitialAd = null;
  /**
   * Ad unit of the most recent load or show call; showAdInternal uses it as the cache key.
   */
  public String adUnitId = null;

  public InterstitialAdManager(Context context, AdPolicy adPolicy, AdCache adCache) {
    this.context = context;
    this.adPolicy = adPolicy;
    this.adCache = adCache;
    this.fullScreenCallback = createFullScreenCallback();
  }

  @Override
  public boolean showAd(FragmentActivity activity, AdCallback callback, String adUnitId) {
    // Stored before showing so the cache lookup uses this unit, even if it differs from the unit
    // that was last loaded.
    this.adUnitId = adUnitId;
    return showAdInternal(activity, callback);
  }

  @Override
  public void loadAd(String adUnitId) {
    // A failed load sets interstitialAd back to null, so the next call here retries.
    if (interstitialAd == null) {
      loadAdInternal(adUnitId);
    }
  }

  public final void reset() {
    interstitialAd = null;
    adShowCallback = null;
  }

  public final FullScreenContentCallback createFullScreenCallback() {
    return new FullScreenContentCallback() {
      @Override
      public void onAdDismissedFullScreenContent() {
        Logger.debug("InterstitialAdManager The ad was dismissed.");
        if (adShowCallback != null) {
          adShowCallback.onAdDismissed();
        }
      }

      @Override
      public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure is reported to the caller as a dismissal, so the caller continues the
        // same way in both cases.
        Logger.error("InterstitialAdManager The ad failed to show: " + adError.getMessage());
        if (adShowCallback != null) {
          adShowCallback.onAdDismissed();
        }
      }

      @Override
      public void onAdShowedFullScreenContent() {
        // A shown ad is dropped here, so the next loadAd call requests a fresh one instead of
        // returning early.
        interstitialAd = null;
        Logger.debug("InterstitialAdManager The ad was shown.");
        if (adShowCallback != null) {
          adShowCallback.onAdShown();
        }
      }
    };
  }

  public final void loadAdInternal(String adUnitId) {
    this.adUnitId = adUnitId;
    try {
      AdRequest adRequest = new AdRequest.Builder().build();
      // Results arrive later through the callback; until onAdLoaded runs, interstitialAd keeps its
      // previous value.
      InterstitialAd.load(this.context, this.adUnitId, adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
          AdStatistics.addInterstitialAd(interstitialAd);
          InterstitialAdManager.this.interstitialAd = interstitialAd;
          InterstitialAdManager.this.adCache.put(interstitialAd);
          Logger.info("InterstitialAdManager onAdLoaded");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
          Logger.error("InterstitialAdManager " + loadAdError.getMessage());
          InterstitialAdManager.this.interstitialAd = null;
        }
      });
    } catch (Throwable throwable) {
      // Errors thrown while starting the request are only logged; no ad is held afterwards.
      Logger.error("InterstitialAdManager.loadAd: " + throwable);
    }
  }

  public final boolean showAdInternal(FragmentActivity fragmentActivity, AdCallback adCallback) {
    fragmentActivity.getLifecycle().addObserver(this);
    this.adShowCallback = adCallback;
    boolean shown = false;
    try {
      // While the policy interval has not passed, nothing is shown even when an ad is held.
      if (this.adPolicy.isExpired()) {
        if (this.interstitialAd == null) {
          this.interstitialAd = this.adCache.get(this.adUnitId);
        }
        if (this.interstitialAd != null) {
          // Restarted only when an ad is about to be displayed.
          SessionTimer.restart();
          this.interstitialAd.setFullScreenContentCallback(this.fullScreenCallback);
          this.interstitialAd.show(fragmentActivity);
          Logger.debug("InterstitialAdManager.showAd, showing ad.");
          this.adPolicy.markShown();
          shown = true;
        }
      } else {
        Logger.warn("InterstitialAdManager.showAd, ad not loaded!");
      }
    } catch (Throwable throwable) {
      Logger.error("InterstitialAdManager.showAd: " + throwable);
      CrashReporter.reportException(throwable);
    }
    // Every path that shows nothing, including a thrown exception, still reports a dismissal so
    // the caller can move on; the callback is then forgotten so later full-screen events do not
    // reach it.
    if (!shown && adCallback != null) {
      adCallback.onAdDismissed();
      this.adShowCallback = null;
    }
    return shown;
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    reset();
  }
}
