package app.video.transition;

import java.util.Comparator;

/**
 * Orders segments by start time; on equal starts a transition sorts before a plain segment.
 */
public class SegmentComparator implements Comparator<TransitionSegment> {

    @Override
    public int compare(TransitionSegment a, TransitionSegment b) {
        if (a.getStartTime() < b.getStartTime()) {
            return -1;
        } else if (a.getStartTime() > b.getStartTime()) {
            return 1;
        } else if (a.getStartTime() == b.getStartTime()) {
            // On equal starts a transition sorts before a plain segment; two segments of the
            // same kind compare as equal.
            if (a.isTransition() == b.isTransition()) {
                return 0;
            }
            if (a.isTransition()) {
                return -1;
            }
            return 1;
        }

        return 0;
    }

}
