/*
 * Mutable ratio and index holder; both start at zero, and the setters store any value without a
 * range check.
 */
package app.resources13;

public class SeekState {
    public float ratio;
    public int index = 0;

    public float getRatio() {
        return ratio;
    }

    public int getIndex() {
        return index;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
