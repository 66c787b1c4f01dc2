/*
 * Audio source limited to a window of its base audio, stored in milliseconds as trimStartMs and
 * trimEndMs. Start, end and duration getters report that window, and linked-timeline time maps
 * into the base audio shifted by the trim start. The trim bounds are saved alongside the parent's
 * fields in the same Bundle, and cloning is a save/restore round trip.
 */
package com.core.media.audio.data;

import android.content.Context;
import android.os.Bundle;

import com.core.media.audio.info.IAudioInfo;

/**
 * 裁剪后的音频源
 *
 */
public class TrimmedAudioSource extends DefaultAudioSource {
    /**
     * Returned by getBundleName to identify this source type.
     */
    public static final String BUNDLE_NAME = "TrimmedAudioSource";

    // 开始时间
    protected long trimStartMs;

    // 结束时间
    protected long trimEndMs;

    /**
     * Leaves both trim bounds at 0. cloneSource uses it and fills the fields through
     * restoreInstance.
     */
    public TrimmedAudioSource() {
    }

    /*
     * @param baseSource 基础源
     * @param trimStartMs 开始时间。使用Long.MIN_VALUE表示音频的开头。
     * @param trimEndMs 结束时间。使用Long.MAX_VALUE表示音频的结尾。
     */
    public TrimmedAudioSource(IAudioSource baseSource, long trimStartMs, long trimEndMs) {
        super(baseSource);

        // The sentinels are resolved here, so the stored bounds are always real times.
        // Long.MIN_VALUE becomes 0 and Long.MAX_VALUE becomes the original duration.
        if (trimStartMs != Long.MIN_VALUE) {
            this.trimStartMs = trimStartMs;
        } else {
            this.trimStartMs = 0L;
        }

        if (trimEndMs != Long.MAX_VALUE) {
            this.trimEndMs = trimEndMs;
        } else {
            // This relies on super(baseSource) having set the original duration before this line
            // runs.
            this.trimEndMs = getOriginalDurationMs();
        }

        // Called only after both trim bounds are assigned.
        configureShapers();
    }

    /**
     * @param baseInfo 音频信息
     * @param trimStartMs 开始时间。使用Long.MIN_VALUE表示音频的开头。
     * @param trimEndMs 结束时间。使用Long.MAX_VALUE表示音频的结尾。
     */
    public TrimmedAudioSource(IAudioInfo baseInfo, long trimStartMs, long trimEndMs) {
        super(baseInfo);

        if (trimStartMs != Long.MIN_VALUE) {
            this.trimStartMs = trimStartMs;
        } else {
            this.trimStartMs = 0L;
        }

        if (trimEndMs != Long.MAX_VALUE) {
            this.trimEndMs = trimEndMs;
        } else {
            this.trimEndMs = getOriginalDurationMs();
        }
        configureShapers();
    }

    @Override
    public IAudioSource cloneSource() {
        // The clone is made by saving this source into a Bundle and restoring it into an empty
        // instance. A null Context is passed to restoreInstance.
        TrimmedAudioSource cloned = new TrimmedAudioSource();
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        cloned.restoreInstance(null, bundle);
        return cloned;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public long getChildTimeForLinkedTimeUs(long linkedTimeUs) {
        // Linked time is in microseconds and the trim start in milliseconds, hence the ×1000. For
        // example, linked 5,000,000 µs with offset 2,000,000 µs and trim start 1,000 ms gives
        // 3,000,000 + 1,000,000 = 4,000,000 µs.
        return linkedTimeUs - linkedStartOffsetUs + (trimStartMs * 1000L);
    }

    @Override
    public long getDurationMs() {
        // For example, a trim from 1,000 to 4,000 ms gives 3,000 ms, and getDurationUs gives
        // 3,000,000 µs.
        return trimEndMs - trimStartMs;
    }

    @Override
    public long getDurationUs() {
        return getDurationMs() * 1000L;
    }

    @Override
    public long getEndTimeMs() {
        return trimEndMs;
    }

    @Override
    public long getEndTimeUs() {
        return trimEndMs * 1000L;
    }

    @Override
    public long getStartTimeMs() {
        return trimStartMs;
    }

    @Override
    public long getStartTimeUs() {
        return trimStartMs * 1000L;
    }

    @Override
    public boolean isTrimmed() {
        return true;
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);
        // Missing keys read as 0 here. The parent's fields are restored first from the same
        // bundle.
        trimStartMs = bundle.getLong("trimStartMs");
        trimEndMs = bundle.getLong("trimEndMs");
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putLong("trimStartMs", trimStartMs);
        bundle.putLong("trimEndMs", trimEndMs);
    }

    @Override
    public String toString() {
        return "TrimmedAudioSource{" +
                "audioUri=" + audioUri +
                ", audioPath='" + audioPath + '\'' +
                ", originalDurationMs=" + originalDurationMs +
                ", title='" + title + '\'' +
                ", volume=" + volume +
                ", linkedStartOffsetUs=" + linkedStartOffsetUs +
                ", trimStartMs=" + trimStartMs +
                ", trimEndMs=" + trimEndMs +
                '}';
    }
}
