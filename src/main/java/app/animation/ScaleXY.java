/*
 * Holds a mutable pair of x and y scale factors, defaulting to 1 each, which means no scaling.
 * matches compares both factors by exact float equality, and toString prints them as for example
 * "1.0x1.0".
 */
package app.animation;

public class ScaleXY {

    public float scaleX;
    public float scaleY;

    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(final float scaleX, final float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * Set the x and y scale values.
     */
    public void setScale(final float scaleX, final float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public boolean matches(final float scaleX, final float scaleY) {
        return this.scaleX == scaleX && this.scaleY == scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    @Override public String toString() {
        return getScaleX() + "x" + getScaleY();
    }
}
