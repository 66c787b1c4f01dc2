/*
 * Holds one snapshot of the rating counters, the current rating state, the stored version code and
 * three timestamps, together with the preference key names under which they are persisted. A new
 * instance starts in STATE_INITIAL with zero counters and every timestamp set to the moment of
 * construction. A loader then fills it through the setters, and describe renders it for logging.
 * Key names are reachable both as static fields and through the Keys accessor held in Companion.
 */
package app.feedback;

public final class RatingData {

    /**
     * Typed as Keys although named Companion; callers reach key names as
     * RatingData.Companion.getXxxKey().
     */
    public static final Keys Companion = new Keys();

    /**
     * These keys are mutable statics and Keys returns them directly, so reassigning one changes
     * where every reader and writer of the preferences looks.
     */
    public static String totalLaunchCountKey = "total_launch_count";
    public static String launchCountKey = "launch_count";
    public static String crashCountKey = "crash_count";
    public static String fileProcessCountKey = "file_process_count";
    public static String versionCodeKey = "version_code";
    public static String ratingStateKey = "rating_state";
    /**
     * No key exists for firstInstallTime or lastUpdateTime, so those two fields are never
     * persisted under this key set.
     */
    public static String lastStateChangeDateKey = "last_state_change_date";

    public long totalLaunchCount;
    public long launchCount;
    public long crashCount;
    public long fileProcessCount;

    /**
     * Stays 0 until a stored version code is loaded, which lets a first run show up as a version
     * change.
     */
    public long versionCode;
    public RatingState state;

    /**
     * Construction time is only a default; the loader overwrites it with the package install time.
     */
    public long firstInstallTime = System.currentTimeMillis();
    public long lastUpdateTime = System.currentTimeMillis();
    public long lastStateChangeDate = System.currentTimeMillis();

    public RatingData() {
        this.state = RatingState.STATE_INITIAL;
    }

    public final long getCrashCount() {
        return this.crashCount;
    }

    public final long getFirstInstallTime() {
        return this.firstInstallTime;
    }

    public final long getFileProcessCount() {
        return this.fileProcessCount;
    }

    public final long getLastStateChangeDate() {
        return this.lastStateChangeDate;
    }

    public final long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public final long getLaunchCount() {
        return this.launchCount;
    }

    public final RatingState getState() {
        return this.state;
    }

    /**
     * Builds a one-line summary: the state by enum name when textual is true, otherwise by its int
     * value, followed by the four counters. For example, STATE_READY_FOR_RATING with counts 7, 3,
     * 0 and 12 gives "STATE_READY_FOR_RATING | Total Launch: 7 | Launch: 3 | Crash: 0 | File
     * Process: 12", or the same text starting with "2" in numeric form. The version code and
     * timestamps are left out.
     */
    public final String describe(boolean textual) {
        StringBuilder builder = new StringBuilder(256);
        if (textual) {
            builder.append(this.state.name());
        } else {
            builder.append(this.state.getValue());
        }
        builder.append(" | Total Launch: ")
                .append(this.totalLaunchCount)
                .append(" | Launch: ")
                .append(this.launchCount)
                .append(" | Crash: ")
                .append(this.crashCount)
                .append(" | File Process: ")
                .append(this.fileProcessCount);
        return builder.toString();
    }

    public final long getTotalLaunchCount() {
        return this.totalLaunchCount;
    }

    public final long getVersionCode() {
        return this.versionCode;
    }


    public final void setCrashCount(long crashCount) {
        this.crashCount = crashCount;
    }

    public final void setFileProcessCount(long fileProcessCount) {
        this.fileProcessCount = fileProcessCount;
    }

    public final void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public final void setLastStateChangeDate(long lastStateChangeDate) {
        this.lastStateChangeDate = lastStateChangeDate;
    }

    public final void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public final void setLaunchCount(long launchCount) {
        this.launchCount = launchCount;
    }

    public final void setState(RatingState state) {
        this.state = state;
    }

    public final void setTotalLaunchCount(long totalLaunchCount) {
        this.totalLaunchCount = totalLaunchCount;
    }

    public final void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Supplies every preference key name that RatingDataManagerImpl reads and writes.
     */
    public static final class Keys {
        public Keys() {
        }

        public final String getCrashCountKey() {
            return RatingData.crashCountKey;
        }

        public final String getFileProcessCountKey() {
            return RatingData.fileProcessCountKey;
        }

        public final String getLastStateChangeDateKey() {
            return RatingData.lastStateChangeDateKey;
        }

        public final String getLaunchCountKey() {
            return RatingData.launchCountKey;
        }

        public final String getRatingStateKey() {
            return RatingData.ratingStateKey;
        }

        public final String getTotalLaunchCountKey() {
            return RatingData.totalLaunchCountKey;
        }

        public final String getVersionCodeKey() {
            return RatingData.versionCodeKey;
        }
    }
}
