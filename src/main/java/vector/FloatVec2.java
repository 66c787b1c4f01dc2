package vector;

/**
 * A GLSL vec2 value: the transitions keep their uniforms in these and save them as float arrays.
 */
public class FloatVec2 {
    public final float x, y;

    public FloatVec2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** From a saved array: its first two values. */
    public FloatVec2(float[] v) {
        // An array shorter than two throws ArrayIndexOutOfBoundsException; extra values are
        // ignored.
        this(v[0], v[1]);
    }

    public float[] toArray() {
        return new float[]{x, y};
    }

    /**
     * Same as toArray: a new array on each call.
     */
    public float[] toFloatArray() {
        return toArray();
    }
}
