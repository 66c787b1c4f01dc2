package vector;

/**
 * A 2-component float vector passed to GL shader uniforms (vec2); immutable.
 */
public final class FloatVec2 {
    public final float x;
    public final float y;

    public FloatVec2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * From the first 2 values of an array, as saved by {@link #toArray()}.
     */
    public FloatVec2(float[] values) {
        this.x = values[0];
        this.y = values[1];
    }

    /**
     * A new array of the 2 components, in order.
     */
    public float[] toArray() {
        return new float[]{x, y};
    }

    public float[] toFloatArray() {
        return toArray();
    }
}
