package work;

/**
 * A unit of work with a level, which scoring.Scorer turns into a score.
 */
public interface WorkItem {
    int getLevel();
}
