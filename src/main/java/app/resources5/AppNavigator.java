/*
 * Implements LayerManager by turning each navigation request into an activity launch or a call
 * handed to another object. Picker and store-listing requests build intents and start them from
 * the given activity. Editor, video and close requests go to ActivityUtils, VideoInfoLauncher and
 * LifecycleHook. The constructor stores its four collaborators and the class keeps no other state.
 */
package app.resources5;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.alvovan.videokit.home.HomeActivity;
import com.core.app.IPremiumManager;
import com.core.media.video.info.IVideoInfo;

import app.launcher.ActivityUtils;
import app.launcher.VideoInfoLauncher;
import app.startup.LifecycleHook;
import media2.LayerManager;
import rating.AppSettings;

public class AppNavigator implements LayerManager {
    public final AppSettings settings;
    public final IPremiumManager premiumManager;
    public final LifecycleHook navigator;
    public final ActivityUtils interstitialAds;

    public AppNavigator(
            LifecycleHook navigator,
            AppSettings settings,
            IPremiumManager premiumManager,
            ActivityUtils interstitialAds
    ) {
        this.navigator = navigator;
        this.settings = settings;
        this.premiumManager = premiumManager;
        this.interstitialAds = interstitialAds;
    }

    @Override
    public void openPicker(FragmentActivity activity) {
        final Intent intent = new Intent(activity, HomeActivity.class);
        // CLEAR_TOP closes any activities stacked above an existing HomeActivity in the task, so
        // repeated picker requests don't pile up copies.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void shareVideo(FragmentActivity activity, IVideoInfo videoInfo) {
        interstitialAds.openVideoEditor(activity, videoInfo);
    }

    @Override
    public void setLooping(FragmentActivity activity, boolean settings) {
        // Builds the details URL of the running app's own package from the given activity.
        String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // Binding the VIEW intent to one package means startActivity throws
        // ActivityNotFoundException when that package is not installed.
        intent.setPackage("com.android.vending");
        activity.startActivity(intent);
    }

    @Override
    public void openVideo(FragmentActivity activity, IVideoInfo videoInfo) {
        VideoInfoLauncher.launch(activity, videoInfo, null);
    }

    @Override
    public void closeActivity(Activity activity) {
        // Passes the activity straight to the hook's onAttach and does nothing else.
        navigator.onAttach(activity);
    }
}
