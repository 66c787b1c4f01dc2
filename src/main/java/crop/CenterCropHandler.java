package crop;

import static crop.CropEdge.BOTTOM;
import static crop.CropEdge.LEFT;
import static crop.CropEdge.RIGHT;
import static crop.CropEdge.TOP;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public class CenterCropHandler extends CropHandler {
    /**
     * Moves all four edges together, so no edge pair is needed.
     */
    public CenterCropHandler() {
       super(null, null);
    }

    /**
     * The aspect ratio argument f3 is not used, because moving the window keeps its size.
     */
    @Override
    public void applyCrop(float f, float f2, float f3, @Nullable Rect rect, float f4) {
        clampEdges(f, f2, rect, f4);
    }

    // moves the whole crop window so that its center follows the touch point
    @Override
    public void clampEdges(float f, float f2, @Nullable Rect rect, float f3) {
        float value = LEFT.getValue();
        float value2 = TOP.getValue();
        float value3 = RIGHT.getValue();
        float value4 = BOTTOM.getValue();
        // Shift that puts the window's center under the touch. With left 100, right 300 and x 250
        // the shift is +50.
        float f4 = f - (value + value3) / 2.0f;
        float f5 = f2 - (value2 + value4) / 2.0f;
        LEFT.offsetBy(f4);
        TOP.offsetBy(f5);
        RIGHT.offsetBy(f4);
        BOTTOM.offsetBy(f5);
        // Snapping one edge shifts the opposite edge by the same delta, so width and height stay
        // fixed. LEFT and TOP take precedence.
        if (LEFT.isNearEdge(rect, f3)) {
            RIGHT.offsetBy(LEFT.snapToRect(rect));
        } else if (RIGHT.isNearEdge(rect, f3)) {
            LEFT.offsetBy(RIGHT.snapToRect(rect));
        }
        if (TOP.isNearEdge(rect, f3)) {
            BOTTOM.offsetBy(TOP.snapToRect(rect));
        } else if (BOTTOM.isNearEdge(rect, f3)) {
            TOP.offsetBy(BOTTOM.snapToRect(rect));
        }
    }
}
