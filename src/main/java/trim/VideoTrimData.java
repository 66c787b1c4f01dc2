package trim;

import android.os.Bundle;

/** The range chosen on the trim screen, in milliseconds, and what to do with it. */
public class VideoTrimData {

    /**
     * Prefix of the bundle keys, e.g. "VideoTrimData.startTime"; two instances saved into one
     * bundle would overwrite each other.
     */
    private static final String BUNDLE_NAME = "VideoTrimData";

    private long startTime;
    private long endTime;
    private TrimMode trimMode;

    public VideoTrimData(long startTime, long endTime, TrimMode trimMode) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.trimMode = trimMode;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public TrimMode getTrimMode() {
        return trimMode;
    }

    public void setTrimMode(TrimMode trimMode) {
        this.trimMode = trimMode;
    }

    /** A range has been chosen: it ends after it starts. */
    public boolean isActive() {
        // Equal times (say 0 and 0) count as inactive, as does an end before the start.
        return endTime > startTime;
    }

    public void saveInstance(Bundle bundle) {
        bundle.putLong(BUNDLE_NAME + ".startTime", startTime);
        bundle.putLong(BUNDLE_NAME + ".endTime", endTime);
        // Stored as its ordinal and read back through TrimMode.fromOrdinal.
        bundle.putInt(BUNDLE_NAME + ".trimMode", trimMode.ordinal());
    }

    /** Keys missing from the bundle leave their values as they are. */
    public void restoreInstance(Bundle bundle) {
        startTime = bundle.getLong(BUNDLE_NAME + ".startTime", startTime);
        endTime = bundle.getLong(BUNDLE_NAME + ".endTime", endTime);
        // The current mode's ordinal is the default, so a missing key keeps it; an out-of-range
        // number becomes TRIM.
        trimMode = TrimMode.fromOrdinal(bundle.getInt(BUNDLE_NAME + ".trimMode", trimMode.ordinal()));
    }
}
