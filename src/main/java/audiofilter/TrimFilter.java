package audiofilter;

/** Keeps the part of the source between the two times (the source's own timestamps are kept). */
public class TrimFilter extends AudioFilter {

    public final long startTimeMs;
    public final long endTimeMs;

    public TrimFilter(long startTimeMs, long endTimeMs) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    @Override
    public String getExpression() {
        // Times are in the source's timeline, for example 1000 to 4500 gives
        // atrim=start=1.000:end=4.500.
        return "atrim=start=" + seconds(startTimeMs) + ":end=" + seconds(endTimeMs);
    }
}
