/*
 * Contract for computing an integer score from a WorkItem.
 */
package scoring;

import work.WorkItem;

public interface Scorer {
    int score(WorkItem item);
}
