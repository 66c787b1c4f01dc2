package audiofilter;

/** Raises the volume from silence over the fade's length, from the source's start time. */
public class FadeInFilter extends AudioFilter {

    public final long durationMs;
    public final long startTimeMs;

    public FadeInFilter(long durationMs, long startTimeMs) {
        this.durationMs = durationMs;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public boolean isEnabled() {
        // A zero or negative length adds no fade.
        return durationMs > 0;
    }

    @Override
    public String getExpression() {
        // st is in the source's own time because trims keep timestamps, for example a start of
        // 2000 gives st=2.000.
        return "afade=t=in:st=" + seconds(startTimeMs) + ":d=" + seconds(durationMs);
    }
}
