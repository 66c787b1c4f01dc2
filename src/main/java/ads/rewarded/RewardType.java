package ads.rewarded;

/**
 * What a rewarded ad unlocks. RewardedAdController keeps one reward listener per value.
 */
public enum RewardType {
    REWARD_DOWNLOAD_MUSIC
}
