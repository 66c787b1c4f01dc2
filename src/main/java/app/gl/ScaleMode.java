package app.gl;

/**
 * How a picture of one size is laid on a canvas of another: whole and letterboxed (fit) or
 * filling the canvas and cut (crop). The scales are the quad's x and y factors.
 */
public enum ScaleMode {
    PRESERVE_ASPECT_FIT,
    PRESERVE_ASPECT_CROP;

    /**
     * Lays the whole picture on the canvas; the factor below 1 on one axis leaves bands on that
     * axis. Example: canvas 1000x500 with a 1920x1080 picture unrotated gives aspect 1.78 and
     * fitted height 562, which is taller than 500, so x becomes 500 * 1.78 / 1000 = 0.89.
     */
    public static float[] calcFitScale(int rotation, int canvasWidth, int canvasHeight, int width, int height) {
        float[] scale = {1f, 1f};
        float aspect = rotatedAspect(rotation, width, height);
        float fittedHeight = canvasWidth / aspect;
        if (fittedHeight < canvasHeight) {
            scale[1] = fittedHeight / canvasHeight;
        } else {
            scale[0] = canvasHeight * aspect / canvasWidth;
        }
        return scale;
    }

    public static float[] calcCropScale(int rotation, int canvasWidth, int canvasHeight, int width, int height) {
        float[] scale = {1f, 1f};
        float aspect = rotatedAspect(rotation, width, height);
        // A picture wider than the canvas overflows sideways, so x grows past 1; otherwise y does.
        if (aspect > (float) canvasWidth / canvasHeight) {
            scale[0] = canvasHeight * aspect / canvasWidth;
        } else {
            scale[1] = (canvasWidth / aspect) / canvasHeight;
        }
        return scale;
    }

    /* width over height, as the picture stands once turned by the rotation */
    private static float rotatedAspect(int rotation, int width, int height) {
        // Math.abs makes -90, 270 and -270 count as quarter turns, so width and height swap for
        // them.
        boolean quarterTurn = Math.abs(rotation) % 180 == 90;
        return quarterTurn ? (float) height / width : (float) width / height;
    }
}
