package com.telvivo.layout.slant;

import com.telvivo.layout.Line;

/** The slant presets with 2 cells; indices past the last case build case 0. */
public class DoubleSlantLayout extends SlantLayout {

    public DoubleSlantLayout(int index) {
        super(2, index);
    }

    @Override
    public void createCells() {
        Line.Direction h = Line.Direction.HORIZONTAL;
        Line.Direction v = Line.Direction.VERTICAL;
        // A negative index also falls to default and builds case 0.
        switch (this.index) {
            case 0:
            default:
                // Slants down to the right: it runs from 40% down the left edge to 60% down the
                // right edge.
                addSlantLine(0, h, 0.4f, 0.6f);
                break;
            case 1: addSlantLine(0, v, 0.6f, 0.4f); break;
        }
    }

    @Override
    public int getPageCount() {
        return 2;
    }
}
