package zalnenia.ui;

import com.alvovan.videokit.joiner.ZalneNiaActivity;
import com.core.media.av.AVInfo;

import java.util.function.Predicate;

/**
 * Predicate over AVInfo; the type comparison is delegated to ZalneNiaActivity.matchesTrackType.
 */
public final class TrackTypeFilter implements Predicate<AVInfo> {
    public final int type;
    public TrackTypeFilter(int type) {
        this.type = type;
    }

    @Override
    public boolean test(AVInfo avInfo) {
        return ZalneNiaActivity.matchesTrackType(type, avInfo);
    }
}
