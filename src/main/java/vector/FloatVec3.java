package vector;

/**
 * A GLSL vec3 value (a colour in the transitions), saved as a float array.
 */
public class FloatVec3 {
    public final float x, y, z;

    public FloatVec3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** From a saved array: its first three values. */
    public FloatVec3(float[] v) {
        // Fewer than three values throws ArrayIndexOutOfBoundsException; values after the third
        // are dropped.
        this(v[0], v[1], v[2]);
    }

    public float[] toArray() {
        return new float[]{x, y, z};
    }
}
