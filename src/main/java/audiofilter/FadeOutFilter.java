package audiofilter;

/** Lowers the volume to silence over the fade's length, ending at the source's end time. */
public class FadeOutFilter extends AudioFilter {

    public final long durationMs;
    public final long endTimeMs;

    public FadeOutFilter(long durationMs, long endTimeMs) {
        this.durationMs = durationMs;
        this.endTimeMs = endTimeMs;
    }

    @Override
    public boolean isEnabled() {
        // A fade-out is only placed when the end time is positive.
        return durationMs > 0 && endTimeMs > 0;
    }

    @Override
    public String getExpression() {
        // The start is the end minus the length, clamped at 0. For example, end 5000 and length
        // 2000 give st=3.000.
        return "afade=t=out:st=" + seconds(Math.max(0, endTimeMs - durationMs)) + ":d=" + seconds(durationMs);
    }
}
