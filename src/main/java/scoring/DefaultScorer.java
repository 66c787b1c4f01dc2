package scoring;

import work.WorkItem;

public class DefaultScorer implements Scorer {
    // Yields 10 for levels of 2 and above, rising by one per level below 2, capped at 19
    @Override
    public int score(WorkItem item) {
        // For example, level 0 gives 12, and level -20 would give 32 but is capped at 19.
        return Math.min(19, Math.abs(Math.min(0, item.getLevel() - 2)) + 10);
    }
}
