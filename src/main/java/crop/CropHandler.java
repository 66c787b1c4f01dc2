package crop;

import static crop.CropEdge.BOTTOM;
import static crop.CropEdge.LEFT;
import static crop.CropEdge.RIGHT;
import static crop.CropEdge.TOP;

import android.graphics.Rect;

import androidx.annotation.Nullable;

/**
 * startEdge, endEdge and the reused edgePair are fixed at construction, and either edge may be
 * null.
 */
public abstract class CropHandler {
    @Nullable
    public final CropEdge startEdge;

    @Nullable
    public final CropEdge endEdge;

    public final EdgePair edgePair;
    public CropHandler(@Nullable CropEdge cropEdge, @Nullable CropEdge cropEdge2) {
        this.startEdge = cropEdge;
        this.endEdge = cropEdge2;
        this.edgePair = new EdgePair(cropEdge, cropEdge2);
    }

    public abstract void applyCrop(float f, float f2, float f3, @Nullable Rect rect, float f4);

    public EdgePair getEdges() {
        return this.edgePair;
    }

    /**
     * Free move: each non-null edge is clamped with ratio 1.0, where the ratio limit equals the
     * plain minimum of 40.
     */
    public void clampEdges(float f, float f2, @Nullable Rect rect, float f3) {
        EdgePair edges = getEdges();
        CropEdge cropEdge = edges.first;
        CropEdge cropEdge2 = edges.second;
        if (cropEdge != null) {
            cropEdge.clampToRect(f,f2,rect, f3, 1.0f);
        }
        if (cropEdge2 != null) {
            cropEdge2.clampToRect(f, f2, rect, f3, 1.0f);
        }
    }

    /**
     * Overwrites and returns the shared edgePair, so an earlier result changes on the next call.
     * When the touch would make the window wider than ratio f3, endEdge comes first; otherwise
     * startEdge does.
     */
    public EdgePair orderEdges(float f, float f2, float f3) {
        if (computeScaleRatio(f, f2) > f3) {
            EdgePair edgePair = this.edgePair;
            edgePair.first = this.endEdge;
            edgePair.second = this.startEdge;
        } else {
            EdgePair edgePair2 = this.edgePair;
            edgePair2.first = this.startEdge;
            edgePair2.second = this.endEdge;
        }
        return this.edgePair;
    }

    // aspect ratio of the crop window with the handled edges moved to the touch point
    public final float computeScaleRatio(float f, float f2) {
        float f3;
        float value;
        float f4;
        float f5;
        // Touch x replaces a stored value only where endEdge is LEFT or RIGHT, and touch y only
        // where startEdge is TOP or BOTTOM.
        if (this.endEdge == LEFT) {
            f3 = f;
        } else {
            f3 = LEFT.getValue();
        }
        if (this.startEdge == TOP) {
            value = f2;
        } else {
            value = TOP.getValue();
        }
        if (this.endEdge == RIGHT) {
            f4 = f;
        } else {
            f4 = RIGHT.getValue();
        }
        if (this.startEdge == BOTTOM) {
            f5 = f2;
        } else {
            f5 = BOTTOM.getValue();
        }
        return CropMath.computeScale(f3, value, f4, f5);
    }
}
