/*
 * Keeps one index fixed for the life of the instance, so every test on any AVInfo compares against
 * the same value through the static matcher.
 */
package zalnenia.ui;

import com.alvovan.videokit.joiner.ZalneNiaActivity;
import com.core.media.av.AVInfo;

import java.util.function.Predicate;

/**
 * Predicate over AVInfo; the index comparison is delegated to
 * ZalneNiaActivity.matchesTrackIndex.
 */
public final class TrackIndexFilter implements Predicate<AVInfo> {
    public final int index;
    public TrackIndexFilter(int index) {
        this.index = index;
    }

    @Override
    public boolean test(AVInfo avInfo) {
        return ZalneNiaActivity.matchesTrackIndex(index, avInfo);
    }
}
