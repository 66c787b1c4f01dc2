package media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import player.PlaybackProgressListener;
import com.melletro.player.PlayerStateEnum;

/** State shared by the state machine and its player actions. */
public class PlayerContext {
    /**
     * The state machine, the actions and the MediaPlayer listeners all write this shared state,
     * with no synchronization in this class.
     */
    public PlayerStateEnum state;
    public PlayerStateEnum previousState;

    /** Start/End times of the video. */
    public int startTime;
    /**
     * An endTime of 0 means no end limit in getEndTime. The time values are milliseconds as passed
     * to MediaPlayer.
     */
    public int endTime;
    /**
     * This is the millisecond position passed to MediaPlayer.seekTo. A value of 0 with INITIALIZED
     * state skips the seek.
     */
    public int seekTarget;

    public MediaPlayer player;

    // Context used to resolve a URI data source
    public final Context context;

    // Data source, provided either by path or URI
    public String dataPath;        // Video path
    public Uri dataUri;            // Video uri

    public int bufferingPercent;
    public int loopCount;
    public int sessionId;

    public float volume;

    public PlaybackProgressListener callback;


    /**
     * Constructor
     *
     * @param context - Context used to resolve a URI data source
     */
    public PlayerContext(Context context) {
        this.state = PlayerStateEnum.PLAYER_STATE_IDLE;
        this.previousState = this.state;
        this.startTime = 0;
        this.endTime = 0;
        this.seekTarget = 0;
        // The player stays null until MediaPlayerStateMachine assigns one, which it does before
        // creating any action.
        this.player = null;

        this.context = context;
        this.dataPath = null;
        this.dataUri = null;

        this.bufferingPercent = 0;
        this.loopCount = 0;
        this.sessionId = 0;

        this.volume = 0;
        this.callback = null;
    }
}
