package app.gl;

/**
 * How a frame is scaled into the output: whole inside it (fit) or filling it (crop). The scales
 * are the x and y factors of the full-screen quad.
 */
public enum ScaleMode {
    PRESERVE_ASPECT_FIT,
    PRESERVE_ASPECT_CROP;

    /** A quarter turn swaps the input's sides. */
    public static float[] calcFitScale(int angle, int widthIn, int heightIn, int widthOut, int heightOut) {
        float[] scale = {1, 1};
        float aspectIn = (angle == 90 || angle == 270 || angle == -90 || angle == -270)
                ? (float) heightIn / widthIn : (float) widthIn / heightIn;
        float heightOutCalculated = widthOut / aspectIn;
        if (heightOutCalculated < heightOut) {
            scale[1] = heightOutCalculated / heightOut;
        } else {
            scale[0] = heightOut * aspectIn / widthOut;
        }
        return scale;
    }

    public static float[] calcCropScale(int angle, int widthIn, int heightIn, int widthOut, int heightOut) {
        float[] scale = {1, 1};
        float aspectIn = (angle == 90 || angle == 270 || angle == -90 || angle == -270)
                ? (float) heightIn / widthIn : (float) widthIn / heightIn;
        float aspectOut = (float) widthOut / heightOut;
        if (aspectIn > aspectOut) {
            scale[0] = heightOut * aspectIn / widthOut;
        } else {
            scale[1] = widthOut / aspectIn / heightOut;
        }
        return scale;
    }
}
