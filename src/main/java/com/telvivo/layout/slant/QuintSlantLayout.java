package com.telvivo.layout.slant;

import com.telvivo.layout.Line;

/** The slant presets with 5 cells; indices past the last case build case 0. */
public class QuintSlantLayout extends SlantLayout {

    public QuintSlantLayout(int index) {
        super(5, index);
    }

    @Override
    public void createCells() {
        Line.Direction h = Line.Direction.HORIZONTAL;
        Line.Direction v = Line.Direction.VERTICAL;
        switch (this.index) {
            case 0:
            default:
                addSlantLine(0, h, 0.4f, 0.6f); addSlantLine(0, v, 0.5f, 0.4f); addSlantLine(2, v, 0.3f, 0.4f); addSlantLine(3, v, 0.5f, 0.6f);
                break;
            // Case 1 is case 0 with the directions swapped: same positions and ratios, vertical
            // cut first.
            case 1: addSlantLine(0, v, 0.4f, 0.6f); addSlantLine(0, h, 0.5f, 0.4f); addSlantLine(2, h, 0.3f, 0.4f); addSlantLine(3, h, 0.5f, 0.6f); break;
        }
    }

    @Override
    public int getPageCount() {
        // One page per preset case; this is not the cell count of 5.
        return 2;
    }
}
