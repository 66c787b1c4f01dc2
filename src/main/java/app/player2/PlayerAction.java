/*
 * Kinds of queued player commands; getAll returns a new array each call.
 */
package app.player2;

public enum PlayerAction {
    PLAYER_ACTION_SET_SOURCE, PLAYER_ACTION_PAUSE, PLAYER_ACTION_RESUME, PLAYER_ACTION_SEEK;

    public static PlayerAction[] getAll(){
        return new PlayerAction[]{ PLAYER_ACTION_SET_SOURCE, PLAYER_ACTION_PAUSE, PLAYER_ACTION_RESUME,
            PLAYER_ACTION_SEEK};
    }
}
