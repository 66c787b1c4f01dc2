/*
 * Receives the RewardType whose rewarded ad granted a reward.
 */
package ads.rewarded;

public interface RewardEarnedCallback {
    void onRewardEarned(RewardType rewardType);
}
