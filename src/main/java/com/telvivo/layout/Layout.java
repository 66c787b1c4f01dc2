package com.telvivo.layout;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

/**
 * A collage layout: an outer rectangle cut by lines into cells, one cell per picture.
 */
public interface Layout {

    /** Sets the outer rectangle and builds the cells inside it. */
    void setOuterBounds(RectF bounds);

    RectF getOuterBounds();

    int getCellCount();

    /** Bounding box of cell {@code index}. */
    RectF getCellBounds(int index);

    /** Outline of cell {@code index}, inset by {@code padding} and rounded by {@code radius}. */
    Path getCellPath(int index, float padding, float radius);

    /** The inner dividing lines. */
    List<? extends Line> getLines();

    /**
     * LayoutFactory rebuilds the preset layout from this.
     */
    LayoutInfo getLayoutInfo();
}
