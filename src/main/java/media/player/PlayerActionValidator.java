/*
 * Maps each player state to the action types it permits; AbstractPlayerAction.checkStateAllowed
 * calls isActionAllowed before an action touches the player. isActionAllowed dispatches on the
 * state to one static predicate per state, each a plain comparison of the action type against a
 * fixed list.
 */
package media.player;

import app.player.action.PlayerActionType;
import com.melletro.player.PlayerStateEnum;

/** Decides which player actions are allowed in which player state. */
public abstract class PlayerActionValidator {
    public static boolean isActionAllowed(PlayerActionType action, PlayerStateEnum state) {
        // Starts as false, so any state without a case, such as FINALIZED, permits no action at
        // all.
        boolean isAllowed = false;
        switch (state) {
            case PLAYER_STATE_IDLE:
                isAllowed = allowedInIdle(action);
                break;
            case PLAYER_STATE_INITIALIZED:
                isAllowed = allowedInInitialized(action);
                break;
            case PLAYER_STATE_PLAYING:
                isAllowed = allowedInPlaying(action);
                break;
            case PLAYER_STATE_PAUSED:
                isAllowed = allowedInPaused(action);
                break;
            case PLAYER_STATE_STOPPED:
                isAllowed = allowedInStopped(action);
                break;
            case PLAYER_STATE_SEEKING:
                isAllowed = allowedInSeeking(action);
                break;
            case PLAYER_STATE_ERROR:
                isAllowed = allowedInError(action);
                break;
            case PLAYER_STATE_COMPLETED:
                isAllowed = allowedInCompleted(action);
                break;
        }

        return isAllowed;
    }

    /**
     * From IDLE only initialization or finalization may run; start and seek are refused until
     * INITIALIZE has moved the state on.
     */
    public static boolean allowedInIdle(PlayerActionType action) {
        return action == PlayerActionType.PLAYER_ACTION_INITIALIZE
                || action == PlayerActionType.PLAYER_ACTION_FINALIZE;
    }

    /**
     * In ERROR a seek or a finalize is accepted; start, pause and stop are rejected.
     */
    public static boolean allowedInError(PlayerActionType action) {
        return action == PlayerActionType.PLAYER_ACTION_SEEK
                || action == PlayerActionType.PLAYER_ACTION_FINALIZE;
    }

    public static boolean allowedInInitialized(PlayerActionType action) {
        return action == PlayerActionType.PLAYER_ACTION_START
                || action == PlayerActionType.PLAYER_ACTION_SEEK
                || action == PlayerActionType.PLAYER_ACTION_STOP
                || action == PlayerActionType.PLAYER_ACTION_FINALIZE;
    }

    /**
     * START is absent here, but the start action returns success on its own when already PLAYING,
     * before this check.
     */
    public static boolean allowedInPlaying(PlayerActionType action) {
        return action == PlayerActionType.PLAYER_ACTION_SEEK
                || action == PlayerActionType.PLAYER_ACTION_STOP
                || action == PlayerActionType.PLAYER_ACTION_PAUSE
                || action == PlayerActionType.PLAYER_ACTION_FINALIZE;
    }

    /**
     * PAUSE is listed, though the pause action itself returns early when already PAUSED.
     */
    public static boolean allowedInPaused(PlayerActionType action) {
        return action == PlayerActionType.PLAYER_ACTION_START
                || action == PlayerActionType.PLAYER_ACTION_STOP
                || action == PlayerActionType.PLAYER_ACTION_PAUSE
                || action == PlayerActionType.PLAYER_ACTION_SEEK
                || action == PlayerActionType.PLAYER_ACTION_FINALIZE;
    }

    /**
     * After COMPLETED no START is accepted; MediaPlayerStateMachine resets to IDLE and initializes
     * again instead.
     */
    public static boolean allowedInCompleted(PlayerActionType action) {
        return action == PlayerActionType.PLAYER_ACTION_SEEK
                || action == PlayerActionType.PLAYER_ACTION_STOP
                || action == PlayerActionType.PLAYER_ACTION_FINALIZE;
    }

    /**
     * STOPPED accepts PREPARE but not INITIALIZE, so the initialize action is refused here.
     */
    public static boolean allowedInStopped(PlayerActionType action) {
        return action == PlayerActionType.PLAYER_ACTION_STOP
                || action == PlayerActionType.PLAYER_ACTION_PREPARE
                || action == PlayerActionType.PLAYER_ACTION_FINALIZE;
    }

    /**
     * While SEEKING, only another seek or a finalize passes; a start or pause submitted then is
     * refused.
     */
    public static boolean allowedInSeeking(PlayerActionType action) {
        return action == PlayerActionType.PLAYER_ACTION_FINALIZE
                || action == PlayerActionType.PLAYER_ACTION_SEEK;
    }

}
