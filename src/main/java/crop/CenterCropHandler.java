/*
 * Moves the whole crop window, held in the shared CropEdge values, so that its center tracks the
 * touch point while its size stays the same. It then pulls the window back flush with the bounds
 * rect when one side comes within the snap radius or has passed it.
 */
package crop;

import static crop.CropEdge.BOTTOM;
import static crop.CropEdge.LEFT;
import static crop.CropEdge.RIGHT;
import static crop.CropEdge.TOP;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public class CenterCropHandler extends CropHandler {
    public CenterCropHandler() {
       // No edge pair is handled here, because the clampEdges override below moves all four sides
       // itself.
       super(null, null);
    }

    /**
     * The aspectRatio argument is not used, because moving the window keeps its size.
     */
    @Override
    public void applyCrop(float x, float y, float aspectRatio, @Nullable Rect rect, float snapRadius) {
        clampEdges(x, y, rect, snapRadius);
    }

    // moves the whole crop window so that its center follows the touch point
    @Override
    public void clampEdges(float x, float y, @Nullable Rect rect, float snapRadius) {
        float left = LEFT.getValue();
        float top = TOP.getValue();
        float right = RIGHT.getValue();
        float bottom = BOTTOM.getValue();
        // Example: left 100, right 300 and touch x 250 give dx 50, so the sides move to 150 and
        // 350.
        float dx = x - (left + right) / 2.0f;
        float dy = y - (top + bottom) / 2.0f;
        LEFT.offsetBy(dx);
        TOP.offsetBy(dy);
        RIGHT.offsetBy(dx);
        BOTTOM.offsetBy(dy);
        // snapToRect returns how far the snapped side moved, and the opposite side moves by the
        // same amount, so the width stays fixed. At most one side per axis is snapped.
        if (LEFT.isNearEdge(rect, snapRadius)) {
            RIGHT.offsetBy(LEFT.snapToRect(rect));
        } else if (RIGHT.isNearEdge(rect, snapRadius)) {
            LEFT.offsetBy(RIGHT.snapToRect(rect));
        }
        if (TOP.isNearEdge(rect, snapRadius)) {
            BOTTOM.offsetBy(TOP.snapToRect(rect));
        } else if (BOTTOM.isNearEdge(rect, snapRadius)) {
            TOP.offsetBy(BOTTOM.snapToRect(rect));
        }
    }
}
