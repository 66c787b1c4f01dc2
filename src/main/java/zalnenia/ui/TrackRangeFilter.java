/*
 * Passes its fixed start and end bounds to ZalneNiaActivity.matchesTrackRange for each AVInfo.
 * Whether the bounds are inclusive or must be ordered is decided there, not here.
 */
package zalnenia.ui;

import com.alvovan.videokit.joiner.ZalneNiaActivity;
import com.core.media.av.AVInfo;

import java.util.function.Predicate;

public final class TrackRangeFilter implements Predicate<AVInfo> {
    public final int start;
    public final int end;

    public TrackRangeFilter(int start, int end) {
        this.start = start;
        this.end = end;
    }
    @Override
    public boolean test(AVInfo avInfo) {
        return ZalneNiaActivity.matchesTrackRange(start, end, avInfo);
    }
}
