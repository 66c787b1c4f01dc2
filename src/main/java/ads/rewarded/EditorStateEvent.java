/*
 * Pairs a RewardStatus with the RewardType it concerns, as emitted on the statusEvents of
 * RewardedAdController.
 */
package ads.rewarded;

public class EditorStateEvent {
    public final RewardType rewardType;
    public final RewardStatus status;

    public EditorStateEvent(RewardType rewardType, RewardStatus status){
        this.rewardType = rewardType;
        this.status = status;
    }

    /**
     * Used for session-wide statuses, so getRewardType() returns null for these events.
     */
    public EditorStateEvent(RewardStatus status) {
        this.rewardType = null;
        this.status = status;
    }

    public RewardType getRewardType() {
        return rewardType;
    }

    public RewardStatus getStatus() {
        return status;
    }

}
