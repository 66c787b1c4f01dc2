/*
 * Base for touch handlers that move one or two crop sides, named by startEdge and endEdge.
 * orderEdges decides which side follows the touch and which is derived from the aspect ratio, by
 * comparing the ratio the window would have after the move. clampEdges clamps both sides with a
 * fixed ratio of 1, and a single EdgePair is reused by every call.
 */
package crop;

import static crop.CropEdge.BOTTOM;
import static crop.CropEdge.LEFT;
import static crop.CropEdge.RIGHT;
import static crop.CropEdge.TOP;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public abstract class CropHandler {
    @Nullable
    public final CropEdge startEdge;

    @Nullable
    public final CropEdge endEdge;

    public final EdgePair edgePair;
    public CropHandler(@Nullable CropEdge startEdge, @Nullable CropEdge endEdge) {
        this.startEdge = startEdge;
        this.endEdge = endEdge;
        // edgePair starts as (startEdge, endEdge) and is later reordered in place by orderEdges.
        this.edgePair = new EdgePair(startEdge, endEdge);
    }

    public abstract void applyCrop(float x, float y, float aspectRatio, @Nullable Rect rect, float snapRadius);

    public EdgePair getEdges() {
        return this.edgePair;
    }

    /**
     * Clamps in the current edgePair order, so the result depends on the last orderEdges call.
     * Null entries are skipped.
     */
    public void clampEdges(float x, float y, @Nullable Rect rect, float snapRadius) {
        EdgePair edges = getEdges();
        CropEdge firstEdge = edges.first;
        CropEdge secondEdge = edges.second;
        if (firstEdge != null) {
            firstEdge.clampToRect(x,y,rect, snapRadius, 1.0f);
        }
        if (secondEdge != null) {
            secondEdge.clampToRect(x, y, rect, snapRadius, 1.0f);
        }
    }

    /**
     * Overwrites and returns the shared edgePair, so an earlier result changes on the next call.
     * When the touch would make the window wider than aspectRatio, endEdge comes first; otherwise
     * startEdge does.
     */
    public EdgePair orderEdges(float x, float y, float aspectRatio) {
        if (computeScaleRatio(x, y) > aspectRatio) {
            this.edgePair.first = this.endEdge;
            this.edgePair.second = this.startEdge;
        } else {
            this.edgePair.first = this.startEdge;
            this.edgePair.second = this.endEdge;
        }
        return this.edgePair;
    }

    // aspect ratio of the crop window with the handled edges moved to the touch point
    public final float computeScaleRatio(float x, float y) {
        float left;
        float top;
        float right;
        float bottom;
        // endEdge is only compared with LEFT and RIGHT, and startEdge only with TOP and BOTTOM.
        // Example: startEdge BOTTOM, endEdge RIGHT, window 0, 0, 100, 100 and touch (300, 120)
        // give 300 / 120 = 2.5.
        if (this.endEdge == LEFT) {
            left = x;
        } else {
            left = LEFT.getValue();
        }
        if (this.startEdge == TOP) {
            top = y;
        } else {
            top = TOP.getValue();
        }
        if (this.endEdge == RIGHT) {
            right = x;
        } else {
            right = RIGHT.getValue();
        }
        if (this.startEdge == BOTTOM) {
            bottom = y;
        } else {
            bottom = BOTTOM.getValue();
        }
        return CropMath.computeScale(left, top, right, bottom);
    }
}
