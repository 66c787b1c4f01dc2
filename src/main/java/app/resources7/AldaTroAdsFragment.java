package app.resources7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads3.AdSdk;
import app.ads3.AdUtils;
import app.core.Logger;
import app.holder.ContentLoader;
import com.core.app.IPremiumManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import rating.AppSettings;
import app.ads4.ThumbnailLoader;
import timedcache.CacheManager;
import ui.binding.AdsFragmentBinding;
import app.resources5.ViewIds;

/**
 * Shows one native ad for non-pro users, replacing and destroying any ad view shown before.
 */
public class AldaTroAdsFragment extends HiltFragment {

    public static AldaTroAdsFragment newInstance( String adUnitId ) {
        AldaTroAdsFragment fragment = new AldaTroAdsFragment();
        Bundle args = new Bundle();
        // The ad unit id is passed as an argument so it survives recreation of the fragment.
        args.putString("nativeAdUnitId", adUnitId);
        fragment.setArguments(args);
        return fragment;
    }

    public AdsFragmentBinding binding;

    public String adUnitId;

    public IPremiumManager premiumManager;
    public ContentLoader adLoader;
    public ThumbnailLoader adTracker;
    public CacheManager adOptions;

    public AppSettings editorState;

    @Override
    public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState ) {
        Logger.logDebug("AldaTroAdsFragment", "onCreateView: ");
        // Inflate the layout for this fragment
        binding = AdsFragmentBinding.inflate(getLayoutInflater(), container, false);
        // Retrieve the native ad unit ID from the arguments
        adUnitId = getArguments().getString("nativeAdUnitId", "");
        // Reads the id from the arguments, which survive recreation; a missing key
        // gives an empty id.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        Logger.logDebug("AldaTroAdsFragment", "onDestroyView: ");
        super.onDestroyView();
    }

    // Load the native ad once the view has been created.
    @Override
    public void onViewCreated( final View view, final Bundle savedInstanceState ) {
        super.onViewCreated(view, savedInstanceState);
        loadNativeAd();
    }

    // Prepare the Native Ad for display.
    public final void loadNativeAd() {
        // Pro users never load an ad.
        if (premiumManager.isPro()) {
            return;
        }
        Logger.debug("AldaTroAdsFragment.prepareNativeAd");

        // Skips loading when the fragment is not attached, or is leaving, so nothing binds to a
        // dead view.
        if (!isAdded() || isRemoving() || isDetached()) return;
        // Tied to the view lifecycle owner, so the ad callback follows the view's lifetime rather
        // than the fragment's.
        adLoader.load(adUnitId, getContext(), adOptions, getViewLifecycleOwner(), ( ad ) -> {
            populateNativeAd((NativeAd) ad);
        });
    }

    // Show the loaded native ad in the ad container.
    public final void populateNativeAd( final NativeAd ad ) {
        if (ad == null) {
            return;
        }
        // Checked again because pro status may change while the ad is loading.
        if (premiumManager.isPro()) {
            return;
        }
        final FrameLayout adFrame = binding.nativeAdsContainer;
        final LayoutInflater inflater = getLayoutInflater();
        // Inflate the ad layout.
        final View currentView = inflater.inflate(adTracker.getDesignIndex(), null);
        NativeAdView adNativeView = currentView.findViewById(ViewIds.runner_unified_native_ad);
        // Populate the ad view with the ad content.
        AdSdk.populateNativeAdView(ad, adNativeView, editorState);
        if (adNativeView != null) {
            adTracker.applyRectangularStyle(adNativeView);
            // Get the previous NativeAd view and destroy it.
            NativeAdView previousNativeAd = adFrame.findViewById(ViewIds.runner_unified_native_ad);
            // The old ad view is destroyed before removal so its resources are released.
            if (previousNativeAd != null) {
                AdUtils.destroyNativeAdView(previousNativeAd);
            }
            adFrame.removeAllViews();
            // Add the new ad view to the frame.
            adFrame.addView(currentView);
        } else {
            // Remove any previous views from the frame and add the new view.
            adFrame.removeAllViews();
            adFrame.addView(currentView);
            // Without an ad view id the raw layout is still shown, and a layout pass is requested.
            adFrame.requestLayout();
        }
    }
}
