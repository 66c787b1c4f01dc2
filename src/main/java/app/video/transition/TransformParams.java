/*
 * Immutable per-axis scale and offset handed to a TransitionRenderer; IDENTITY uses scale 1 and
 * offset 0.
 */
package app.video.transition;

public class TransformParams {
    private final float scaleX;
    private final float scaleY;
    private final float offsetX;
    private final float offsetY;
    public static final TransformParams IDENTITY = new TransformParams(1f, 1f, 0f, 0f);

    /**
     * The no-argument form is not IDENTITY: it gives scale 1.0001 on both axes and an x offset of
     * 0.0001.
     */
    public TransformParams() {
        this.scaleX = 1.0001f;
        this.scaleY = 1.0001f;
        this.offsetX = 0.0001f;
        this.offsetY = 0f;

    }

    public TransformParams(float scaleX, float scaleY, float offsetX, float offsetY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }
}
