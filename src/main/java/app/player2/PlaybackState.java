/*
 * Playback states, each with a numeric code and a display label.
 */
package app.player2;

public enum PlaybackState {
    STATE_IDLE(1, "IDLE"), STATE_BUFFERING(2, "BUFFERING"), STATE_READY(3, "READY"),
    STATE_ENDED(4, "ENDED");

    public final int code;
    public final String label;

    PlaybackState(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static PlaybackState[] getAll(){
        return new PlaybackState[]{STATE_IDLE, STATE_BUFFERING, STATE_READY, STATE_ENDED};
    }

    /**
     * Any code other than 1, 2 or 3 falls through to ENDED; for example fromCode(0) or fromCode(9)
     * returns STATE_ENDED.
     */
    public static PlaybackState fromCode(int code) {
        if (code == STATE_IDLE.code) return STATE_IDLE;
        if (code == STATE_BUFFERING.code) return STATE_BUFFERING;
        if (code == STATE_READY.code) return STATE_READY;
        return STATE_ENDED;
    }

    public String getLabel() {
        return label;
    }
}
