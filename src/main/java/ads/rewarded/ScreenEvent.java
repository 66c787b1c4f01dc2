package ads.rewarded;

/**
 * What the rewarded ad's full-screen content did, posted by RewardedAdController.
 */
public enum ScreenEvent {
    AD_SCREEN_SHOWN,
    /**
     * The two dismissal values tell listeners whether a reward was earned.
     */
    AD_SCREEN_DISMISSED_WITH_REWARD,
    AD_SCREEN_DISMISSED_WITHOUT_REWARD
}
