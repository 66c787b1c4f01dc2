/*
 * Lists the action type values returned by getActionType; each player action sets one in its
 * constructor and logs it when the state checker refuses it.
 */
package com.melletro.player;

/*
 * Enumeration of actions available for the media player
 */
public enum PlayerActionEnum 
{
	PLAYER_ACTION_INITIALIZE,
	PLAYER_ACTION_PREPARE,
	PLAYER_ACTION_START,
	PLAYER_ACTION_SEEK,
	PLAYER_ACTION_STOP,
	PLAYER_ACTION_PAUSE,
	PLAYER_ACTION_FINALIZE,
	PLAYER_ACTION_NULL,
	PLAYER_ACTION_CLEANUP,
	
	PLAYER_ACTION_FFMPEG_FILE_PROCESS,
	PLAYER_ACTION_COMPOUND_FILE_PROCESS,
	PLAYER_ACTION_LOAD_THUMBNAIL,
	PLAYER_ACTION_LOAD_IMAGE_THUMBNAIL
}
