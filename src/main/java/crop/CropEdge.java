/*
 * Holds the four sides of one crop window as mutable values on the enum constants, so every caller
 * reads and writes the same global window. clampToRect moves a side from a touch coordinate,
 * either snapping it to the bounds rect or enforcing a minimum size of 40. updateFromOpposite
 * rebuilds one side from the other three so that width divided by height equals the aspect ratio.
 * snapToRect, isNearEdge and isOutsideRect compare the sides with an optional bounds rect, and a
 * null rect turns snapping and bounds checks off.
 */
package crop;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public enum CropEdge {
    LEFT,
    TOP,

    RIGHT,

    BOTTOM;

    /**
     * Current coordinate of this side. Because it lives on an enum constant, there is a single
     * shared value rather than one per window.
     */
    public float value;

    CropEdge() {
    }

    public static CropEdge[] allEdges() {
        // Builds a new array on each call, so changes to the returned array do not reach other
        // callers.
        return new CropEdge[]{LEFT, TOP, RIGHT, BOTTOM};
    }

    public float getValue() {
        return this.value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void offsetBy(float delta) {
        this.value += delta;
    }

    /**
     * Signed distance from this side to the matching rect side, positive when the rect side has
     * the larger coordinate. Example: LEFT at 30 with rect.left 10 gives -20. With a null rect it
     * returns the current value itself.
     */
    public float getDistanceToRect(@Nullable Rect rect) {
        float value = getValue();
        if (rect == null) {
            return value;
        }
        float edge;
        switch (this) {
            case LEFT:
                edge = rect.left;
                break;
            case TOP:
                edge = rect.top;
                break;
            case RIGHT:
                edge = rect.right;
                break;
            case BOTTOM:
                edge = rect.bottom;
                break;
            default:
                edge = value;
                break;
        }
        return edge - value;
    }

    /**
     * Moves this side onto the matching rect side and returns how far it moved, so a caller can
     * shift the opposite side by the same amount. Example: BOTTOM at 480 with rect.bottom 500
     * moves to 500 and returns 20.
     */
    public float snapToRect(@Nullable Rect rect) {
        float value = getValue();
        if (rect == null) {
            return value;
        }
        switch (this) {
            case LEFT:
                setValue(rect.left);
                break;
            case TOP:
                setValue(rect.top);
                break;
            case RIGHT:
                setValue(rect.right);
                break;
            case BOTTOM:
                setValue(rect.bottom);
                break;
            default:
        }
        return this.value - value;
    }

    /**
     * True when the edge is within distance snapRadius of the rect side or already past it, since the
     * difference is then negative. Without a rect it is false.
     */
    public boolean isNearEdge(@Nullable Rect rect, float snapRadius) {
        if (rect == null) {
            return false;
        }
        switch (this) {
            case LEFT:
                // LEFT and TOP measure inward from rect.left and rect.top, while RIGHT and BOTTOM
                // measure from the rect side back to the edge, so all four differences are
                // positive while the edge is inside the rect.
                if (this.value - rect.left < snapRadius) {
                    return true;
                }
                break;
            case TOP:
                if (this.value - rect.top < snapRadius) {
                    return true;
                }
                break;
            case RIGHT:
                if (rect.right - this.value < snapRadius) {
                    return true;
                }
                break;
            case BOTTOM:
                if (rect.bottom - this.value < snapRadius) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Tests whether deriving this edge from aspectRatio would leave the rect, once cropEdge sits on
     * its rect side and its opposite edge is reduced by that same distance. Combinations not
     * listed return true.
     */
    public boolean crossesEdge(CropEdge cropEdge, @Nullable Rect rect, float aspectRatio) {
        // Signed distance of cropEdge to its rect side, subtracted below from the side opposite
        // cropEdge. Example: LEFT with cropEdge TOP, TOP 20, rect.top 10, BOTTOM 120, RIGHT 300
        // and ratio 2 give distance -10 and bottom 130. The derived left is 300 - 2 * 120 = 60,
        // and the result is true only if 60 < rect.left or another side falls outside.
        float distanceToRect = cropEdge.getDistanceToRect(rect);
        switch (this) {
            case LEFT:
                if (cropEdge.equals(TOP)) {
                    float top = rect.top;
                    float bottom = BOTTOM.getValue() - distanceToRect;
                    float right = RIGHT.getValue();
                    return isOutsideRect(top, CropMath.mapFromRange(top, right, bottom, aspectRatio), bottom, right, rect);
                } else if (cropEdge.equals(BOTTOM)) {
                    float bottom = rect.bottom;
                    float top = TOP.getValue() - distanceToRect;
                    float right = RIGHT.getValue();
                    return isOutsideRect(top, CropMath.mapFromRange(top, right, bottom, aspectRatio), bottom, right, rect);
                }
                break;
            case TOP:
                if (cropEdge.equals(LEFT)) {
                    float left = rect.left;
                    float right = RIGHT.getValue() - distanceToRect;
                    float bottom = BOTTOM.getValue();
                    return isOutsideRect(CropMath.reverseMapValue(left, right, bottom, aspectRatio), left, bottom, right, rect);
                } else if (cropEdge.equals(RIGHT)) {
                    float right = rect.right;
                    float left = LEFT.getValue() - distanceToRect;
                    float bottom = BOTTOM.getValue();
                    return isOutsideRect(CropMath.reverseMapValue(left, right, bottom, aspectRatio), left, bottom, right, rect);
                }
                break;
            case RIGHT:
                if (cropEdge.equals(TOP)) {
                    float top = rect.top;
                    float bottom = BOTTOM.getValue() - distanceToRect;
                    float left = LEFT.getValue();
                    return isOutsideRect(top, left, bottom, CropMath.offsetByRange(left, top, bottom, aspectRatio), rect);
                } else if (cropEdge.equals(BOTTOM)) {
                    float bottom = rect.bottom;
                    float top = TOP.getValue() - distanceToRect;
                    float left = LEFT.getValue();
                    return isOutsideRect(top, left, bottom, CropMath.offsetByRange(left, top, bottom, aspectRatio), rect);
                }
                break;
            case BOTTOM:
                if (cropEdge.equals(LEFT)) {
                    float left = rect.left;
                    float right = RIGHT.getValue() - distanceToRect;
                    float top = TOP.getValue();
                    return isOutsideRect(top, left, CropMath.mapToRange(left, top, right, aspectRatio), right, rect);
                } else if (cropEdge.equals(RIGHT)) {
                    float right = rect.right;
                    float left = LEFT.getValue() - distanceToRect;
                    float top = TOP.getValue();
                    return isOutsideRect(top, left, CropMath.mapToRange(left, top, right, aspectRatio), right, rect);
                }
                break;
        }
        return true;
    }

    /**
     * Arguments come in the order top, left, bottom, right. A side lying exactly on its rect side
     * counts as inside.
     */
    public final boolean isOutsideRect(float top, float left, float bottom, float right, @Nullable Rect rect) {
        if (rect == null) {
            return false;
        }
        return top < ((float) rect.top) || left < ((float) rect.left) || bottom > ((float) rect.bottom) || right > ((float) rect.right);
    }

    /**
     * x and y are the touch point, snapRadius the snap distance and aspectRatio the aspect ratio. LEFT and RIGHT
     * use x; TOP and BOTTOM use y.
     */
    public void clampToRect(float x, float y, @Nullable Rect rect, float snapRadius, float aspectRatio) {
        // The clamped value replaces this side outright. The clamp helpers read only the opposite
        // sides, so this side's earlier value plays no part.
        switch (this) {
            case LEFT:
                this.value = clampLeft(x, rect, snapRadius, aspectRatio);
                return;
            case TOP:
                this.value = clampTop(y, rect, snapRadius, aspectRatio);
                return;
            case RIGHT:
                this.value = clampRight(x, rect, snapRadius, aspectRatio);
                return;
            case BOTTOM:
                this.value = clampBottom(y, rect, snapRadius, aspectRatio);
                return;
            default:
                return;
        }
    }

    // recomputes this edge from the other three so the given aspect ratio holds
    public void updateFromOpposite(float aspectRatio) {
        float left = LEFT.getValue();
        float top = TOP.getValue();
        float right = RIGHT.getValue();
        float bottom = BOTTOM.getValue();
        switch (this) {
            case LEFT:
                // LEFT becomes right minus ratio times height. Example: top 0, bottom 100, right
                // 300 and ratio 2 give 100, a width of 200.
                this.value = CropMath.mapFromRange(top, right, bottom, aspectRatio);
                return;
            case TOP:
                // TOP becomes bottom minus width divided by ratio.
                this.value = CropMath.reverseMapValue(left, right, bottom, aspectRatio);
                return;
            case RIGHT:
                // RIGHT becomes left plus height times ratio.
                this.value = CropMath.offsetByRange(left, top, bottom, aspectRatio);
                return;
            case BOTTOM:
                // BOTTOM becomes top plus width divided by ratio.
                this.value = CropMath.mapToRange(left, top, right, aspectRatio);
                return;
            default:
                return;
        }
    }

    /**
     * Snaps to rect.left when within distance snapRadius, skipping the size limits. Otherwise it keeps the
     * width at least 40 and, with aspectRatio, the derived height at least 40. Right 300, x 280 and
     * ratio 2 give 220.
     */
    public static float clampLeft(float x, @Nullable Rect rect, float snapRadius, float aspectRatio) {
        float sizeBound;
        float ratioBound;
        // The snap test is also true when x lies left of rect.left, so a touch past the bound
        // returns rect.left.
        if (rect != null && x - rect.left < snapRadius) {
            return rect.left;
        }
        if (x >= RIGHT.getValue() - 40.0f) {
            sizeBound = RIGHT.getValue() - 40.0f;
        } else {
            sizeBound = Float.POSITIVE_INFINITY;
        }
        if ((RIGHT.getValue() - x) / aspectRatio <= 40.0f) {
            ratioBound = RIGHT.getValue() - (aspectRatio * 40.0f);
        } else {
            ratioBound = Float.POSITIVE_INFINITY;
        }
        // Math.min picks the tightest limit. Bounds that do not apply stay at positive infinity,
        // so they never win.
        return Math.min(x, Math.min(sizeBound, ratioBound));
    }

    /**
     * Mirror of clampLeft. It snaps to rect.right when within snapRadius or past it; otherwise it
     * keeps the width at least 40 and the derived height, width / aspectRatio, at least 40. Left
     * 100, x 130 and ratio 2 give 180.
     */
    public static float clampRight(float x, @Nullable Rect rect, float snapRadius, float aspectRatio) {
        float sizeBound;
        float ratioBound;
        if (rect != null && ((float) rect.right) - x < snapRadius) {
            return rect.right;
        }
        if (x <= LEFT.getValue() + 40.0f) {
            sizeBound = LEFT.getValue() + 40.0f;
        } else {
            sizeBound = Float.NEGATIVE_INFINITY;
        }
        if ((x - LEFT.getValue()) / aspectRatio <= 40.0f) {
            ratioBound = LEFT.getValue() + (aspectRatio * 40.0f);
        } else {
            ratioBound = Float.NEGATIVE_INFINITY;
        }
        // Math.max picks the rightmost bound, and bounds that do not apply stay at negative
        // infinity.
        return Math.max(x, Math.max(sizeBound, ratioBound));
    }

    /**
     * clampLeft on the vertical axis: height stays at least 40, and so does the width, height *
     * aspectRatio. Bottom 300, y 290 and ratio 2 give 260.
     */
    public static float clampTop(float y, @Nullable Rect rect, float snapRadius, float aspectRatio) {
        float sizeBound;
        float ratioBound;
        if (rect != null && y - rect.top < snapRadius) {
            return rect.top;
        }
        if (y >= BOTTOM.getValue() - 40.0f) {
            sizeBound = BOTTOM.getValue() - 40.0f;
        } else {
            sizeBound = Float.POSITIVE_INFINITY;
        }
        if (aspectRatio * (BOTTOM.getValue() - y) <= 40.0f) {
            ratioBound = BOTTOM.getValue() - (40.0f / aspectRatio);
        } else {
            ratioBound = Float.POSITIVE_INFINITY;
        }
        return Math.min(y, Math.min(sizeBound, ratioBound));
    }

    /**
     * Mirror of clampTop at the lower side: it snaps to rect.bottom, otherwise it keeps the height
     * and the derived width at least 40. Top 100, y 110 and ratio 2 give bounds 140 and 120, so
     * the result is 140.
     */
    public static float clampBottom(float y, @Nullable Rect rect, float snapRadius, float aspectRatio) {
        float sizeBound;
        float ratioBound;
        if (rect != null && rect.bottom - y < snapRadius) {
            return rect.bottom;
        }
        if (y <= TOP.getValue() + 40.0f) {
            sizeBound = TOP.getValue() + 40.0f;
        } else {
            sizeBound = Float.NEGATIVE_INFINITY;
        }
        if ((y - TOP.getValue()) * aspectRatio <= 40.0f) {
            ratioBound = TOP.getValue() + (40.0f / aspectRatio);
        } else {
            ratioBound = Float.NEGATIVE_INFINITY;
        }
        return Math.max(y, Math.max(sizeBound, ratioBound));
    }

    /**
     * Width of the shared window, taken from the current LEFT and RIGHT values.
     */
    public static float getWidth() {
        return RIGHT.getValue() - LEFT.getValue();
    }

    public static float getHeight() {
        return BOTTOM.getValue() - TOP.getValue();
    }
}
