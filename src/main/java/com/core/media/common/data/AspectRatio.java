/*
 * Holds a width:height pair and a preset id, built either from a preset id mapped to fixed small
 * integers or from arbitrary pixel dimensions. The state round-trips through an Android Bundle
 * with saveInstance and restoreInstance, under keys prefixed with BUNDLE_NAME. equals and hashCode
 * compare width, height and id together. ratio, isHorizontal and isVertical are all derived from
 * width and height alone, never from the id.
 */
package com.core.media.common.data;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

import app.core.Logger;

import persist.Persistable;

public class AspectRatio implements Persistable {
    public static final String BUNDLE_NAME = "AspectRatio";

    /**
     * FREE and ORIGINAL have no branch in the id constructor, so passing either to it falls into
     * the fallback and yields 1:1 with id ASPECT_RATIO_1_1.
     */
    public static final int ASPECT_RATIO_FREE = 100;
    public static final int ASPECT_RATIO_ORIGINAL = -1;
    public static final int ASPECT_RATIO_1_1 = 0;
    public static final int ASPECT_RATIO_4_5 = 1;
    public static final int ASPECT_RATIO_16_9 = 2;
    public static final int ASPECT_RATIO_9_16 = 3;
    public static final int ASPECT_RATIO_4_3 = 4;
    public static final int ASPECT_RATIO_3_4 = 5;
    public static final int ASPECT_RATIO_3_2 = 6;
    public static final int ASPECT_RATIO_2_3 = 7;
    public static final int ASPECT_RATIO_2_1 = 8;
    public static final int ASPECT_RATIO_1_2 = 9;
    public static final int ASPECT_RATIO_5_4 = 10;
    public static final int ASPECT_RATIO_7_5 = 11;

    /**
     * The width/height constructor never assigns this, so ratios built from dimensions keep this
     * default and isOriginal() returns true for them.
     */
    private int aspectRatioId = ASPECT_RATIO_ORIGINAL;

    private int width;
    private int height;

    /**
     * Maps a preset id to its reduced width and height; for example ASPECT_RATIO_4_5 gives 4 and
     * 5, so ratio() returns 0.8.
     */
    public AspectRatio(final int aspectRatioId) {
        this.aspectRatioId = aspectRatioId;
        if (aspectRatioId == ASPECT_RATIO_1_1) {
            this.width = 1;
            this.height = 1;
        } else if (aspectRatioId == ASPECT_RATIO_4_5) {
            this.width = 4;
            this.height = 5;
        } else if (aspectRatioId == ASPECT_RATIO_9_16) {
            this.width = 9;
            this.height = 16;
        } else if (aspectRatioId == ASPECT_RATIO_16_9) {
            this.width = 16;
            this.height = 9;
        } else if (aspectRatioId == ASPECT_RATIO_4_3) {
            this.width = 4;
            this.height = 3;
        } else if (aspectRatioId == ASPECT_RATIO_3_4) {
            this.width = 3;
            this.height = 4;
        } else if (aspectRatioId == ASPECT_RATIO_3_2) {
            this.width = 3;
            this.height = 2;
        } else if (aspectRatioId == ASPECT_RATIO_2_3) {
            this.width = 2;
            this.height = 3;
        } else if (aspectRatioId == ASPECT_RATIO_2_1) {
            this.width = 2;
            this.height = 1;
        } else if (aspectRatioId == ASPECT_RATIO_1_2) {
            this.width = 1;
            this.height = 2;
        } else if (aspectRatioId == ASPECT_RATIO_5_4) {
            this.width = 5;
            this.height = 4;
        } else if (aspectRatioId == ASPECT_RATIO_7_5) {
            this.width = 7;
            this.height = 5;
        } else {
            // Any id without a branch is logged and coerced to 1:1, so the id stored afterwards
            // can differ from the argument.
            Logger.error("AspectRatio constructor known aspectRatio id: " + aspectRatioId);
            this.width = 1;
            this.height = 1;
            this.aspectRatioId = ASPECT_RATIO_1_1;
        }
    }

    /**
     * The id stays ASPECT_RATIO_ORIGINAL; a height of 0 makes ratio() a float division by zero,
     * giving Infinity, or NaN when width is also 0.
     */
    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void restoreInstance(final Context context, final Bundle savedInstanceState) {
        // Missing keys fall back to 1:1 with id ASPECT_RATIO_1_1.
        width = savedInstanceState.getInt(BUNDLE_NAME + ".width", 1);
        height = savedInstanceState.getInt(BUNDLE_NAME + ".height", 1);
        aspectRatioId = savedInstanceState.getInt(BUNDLE_NAME + ".aspectRatioId", ASPECT_RATIO_1_1);
    }

    @Override
    public void saveInstance(final Bundle outState) {
        outState.putInt(BUNDLE_NAME + ".width", width);
        outState.putInt(BUNDLE_NAME + ".height", height);
        outState.putInt(BUNDLE_NAME + ".aspectRatioId", aspectRatioId);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        AspectRatio that = (AspectRatio) o;

        // Because the id takes part, new AspectRatio(1, 1) (id ORIGINAL) is not equal to new
        // AspectRatio(ASPECT_RATIO_1_1), even though both are square.
        return width == that.width && height == that.height && aspectRatioId == that.aspectRatioId;
    }

    public int getId() {
        return aspectRatioId;
    }

    public boolean isOriginal() {
        return aspectRatioId == ASPECT_RATIO_ORIGINAL;
    }

    public boolean isHorizontal() {
        // A square counts as horizontal; isVertical is its exact complement, so exactly one of the
        // two is true.
        return width >= height;
    }

    public boolean isVertical() {
        return width < height;
    }

    public float ratio() {
        // Float division; for example 16:9 gives about 1.778 and 9:16 gives 0.5625.
        return (float) width / height;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, aspectRatioId);
    }

    @Override
    public String toString() {
        return "AspectRatio{" +
                "width=" + width +
                ", height=" + height +
                ", aspectRatioId=" + aspectRatioId +
                '}';
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
}
