package com.telvivo.layout;

import android.graphics.PointF;

/**
 * A dividing line of a collage layout, from one edge of a cell to the opposite one.
 */
public interface Line {

    enum Direction {
        HORIZONTAL, VERTICAL
    }

    /** HORIZONTAL when the line runs more across than down, else VERTICAL. */
    Direction direction();

    /**
     * In a line built by SlantLayout this point lies on the cell's left or top edge.
     */
    PointF startPoint();

    PointF endPoint();
}
