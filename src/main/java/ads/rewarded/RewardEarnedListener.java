/*
 * Adapts the Google Mobile Ads reward callback to RewardEarnedCallback and forwards the RewardType
 * fixed at construction. The SDK's RewardItem argument is ignored.
 */
package ads.rewarded;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final RewardType rewardType;
    public final RewardEarnedCallback callback;


    public RewardEarnedListener(RewardType rewardType, RewardEarnedCallback callback){
        this.rewardType = rewardType;
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.d("EarnedRewardListenerImp", "_REWARD_ onUserEarnedReward: "+ rewardType.name());
        // RewardedAdController passes itself as the callback, so this becomes a
        // STATUS_REWARD_EARNED status for this type.
        callback.onRewardEarned(rewardType);
    }
}
