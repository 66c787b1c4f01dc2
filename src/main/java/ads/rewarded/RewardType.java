package ads.rewarded;

/** What a rewarded ad unlocks; each has its own reward listener. */
public enum RewardType {
    /**
     * Adding a type also needs its own reward listener, one per type.
     */
    REWARD_DOWNLOAD_MUSIC,
    REWARD_SAVE_COLLAGE
}
