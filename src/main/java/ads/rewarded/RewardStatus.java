package ads.rewarded;

/**
 * Steps of a rewarded-ad session, posted in EditorStateEvent by RewardedAdController.
 */
public enum RewardStatus {
    /**
     * EditorStateEvent carries these constants as the steps of one rewarded session.
     */
    STATUS_NEW_SESSION_INITIATED,
    STATUS_REWARDED_AD_SHOWN,
    STATUS_REWARDED_AD_SHOW_FAILED,
    STATUS_REWARD_EARNED,
    STATUS_REWARD_SESSION_CANCELED
}
