package crop;

import android.graphics.Rect;

import androidx.annotation.Nullable;

/**
 * Each constant holds one coordinate of a single shared crop window, so every handler reads and
 * writes the same four values.
 */
public enum CropEdge {
    LEFT,
    TOP,

    RIGHT,

    BOTTOM;

    public float value;

    CropEdge() {
    }

    public static CropEdge[] allEdges() {
        return new CropEdge[]{LEFT, TOP, RIGHT, BOTTOM};
    }

    public float getValue() {
        return this.value;
    }

    public void setValue(float f) {
        this.value = f;
    }

    public void offsetBy(float f) {
        this.value += f;
    }

    /**
     * Signed gap from this edge to the matching rect side. With no rect it returns the edge value
     * itself.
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
     * Moves the edge onto the matching rect side and returns how far it moved. With no rect
     * nothing moves, and the current value is returned instead of zero.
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
     * True when the edge is within distance f of the rect side or already past it, since the
     * difference is then negative. Without a rect it is false.
     */
    public boolean isNearEdge(@Nullable Rect rect, float f) {
        if (rect == null) {
            return false;
        }
        switch (this) {
            case LEFT:
                if (this.value - rect.left < f) {
                    return true;
                }
                break;
            case TOP:
                if (this.value - rect.top < f) {
                    return true;
                }
                break;
            case RIGHT:
                if (rect.right - this.value < f) {
                    return true;
                }
                break;
            case BOTTOM:
                if (rect.bottom - this.value < f) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Tests whether deriving this edge from ratio f would leave the rect, once cropEdge sits on
     * its rect side and its opposite edge is reduced by that same distance. Combinations not
     * listed return true.
     */
    public boolean crossesEdge(CropEdge cropEdge, @Nullable Rect rect, float f) {
        float distanceToRect = cropEdge.getDistanceToRect(rect);
        switch (this) {
            case LEFT:
                if (cropEdge.equals(TOP)) {
                    float f2 = rect.top;
                    float f3 = BOTTOM.getValue() - distanceToRect;
                    float f4 = RIGHT.getValue();
                    return isOutsideRect(f2, CropMath.mapFromRange(f2, f4, f3, f), f3, f4, rect);
                } else if (cropEdge.equals(BOTTOM)) {
                    float f5 = rect.bottom;
                    float f6 = TOP.getValue() - distanceToRect;
                    float f7 = RIGHT.getValue();
                    return isOutsideRect(f6, CropMath.mapFromRange(f6, f7, f5, f), f5, f7, rect);
                }
                break;
            case TOP:
                if (cropEdge.equals(LEFT)) {
                    float f8 = rect.left;
                    float f9 = RIGHT.getValue() - distanceToRect;
                    float f10 = BOTTOM.getValue();
                    return isOutsideRect(CropMath.reverseMapValue(f8, f9, f10, f), f8, f10, f9, rect);
                } else if (cropEdge.equals(RIGHT)) {
                    float f11 = rect.right;
                    float f12 = LEFT.getValue() - distanceToRect;
                    float f13 = BOTTOM.getValue();
                    return isOutsideRect(CropMath.reverseMapValue(f12, f11, f13, f), f12, f13, f11, rect);
                }
                break;
            case RIGHT:
                if (cropEdge.equals(TOP)) {
                    float f14 = rect.top;
                    float f15 = BOTTOM.getValue() - distanceToRect;
                    float f16 = LEFT.getValue();
                    return isOutsideRect(f14, f16, f15, CropMath.offsetByRange(f16, f14, f15, f), rect);
                } else if (cropEdge.equals(BOTTOM)) {
                    float f17 = rect.bottom;
                    float f18 = TOP.getValue() - distanceToRect;
                    float f19 = LEFT.getValue();
                    return isOutsideRect(f18, f19, f17, CropMath.offsetByRange(f19, f18, f17, f), rect);
                }
                break;
            case BOTTOM:
                if (cropEdge.equals(LEFT)) {
                    float f20 = rect.left;
                    float f21 = RIGHT.getValue() - distanceToRect;
                    float f22 = TOP.getValue();
                    return isOutsideRect(f22, f20, CropMath.mapToRange(f20, f22, f21, f), f21, rect);
                } else if (cropEdge.equals(RIGHT)) {
                    float f23 = rect.right;
                    float f24 = LEFT.getValue() - distanceToRect;
                    float f25 = TOP.getValue();
                    return isOutsideRect(f25, f24, CropMath.mapToRange(f24, f25, f23, f), f23, rect);
                }
                break;
        }
        return true;
    }

    /**
     * Arguments are in the order top, left, bottom, right. With no rect, nothing counts as
     * outside.
     */
    public final boolean isOutsideRect(float f, float f2, float f3, float f4, @Nullable Rect rect) {
        if (rect == null) {
            return false;
        }
        return f < ((float) rect.top) || f2 < ((float) rect.left) || f3 > ((float) rect.bottom) || f4 > ((float) rect.right);
    }

    /**
     * f and f2 are the touch x and y, f3 the snap distance and f4 the aspect ratio. LEFT and RIGHT
     * use x; TOP and BOTTOM use y.
     */
    public void clampToRect(float f, float f2, @Nullable Rect rect, float f3, float f4) {
        switch (this) {
            case LEFT:
                this.value = clampLeft(f, rect, f3, f4);
                return;
            case TOP:
                this.value = clampTop(f2, rect, f3, f4);
                return;
            case RIGHT:
                this.value = clampRight(f, rect, f3, f4);
                return;
            case BOTTOM:
                this.value = clampBottom(f2, rect, f3, f4);
                return;
            default:
                return;
        }
    }

    // recomputes this edge from the other three so the given aspect ratio holds
    public void updateFromOpposite(float f) {
        // All four values are read before this one is overwritten. For example, RIGHT with left 0,
        // top 0, bottom 100 and ratio 2 becomes 200.
        float value = LEFT.getValue();
        float value2 = TOP.getValue();
        float value3 = RIGHT.getValue();
        float value4 = BOTTOM.getValue();
        switch (this) {
            case LEFT:
                this.value = CropMath.mapFromRange(value2, value3, value4, f);
                return;
            case TOP:
                this.value = CropMath.reverseMapValue(value, value3, value4, f);
                return;
            case RIGHT:
                this.value = CropMath.offsetByRange(value, value2, value4, f);
                return;
            case BOTTOM:
                this.value = CropMath.mapToRange(value, value2, value3, f);
                return;
            default:
                return;
        }
    }

    /**
     * Snaps to rect.left when within distance f2, skipping the size limits. Otherwise it keeps the
     * width at least 40 and, with ratio f3, the derived height at least 40. Right 300, x 280 and
     * ratio 2 give 220.
     */
    public static float clampLeft(float f, @Nullable Rect rect, float f2, float f3) {
        float f4;
        float f5;
        if (rect != null && f - rect.left < f2) {
            return rect.left;
        }
        if (f >= RIGHT.getValue() - 40.0f) {
            f4 = RIGHT.getValue() - 40.0f;
        } else {
            f4 = Float.POSITIVE_INFINITY;
        }
        if ((RIGHT.getValue() - f) / f3 <= 40.0f) {
            f5 = RIGHT.getValue() - (f3 * 40.0f);
        } else {
            f5 = Float.POSITIVE_INFINITY;
        }
        return Math.min(f, Math.min(f4, f5));
    }

    /**
     * Mirror of clampLeft measured against LEFT, returning the larger value.
     */
    public static float clampRight(float f, @Nullable Rect rect, float f2, float f3) {
        float f4;
        float f5;
        if (rect != null && ((float) rect.right) - f < f2) {
            return rect.right;
        }
        if (f <= LEFT.getValue() + 40.0f) {
            f4 = LEFT.getValue() + 40.0f;
        } else {
            f4 = Float.NEGATIVE_INFINITY;
        }
        if ((f - LEFT.getValue()) / f3 <= 40.0f) {
            f5 = LEFT.getValue() + (f3 * 40.0f);
        } else {
            f5 = Float.NEGATIVE_INFINITY;
        }
        return Math.max(f, Math.max(f4, f5));
    }

    /**
     * clampLeft on the vertical axis: height stays at least 40, and so does the width, height *
     * f3. Bottom 300, y 290 and ratio 2 give 260.
     */
    public static float clampTop(float f, @Nullable Rect rect, float f2, float f3) {
        float f4;
        float f5;
        if (rect != null && f - rect.top < f2) {
            return rect.top;
        }
        if (f >= BOTTOM.getValue() - 40.0f) {
            f4 = BOTTOM.getValue() - 40.0f;
        } else {
            f4 = Float.POSITIVE_INFINITY;
        }
        if (f3 * (BOTTOM.getValue() - f) <= 40.0f) {
            f5 = BOTTOM.getValue() - (40.0f / f3);
        } else {
            f5 = Float.POSITIVE_INFINITY;
        }
        return Math.min(f, Math.min(f4, f5));
    }

    /**
     * Mirror of clampTop measured against TOP.
     */
    public static float clampBottom(float f, @Nullable Rect rect, float f2, float f3) {
        float f4;
        float f5;
        if (rect != null && rect.bottom - f < f2) {
            return rect.bottom;
        }
        if (f <= TOP.getValue() + 40.0f) {
            f4 = TOP.getValue() + 40.0f;
        } else {
            f4 = Float.NEGATIVE_INFINITY;
        }
        if ((f - TOP.getValue()) * f3 <= 40.0f) {
            f5 = TOP.getValue() + (40.0f / f3);
        } else {
            f5 = Float.NEGATIVE_INFINITY;
        }
        return Math.max(f, Math.max(f4, f5));
    }

    /**
     * Reads the shared edge values, so the result reflects the last handler update.
     */
    public static float getWidth() {
        return RIGHT.getValue() - LEFT.getValue();
    }

    public static float getHeight() {
        return BOTTOM.getValue() - TOP.getValue();
    }
}
