/*
 * Answers whether a player action may run in the current player state. canExecuteInState switches
 * on the state and passes the action to one private check per state. Each check returns true only
 * if the action is in that state's allowed list. No state is stored, so every call is a pure
 * lookup, and a state's rules are changed by editing its one check method.
 */
package com.melletro.player;

/**
 * Simple logic is implemented that checks whether a player action can be executed
 * in a given state.
 */
public class PlayerActionStateChecker {
	
	/**
	 * Checks whether player action can be executed in the given player state. 
	 */
	public static boolean canExecuteInState(
			PlayerActionEnum actionType, PlayerStateEnum currentState) {
		
		boolean allowed = false;
		
		// A null currentState makes this enum switch throw NullPointerException. A null actionType
		// reaches a check method and yields false, because it equals no constant.
		switch (currentState) {
		case PLAYER_STATE_IDLE:
			allowed = checkIdleState(actionType);
			break;
		case PLAYER_STATE_INITIALIZED:
			allowed = checkInitializedState(actionType);
			break;
		case PLAYER_STATE_PLAYING:
			allowed = checkPlayingState(actionType);
			break;
		case PLAYER_STATE_PAUSED:
			allowed = checkPausedState(actionType);
			break;
		case PLAYER_STATE_STOPPED:
			allowed = checkStoppedState(actionType);
			break;
		case PLAYER_STATE_SEEKING:
			allowed = checkSeekingState(actionType);
			break;
		case PLAYER_STATE_ERROR:
			allowed = checkErrorState(actionType);
			break;
		case PLAYER_STATE_COMPLETED:
			allowed = checkCompletedState(actionType);
			break;
		// Of the PlayerStateEnum constants, only PLAYER_STATE_FINALIZED reaches here, since every
		// other constant has its own case. Any constant without a case is also refused here.
		default: 
			// no action is allowed in the finalized state
			allowed = false;
			break;
		}
		
		return allowed;
	}

	/**
	 * Every check method below accepts FINALIZE, so FINALIZE passes in every state except the
	 * finalized one.
	 */
	private static boolean checkCompletedState(PlayerActionEnum actionType) {
		boolean allowed = false;

		// After completion, SEEK, STOP and FINALIZE pass. START and PAUSE are refused in this
		// state.
		if ((actionType == PlayerActionEnum.PLAYER_ACTION_SEEK)						||
			(actionType == PlayerActionEnum.PLAYER_ACTION_STOP)						||
			(actionType == PlayerActionEnum.PLAYER_ACTION_FINALIZE)) {
			allowed = true;
		}
		
		return allowed;
	}

	/**
	 * From the error state only SEEK and FINALIZE pass, and STOP is refused too.
	 */
	private static boolean checkErrorState(PlayerActionEnum actionType) {
		boolean allowed = false;
		
		if ((actionType == PlayerActionEnum.PLAYER_ACTION_SEEK)						||
			(actionType == PlayerActionEnum.PLAYER_ACTION_FINALIZE)) {
			allowed = true;
		}
		
		return allowed;
	}

	/**
	 * While seeking, only another SEEK or FINALIZE passes. START, STOP and PAUSE are refused until
	 * the state changes.
	 */
	private static boolean checkSeekingState(PlayerActionEnum actionType) {
		boolean allowed = false;
		
		if ((actionType == PlayerActionEnum.PLAYER_ACTION_FINALIZE)					||
			(actionType == PlayerActionEnum.PLAYER_ACTION_SEEK)) {
			allowed = true;
		}

		
		return allowed;
	}

	/**
	 * From stopped, PREPARE is accepted here but by no other check, and START and SEEK are
	 * refused.
	 */
	private static boolean checkStoppedState(PlayerActionEnum actionType) {
		boolean allowed = false;
		
		if ((actionType == PlayerActionEnum.PLAYER_ACTION_STOP)						||
			(actionType == PlayerActionEnum.PLAYER_ACTION_PREPARE)					||
			(actionType == PlayerActionEnum.PLAYER_ACTION_FINALIZE)) {
			allowed = true;
		}
		
		return allowed;
	}

	private static boolean checkPausedState(PlayerActionEnum actionType) {
		boolean allowed = false;

		// PAUSE passes while already paused, so a repeated pause is not rejected by this check.
		if ((actionType == PlayerActionEnum.PLAYER_ACTION_START)					||
			(actionType == PlayerActionEnum.PLAYER_ACTION_STOP)						||
			(actionType == PlayerActionEnum.PLAYER_ACTION_PAUSE)					||
			(actionType == PlayerActionEnum.PLAYER_ACTION_SEEK)						||
			(actionType == PlayerActionEnum.PLAYER_ACTION_FINALIZE)) {
			allowed = true;
		}
		
		return allowed;
	}

	private static boolean checkPlayingState(PlayerActionEnum actionType) {
		boolean allowed = false;

		if ((actionType == PlayerActionEnum.PLAYER_ACTION_SEEK)						||
			(actionType == PlayerActionEnum.PLAYER_ACTION_STOP)						||
			(actionType == PlayerActionEnum.PLAYER_ACTION_PAUSE)					||
			(actionType == PlayerActionEnum.PLAYER_ACTION_FINALIZE)) {
				allowed = true;
		}
		
		return allowed;
	}

	private static boolean checkInitializedState(PlayerActionEnum actionType) {
		boolean allowed = false;
		
		if ((actionType == PlayerActionEnum.PLAYER_ACTION_START)		||
			(actionType == PlayerActionEnum.PLAYER_ACTION_SEEK) 		||
			(actionType == PlayerActionEnum.PLAYER_ACTION_STOP)			||
			(actionType == PlayerActionEnum.PLAYER_ACTION_FINALIZE)) { 
			allowed = true;
		}
		
		return allowed;
	}

	/**
	 * In the idle state INITIALIZE is the only action besides FINALIZE, and every playback action
	 * is refused.
	 */
	private static boolean checkIdleState(PlayerActionEnum actionType) {
		boolean allowed = false;
		
		if ((actionType == PlayerActionEnum.PLAYER_ACTION_INITIALIZE)		||
			(actionType == PlayerActionEnum.PLAYER_ACTION_FINALIZE)) {
			allowed = true;
		}
		
		return allowed;
	}

}
