/*
 * Accepts an AVInfo when ZalneNiaActivity.matchesTrackName returns true for the stored name and
 * that candidate.
 */
package zalnenia.ui;

import com.alvovan.videokit.joiner.ZalneNiaActivity;
import com.core.media.av.AVInfo;

import java.util.function.Predicate;

public final class TrackNameFilter implements Predicate<AVInfo> {
    public final String name;

    public TrackNameFilter(String name) {
        this.name = name;
    }

    @Override
    public boolean test(AVInfo avInfo) {
        return ZalneNiaActivity.matchesTrackName(name, avInfo);
    }
}
