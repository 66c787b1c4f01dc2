/*
 * Represents a video source limited to the window from trimStartMs to trimEndMs of an underlying
 * source. Duration, start and end times, and the mapping from linked timeline time back to media
 * time are all derived from these two bounds. The bounds are stored in a Bundle after the parent's
 * state and read back after it. Cloning reuses that same save and restore path.
 */
package com.core.media.video.data;

import android.content.Context;
import android.os.Bundle;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

public class TrimmedVideoSource extends DefaultVideoSource {
    protected long trimEndMs;
    protected long trimStartMs;
    public static final String BUNDLE_NAME = "TrimmedVideoSource";

    public TrimmedVideoSource() {
    }

    /**
     * A start of Long.MIN_VALUE means 0, and an end of Long.MAX_VALUE means the original duration.
     * Both are resolved after super() so getOriginalDurationMs can see the copied source. The
     * AVInfo duration, when present, is then cut to the trimmed length.
     */
    public TrimmedVideoSource(IVideoSource videoSource, long startTimeMs, long endTimeMs) {
        super(videoSource);
        long timeMs = startTimeMs != Long.MIN_VALUE ? startTimeMs : 0L;
        this.trimStartMs = timeMs;
        long endTimeMs2 = endTimeMs != Long.MAX_VALUE ? endTimeMs : getOriginalDurationMs();
        this.trimEndMs = endTimeMs2;
        AVInfo avInfo = this.avInfo;
        if (avInfo != null) {
            avInfo.m_Duration = (int) getDurationMs();
        }
    }

    /**
     * Uses the same sentinel rules as the other constructor, but leaves any AVInfo duration
     * untouched.
     */
    public TrimmedVideoSource(IVideoInfo videoInfo, long startTimeMs, long endTimeMs) {
        super(videoInfo);
        long timeMs = startTimeMs != Long.MIN_VALUE ? startTimeMs : 0L;
        this.trimStartMs = timeMs;
        long endTimeMs2 = endTimeMs != Long.MAX_VALUE ? endTimeMs : getOriginalDurationMs();
        this.trimEndMs = endTimeMs2;
    }

    @Override
    public IVideoSource cloneSource() {
        // The copy goes through a Bundle round trip, so only state written by saveInstance reaches
        // the clone. Restore gets a null Context.
        TrimmedVideoSource videoSource = new TrimmedVideoSource();
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        videoSource.restoreInstance((Context) null, bundle);
        return videoSource;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public long getChildTimeForLinkedTimeUs(long sourceTimeUs) {
        // Maps linked timeline time to media time in microseconds. For example, trimStartMs 2000,
        // linkedStartOffsetUs 5,000,000 and sourceTimeUs 6,000,000 give 2,000,000 + 1,000,000 =
        // 3,000,000.
        return (this.trimStartMs * 1000) + (sourceTimeUs - this.linkedStartOffsetUs);
    }

    @Override
    public long getDurationMs() {
        // For example, a window of 2000..7000 ms gives 5000 ms.
        return this.trimEndMs - this.trimStartMs;
    }

    @Override
    public long getDurationUs() {
        return getDurationMs() * 1000L;
    }

    @Override
    public long getEndTimeMs() {
        return this.trimEndMs;
    }

    @Override
    public long getEndTimeUs() {
        return this.trimEndMs * 1000L;
    }

    @Override
    public long getStartTimeMs() {
        return this.trimStartMs;
    }

    @Override
    public long getStartTimeUs() {
        return this.trimStartMs * 1000;
    }

    @Override
    public boolean isTrimmed() {
        return true;
    }

    @Override
    public void restoreInstance(Context context, Bundle state) {
        // The parent state is restored first. A missing key reads as 0 from Bundle.getLong.
        super.restoreInstance(context, state);
        this.trimStartMs = state.getLong("trimStartMs");
        this.trimEndMs = state.getLong("trimEndMs");
    }

    @Override
    public void saveInstance(Bundle state) {
        super.saveInstance(state);
        // These key strings must match the ones read in restoreInstance.
        state.putLong("trimStartMs", this.trimStartMs);
        state.putLong("trimEndMs", this.trimEndMs);
    }

    @Override
    public String toString() {
        return "TrimmedVideoSource{videoUri=" + this.videoUri + ", videoPath='" + this.videoPath + "', originalDurationMs=" + this.originalDurationMs + ", resolution=" + this.resolution + ", hasAudio=" + this.hasAudio + ", hasVideo=" + this.hasVideo + ", muted=" + this.muted + ", linkedStartOffsetUs=" + this.linkedStartOffsetUs + ", trimStartMs=" + this.trimStartMs + ", trimEndMs=" + this.trimEndMs + '}';
    }
}
