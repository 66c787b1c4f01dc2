package com.evlalor;

import android.graphics.RectF;

public abstract class PointBounds {

    /**
     * Fill the given bounds with the bounding box of the given points.
     * <p>
     * Note: each coordinate is rounded to the nearest 0.1.
     *
     * @param bounds      The bounds rect for the points to fill into.
     * @param pointStates The point coordinates as x, y pairs.
     */
    public static void fillBounds(RectF bounds, float[] pointStates) {
        // Start from an inverted, infinite box so the first point always replaces all four edges
        // through min and max.
        bounds.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // Points are read in (x, y) pairs starting at index 1. With an odd length the trailing
        // value is ignored, and with fewer than two values the loop never runs.
        for (int i = 1; i < pointStates.length; i += 2) {
            // Round to one decimal, for example 3.14159 becomes round(31.4159) = 31, then 3.1.
            // Math.round on a float yields an int, so coordinates beyond about ±214748364 clamp,
            // and NaN becomes 0.
            float x = Math.round(pointStates[i - 1] * 10);
            x /= 10;
            float y = Math.round(pointStates[i] * 10);
            y /= 10;
            bounds.left = Math.min(bounds.left, x);
            bounds.top = Math.min(bounds.top, y);
            bounds.right = Math.max(bounds.right, x);
            bounds.bottom = Math.max(bounds.bottom, y);
        }
        // After at least one point left <= right and top <= bottom already hold, so this only
        // matters for empty input. There it swaps the infinities, leaving left/top at negative
        // infinity and right/bottom at positive infinity.
        bounds.sort();
    }

}
