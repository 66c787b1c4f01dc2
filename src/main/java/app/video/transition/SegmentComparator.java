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
            // Equal starts return -1 whenever a is a transition, so two transitions at the same
            // start both compare as "less", breaking symmetry.
            if (a.isTransition()) {
                return -1;
            }
            return 1;
        }

        return 0;
    }

}
