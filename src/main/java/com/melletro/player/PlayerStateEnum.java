package com.melletro.player;

/**
 * The different states the player works in.
 */
public enum PlayerStateEnum {
	/**
	 * The order here has no meaning to PlayerActionStateChecker; it switches on names, and
	 * FINALIZED falls into its default branch.
	 */
	PLAYER_STATE_IDLE,
	PLAYER_STATE_INITIALIZED,
	PLAYER_STATE_PLAYING,
	PLAYER_STATE_PAUSED,
	PLAYER_STATE_STOPPED,
	PLAYER_STATE_SEEKING,
	PLAYER_STATE_ERROR,
	PLAYER_STATE_COMPLETED,
	PLAYER_STATE_FINALIZED
}
