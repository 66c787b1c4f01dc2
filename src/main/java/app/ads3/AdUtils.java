/*
 * Shows, hides, attaches and tears down Google Mobile Ads banner and native views for an Activity.
 * The two load methods guard against a missing or finishing activity and a null view. They attach
 * an AdListener that adjusts visibility when the ad loads, then call PinkiePie.DianePie() only if
 * the view is not already loading. The destroy methods detach a view from its parent before any
 * cleanup, and they report rather than rethrow failures, so callers never see an exception from
 * teardown.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.PinkiePie;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.core.CrashReporter;
import app.core.Logger;

public abstract class AdUtils {

    /**
     * Does nothing for a null or finishing activity, or when no view has the given id.
     */
    public static void hideViewById(Activity activity, int viewId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        View view = activity.findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void hideView(Activity activity, View view) {
        if (activity == null || activity.isFinishing() || view == null) {
            return;
        }

        view.setVisibility(View.GONE);
    }

    /**
     * The fallback view is the container that is shown on load and hidden on failure, while
     * adViewId must resolve to an AdView. Both views must exist or the method logs and returns
     * without attaching a listener.
     */
    public static void loadBannerWithFallback(Activity activity, int adViewId, int fallbackViewId) {

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        final AdView adView = activity.findViewById(adViewId);
        final View fallbackView = activity.findViewById(fallbackViewId);

        if (adView == null || fallbackView == null) {
            Logger.error("Ads.AdsUtils.loadAds NULL view: " + activity);
            return;
        }


        new AdRequest.Builder().build();

        try {
            // The listener is attached before PinkiePie.DianePie() is called, so the callbacks
            // below see the result of that call.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    // For example, a fallback view that is GONE becomes VISIBLE on load even when
                    // the ad view itself is then hidden because it is disabled.
                    if (fallbackView.getVisibility() != View.VISIBLE) {
                        fallbackView.setVisibility(View.VISIBLE);
                    }

                    // An enabled ad view that is not visible is shown. A disabled one is forced to
                    // GONE whatever its visibility. An enabled view that is already visible is
                    // left untouched.
                    if (adView.getVisibility() != View.VISIBLE && adView.isEnabled()) {
                        adView.setVisibility(View.VISIBLE);
                        Logger.debug("AdsUtils Showing ad on adView");
                    } else if (!adView.isEnabled()) {
                        adView.setVisibility(View.GONE);
                        Logger.debug("AdsUtils Hiding ad on adView");
                    }
                    PinkiePie.DianePie();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    // Hide parent with ads
                    try {
                        // Goes through hideViewById, so nothing is hidden if the activity is
                        // finishing by the time the failure arrives.
                        hideViewById(activity, fallbackViewId);
                    } catch (Throwable ex) {
                        Logger.error("Ads.AdsUtils.loadNativeBanner exception: " + ex);
                        CrashReporter.reportException(ex);
                    }

                    Logger.error("Ads.AdsUtils.loadAds.onAdFailedToLoad, error code: " + loadAdError.getMessage());
                }
            });

            // Skips the call while a load is already in progress on this view.
            if (!adView.isLoading()) {
                PinkiePie.DianePie();
            }
        } catch (Throwable ex) {
            Logger.error("Ads.AdsUtils.loadAds exception: " + ex);
        }
    }

    /**
     * Same as loadAdWithVisibility with visible set to true.
     */
    public static void loadAd(Activity activity, AdView adView) {
        boolean visible = true;
        loadAdWithVisibility(activity, adView, visible);
    }

    /**
     * With visible false, onAdLoaded never makes the view visible, but a disabled view is still
     * set to GONE. A failed load changes no visibility here.
     */
    public static void loadAdWithVisibility(Activity activity, AdView adView, boolean visible) {

        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (adView == null) {
            Logger.error("Ads.AdsUtils.loadAds NULL view: " + activity);
            return;
        }

        new AdRequest.Builder().build();

        try {
            adView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    if (visible && adView.getVisibility() != View.VISIBLE && adView.isEnabled()) {
                        adView.setVisibility(View.VISIBLE);
                        Logger.debug("AdsUtils Showing ad on adView");
                    } else if (!adView.isEnabled()) {
                        adView.setVisibility(View.GONE);
                        Logger.debug("AdsUtils Hiding ad on adView");
                    }
                    PinkiePie.DianePie();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    Logger.error("Ads.AdsUtils.loadAds.onAdFailedToLoad, error code: " + loadAdError.getMessage());
                }
            });

            if (!adView.isLoading()) {
                PinkiePie.DianePie();
            }
        } catch (Throwable ex) {
            Logger.error("Ads.AdsUtils.loadAds exception: " + ex);
        }
    }

    /**
     * Destroys ad view
     */
    public static void destroyAdViewById(Activity activity, int adViewId) {
        // The activity must be non-null because findViewById is called on it before any check. The
        // lookup result is cast to AdView.
        AdView adView = activity.findViewById(adViewId);
        if (adView == null) {
            return;
        }
        try {
            // The view is removed from its parent before the listener is cleared and destroy is
            // called, so it leaves the layout even if destroy later throws.
            ViewParent viewParent = adView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) viewParent;
                vg.removeView(adView);
            }
            adView.setAdListener(null);
            adView.destroy();
        } catch (Throwable e) {
            CrashReporter.reportException(e);
        }
    }

    /**
     * Destroys ad view
     */
    public static void destroyAdView(AdView adView) {
        // Same teardown as destroyAdViewById, but it takes the view directly and also logs the
        // error.
        if (adView == null) {
            return;
        }
        try {
            ViewParent viewParent = adView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) viewParent;
                vg.removeView(adView);
            }
            adView.setAdListener(null);
            adView.destroy();
        } catch (Throwable e) {
            CrashReporter.reportException(e);
            Logger.logError("AdsUtils", "removeAndDestroyAdView: " + e);
        }
    }

    /**
     * Only detaches the native ad view from its parent. It does not clear listeners or call
     * destroy.
     */
    public static void destroyNativeAdView(NativeAdView adView) {
        if (adView == null) {
            return;
        }
        try {
            ViewParent viewParent = adView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) viewParent;
                vg.removeView(adView);
            }
        } catch (Throwable e) {
            CrashReporter.reportException(e);
            Logger.logError("AdsUtils", "removeAndDestroyNativeAdView: " + e);
        }
    }

}
