package audiofilter;

/**
 * One ffmpeg audio filter of a source's chain (ffmpeg.edit.AudioSourceFilter joins their expressions
 * with commas). A filter with a label closes its chain at that label and the next one starts there.
 */
public abstract class AudioFilter {

    public String label = null;

    /* the filter as ffmpeg's filtergraph syntax writes it, e.g. "volume=0.50" */
    public abstract String getExpression();

    public String getLabel() {
        return label;
    }

    /**
     * Filters that always apply keep this default.
     */
    public boolean isEnabled() {
        return true;
    }

    /* seconds with millisecond precision, as ffmpeg's time options read them */
    public static String seconds(long timeMs) {
        // Locale.US keeps a dot as the decimal separator that ffmpeg reads, for example 1500 gives
        // "1.500".
        return String.format(java.util.Locale.US, "%.3f", timeMs / 1000.0);
    }
}
