/*
 * Sends purchase and video codec events to Firebase Analytics. Every event method first checks
 * isTrackingEnabled, which needs both the analytics preference and the isAutoSave flag. Each
 * purchase method logs its own event and then the shared become-premium event, which checks the
 * same gate again.
 */
package premium.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.player.helpers.VideoPlaylist;
import app.preferences.AppPreferences;
import rating.AppSettings;

public class PremiumAnalytics implements PurchaseEvents {

    public final Context context;
    public final AppSettings premiumState;
    public final VideoPlaylist codecInfoProvider;
    public final FirebaseAnalytics analytics;

    public PremiumAnalytics(Context context,
                            AppSettings premiumState,
                            VideoPlaylist codecInfoProvider) {
        this.context = context;
        this.premiumState = premiumState;
        this.codecInfoProvider = codecInfoProvider;
        // Gets the Firebase instance once from the given context, and the same context is later
        // used to read the analytics preference.
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void onMonthlySubscribed() {
        if (!isTrackingEnabled()) return;

        analytics.logEvent("event_user_subscribed_monthly", null);
        // A monthly purchase therefore logs two events in order: the monthly event, then
        // event_user_become_premium.
        logBecomePremium();
    }

    @Override
    public void onYearlySubscribed() {
        if (!isTrackingEnabled()) return;

        analytics.logEvent("event_user_subscribed_yearly", null);
        logBecomePremium();
    }

    @Override
    public void logVideoCodec(Activity activity, IVideoInfo videoInfo) {
        // Nothing is logged for a null activity or video info, when tracking is off, or when the
        // playlist yields no AVInfo. Beyond this check the activity is not used.
        if (activity == null || videoInfo == null) return;
        if (!isTrackingEnabled()) return;

        AVInfo avInfo = codecInfoProvider.getVideoAVInfo(videoInfo);
        if (avInfo == null) return;

        Bundle bundle = new Bundle();
        avInfo.saveCodecInfoToBundle(bundle);
        analytics.logEvent("VideoCodecDetails", bundle);
    }

    @Override
    public void onOneTimePurchase() {
        if (!isTrackingEnabled()) return;

        analytics.logEvent("event_user_purchased_one_time", null);
        logBecomePremium();
    }

    public final boolean isTrackingEnabled() {
        return AppPreferences.isAnalyticsEnabled(context) &&
                premiumState.isAutoSave();
    }

    public final void logBecomePremium() {
        if (!isTrackingEnabled()) return;

        analytics.logEvent("event_user_become_premium", null);
    }
}
