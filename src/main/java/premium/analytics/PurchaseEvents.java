/*
 * Declares the three purchase callbacks and the codec-logging call that PremiumAnalytics
 * implements with Firebase events.
 */
package premium.analytics;

import android.app.Activity;

import com.core.media.video.info.IVideoInfo;

public interface PurchaseEvents {
    void onMonthlySubscribed();
    void onYearlySubscribed();
    void logVideoCodec(Activity activity, IVideoInfo videoInfo);
    void onOneTimePurchase();
}
