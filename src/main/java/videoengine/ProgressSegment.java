/*
 * Holds one part of a combined progress value, keyed by id. Its share is its weight times its
 * progress.
 */
package videoengine;

public class ProgressSegment {

    public final int id;
    public float max = 100;
    public float progress = 0;
    public float weight = 1;

    public ProgressSegment(int id) {
        this.id = id;
    }

    public ProgressSegment(int id, float max, float weight) {
        this(id);
        this.max = max;
        this.weight = weight;
    }

    public int getId() {
        return id;
    }

    /**
     * With a weight of 0.25 and a progress of 80, this returns 20.
     */
    public float getWeightedProgress() {
        return weight * progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

}
