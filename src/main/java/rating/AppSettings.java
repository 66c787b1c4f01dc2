/*
 * Declares read-only accessors that an implementing class supplies: flags, numeric media and
 * display settings, strings, a share Uri and several config objects. It also declares configure,
 * which takes an isAudio flag and a Listener callback. Only signatures are given here, so all
 * behaviour comes from implementations.
 */
package rating;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.interstitial.InterstitialMode;
import app.ui3.ListStyle;

public interface AppSettings {

    boolean isAutoSave();
    boolean isGoProBtnEnabledOnRunner();
    boolean isWatermarkEnabled();
    boolean isDebugMode();
    boolean isPremium();
    boolean isNetworkAvailable(Context context);

    int getTimeoutSeconds();
    int getQuality();
    int getBitrate();
    int getFrameRate();
    int getPreviewWidth();
    int getPreviewHeight();
    int getThemeId();
    int getMaxThreads();
    int getRetryCount();

    long getMaxFileSize();
    long getStartTime();
    long getMinDuration();

    float getDensity(Activity activity);
    float getScreenScale(Activity activity);

    String getTitle();
    String getLocale();
    String getUserId();
    String getSource();
    String getOutputFormat();

    Uri getShareUri();

    ListStyle getEditorConfig();
    RatingFeedbackConfig getPlayerConfig();
    InterstitialMode getRunnerConfig();
    InterstitialMode getAdConfig();

    void configure(boolean isAudio, Listener listener);

    /**
     * Callback handed to configure. Its two methods let the caller tell a successful outcome from
     * a failed one.
     */
    interface Listener {

        void onSuccess();

        void onFailure();
    }
}
