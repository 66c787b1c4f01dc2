/*
 * Kinds of player actions, as returned by PlayerAction.getType; NullPlayerAction reports
 * PLAYER_ACTION_NULL.
 */
package app.player.action;

/**
 * Possible actions for the video player.
 */
public enum PlayerActionType {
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
    PLAYER_ACTION_LOAD_IMAGE_THUMBNAIL;

    /**
     * Builds a new array on every call that lists all thirteen constants in declaration order, the
     * same content as values(). A caller may therefore change the array without affecting other
     * callers.
     */
    public static PlayerActionType[] getAllTypes () {    	

    	return new PlayerActionType[]
        { PLAYER_ACTION_INITIALIZE,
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
            PLAYER_ACTION_LOAD_IMAGE_THUMBNAIL};

    }
}
