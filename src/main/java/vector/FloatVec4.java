package vector;

/**
 * A 4-component float vector passed to GL shader uniforms (vec4); immutable.
 */
public final class FloatVec4 {
    public final float x;
    public final float y;
    public final float z;
    public final float w;

    public FloatVec4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * From the first 4 values of an array, as saved by {@link #toArray()}.
     */
    public FloatVec4(float[] values) {
        this.x = values[0];
        this.y = values[1];
        this.z = values[2];
        this.w = values[3];
    }

    /**
     * A new array of the 4 components, in order.
     */
    public float[] toArray() {
        return new float[]{x, y, z, w};
    }

    public float[] toFloatArray() {
        return toArray();
    }
}
