/*
 * Contract for a rewarded-ad source: callers start loading with a Context, observe its LiveData
 * streams, and show an ad for a RewardType.
 */
package ads.rewarded;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

public interface AudioAdHelper {

    boolean isAdReady();

    LiveData getScreenEvents();

    LiveData getLoadedAds();

    LiveData getStatusEvents();

    void releaseAds();

    void init(@NonNull Context context);

    boolean showAd(@NonNull Activity activity, @NonNull RewardType rewardType);


}
