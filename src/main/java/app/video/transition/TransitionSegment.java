/*
 * Immutable millisecond span with a from and a to texture and a flag marking it as a transition;
 * TransitionManager builds plain spans with the same texture on both sides and orders, clips and
 * looks them up by time.
 */
package app.video.transition;

import app.gl.ExternalTexture;

public class TransitionSegment {
    private final long startTime;
    private final long endTime;
    private final ExternalTexture fromTexture;
    private final ExternalTexture toTexture;
    private final boolean transition;

    public TransitionSegment(final long startTime,
                             final long endTime,
                             final ExternalTexture fromTexture,
                             final ExternalTexture toTexture,
                             final boolean transition) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.fromTexture = fromTexture;
        this.toTexture = toTexture;
        this.transition = transition;
    }

    public boolean contains(long timeMs) {
        // Both ends are inclusive, so at a shared boundary such as 5000 both adjoining segments
        // contain the time.
        return timeMs >= startTime && timeMs <= endTime;
    }

    public long getDuration() {
        // Zero when start equals end, and negative if the end comes first.
        return endTime - startTime;
    }

    public ExternalTexture getFromTexture() {
        return fromTexture;
    }

    public long getStartTime() {
        return startTime;
    }

    public ExternalTexture getToTexture() {
        return toTexture;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isTransition() {
        return transition;
    }
}
