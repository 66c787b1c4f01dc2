package vector;

/**
 * A GLSL vec4 value (a colour or step thresholds in the transitions), saved as a float array.
 */
public class FloatVec4 {
    public final float x, y, z, w;

    public FloatVec4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** From a saved array: its first four values. */
    public FloatVec4(float[] v) {
        // Fewer than four values throws ArrayIndexOutOfBoundsException; values after the fourth
        // are dropped.
        this(v[0], v[1], v[2], v[3]);
    }

    public float[] toArray() {
        return new float[]{x, y, z, w};
    }

    public float[] toFloatArray() {
        // Same as toArray: a new array on each call.
        return toArray();
    }
}
