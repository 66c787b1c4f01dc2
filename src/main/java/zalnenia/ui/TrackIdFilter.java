/*
 * Holds one integer id set at construction; each test passes that id and the candidate AVInfo to
 * the static matcher and keeps no other state.
 */
package zalnenia.ui;

import com.alvovan.videokit.joiner.ZalneNiaActivity;
import com.core.media.av.AVInfo;

import java.util.function.Predicate;

/**
 * Predicate over AVInfo whose matching rule lives in ZalneNiaActivity.matchesTrackId.
 */
public final class TrackIdFilter implements Predicate<AVInfo> {
    public final int id;
    public TrackIdFilter(int id) {
        this.id = id;
    }

    @Override
    public boolean test(AVInfo avInfo) {
        return ZalneNiaActivity.matchesTrackId(id, avInfo);
    }
}
