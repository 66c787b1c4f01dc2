package vector;

/**
 * A 3-component float vector passed to GL shader uniforms (vec3); immutable.
 */
public final class FloatVec3 {
    public final float x;
    public final float y;
    public final float z;

    public FloatVec3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * From the first 3 values of an array, as saved by {@link #toArray()}.
     */
    public FloatVec3(float[] values) {
        this.x = values[0];
        this.y = values[1];
        this.z = values[2];
    }

    /**
     * A new array of the 3 components, in order.
     */
    public float[] toArray() {
        return new float[]{x, y, z};
    }

    public float[] toFloatArray() {
        return toArray();
    }
}
