package geometry;

import android.graphics.Matrix;
import android.graphics.RectF;

/** Matrices that place a path drawn in its own units into a target rectangle. */
public final class PathMatrixUtil {

    private PathMatrixUtil() {
    }

    /**
     * Scales a {@code width} x {@code height} path (origin at 0,0) to fit {@code dst} keeping its
     * proportions, centres it there and rotates it by {@code degree} about the centre.
     */
    public static Matrix createFitMatrix(RectF dst, float width, float height, float degree) {
        Matrix matrix = new Matrix();
        // A zero or negative size returns the identity matrix instead of dividing by zero.
        if (width <= 0 || height <= 0) {
            return matrix;
        }
        // The smaller ratio keeps the whole path inside dst. For a 200x100 dst and a 50x50 path,
        // the scale is min(4, 2) = 2.
        float scale = Math.min(dst.width() / width, dst.height() / height);
        matrix.postScale(scale, scale);
        // Centres the scaled path. With dst at 0,0 and the numbers above, the shift is 100 - 50 =
        // 50 across and 50 - 50 = 0 down.
        matrix.postTranslate(dst.centerX() - width * scale / 2f, dst.centerY() - height * scale / 2f);
        // Post order applies the scale, then the translation, then this rotation about the dst
        // centre, so the path turns in place.
        matrix.postRotate(degree, dst.centerX(), dst.centerY());
        return matrix;
    }
}
