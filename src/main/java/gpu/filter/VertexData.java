package gpu.filter;

import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

/** Full-screen quad vertices and texture coordinates, from the GPUImage library's tables. */
public abstract class VertexData {

    /**
     * Triangle-strip order in clip space: bottom-left, bottom-right, top-left, top-right.
     */
    public static final float[] VERTICES = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    /**
     * These pair corner for corner with VERTICES.
     */
    public static final float[] TEXTURE_COORDINATES = TextureRotationUtil.TEXTURE_NO_ROTATION;

    /** Texture coordinates for a rotation, then mirrored as asked. */
    public static float[] getVertexData(RotationData rotation, boolean flipHorizontal, boolean flipVertical) {
        // getDegrees only ever yields 0, 90, 180 or 270, which are the angles Rotation.fromInt
        // accepts.
        return TextureRotationUtil.getRotation(Rotation.fromInt(rotation.getDegrees()), flipHorizontal, flipVertical);
    }
}
