/*
 * Float helpers for crop geometry. computeScale gives width over height from four sides, and the
 * others solve that ratio for one missing side, as CropEdge.updateFromOpposite uses them. None
 * checks for a zero divisor, so a zero height or scale yields infinity or NaN.
 */
package crop;

import android.graphics.Rect;

public abstract class CropMath {
    public static float getAspectRatio(Rect rect) {
        // The int width is divided by the float height, so the division is not truncated.
        return rect.width() / (float) rect.height();
    }

    public static float computeScale(float baseStart, float targetStart, float baseEnd, float targetEnd) {
        return (baseEnd - baseStart) / (targetEnd - targetStart);
    }

    public static float normalizeValue(float base, float target, float scale) {
        return (target - base) / scale;
    }

    public static float mapToRange(float min, float max, float normalizedOffset, float scale) {
        return (normalizedOffset - min) / scale + max;
    }

    public static float reverseMapValue(float sum, float target, float normalizedOffset, float scale) {
        return normalizedOffset - (target - sum) / scale;
    }

    public static float scaleDistance(float baseStart, float targetStart, float scale) {
        return (targetStart - baseStart) * scale;
    }

    public static float offsetByRange(float baseStart, float targetStart, float targetEnd, float scale) {
        return baseStart + (targetEnd - targetStart) * scale;
    }

    public static float mapFromRange(float baseEnd, float targetStart, float targetEnd, float scale) {
        return targetStart - scale * (targetEnd - baseEnd);
    }
}
