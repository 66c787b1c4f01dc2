package com.telvivo.layout.slant;

import com.telvivo.layout.Line;

/** The slant presets with 3 cells; indices past the last case build case 0. */
public class TripleSlantLayout extends SlantLayout {

    public TripleSlantLayout(int index) {
        super(3, index);
    }

    @Override
    public void createCells() {
        Line.Direction h = Line.Direction.HORIZONTAL;
        Line.Direction v = Line.Direction.VERTICAL;
        switch (this.index) {
            case 0:
            default:
                addSlantLine(0, h, 0.35f, 0.3f); addSlantLine(1, h, 0.55f, 0.45f);
                break;
            // Case 1 mirrors case 0 with vertical lines; cases 2 to 5 combine one horizontal and
            // one vertical cut.
            case 1: addSlantLine(0, v, 0.35f, 0.3f); addSlantLine(1, v, 0.55f, 0.45f); break;
            case 2: addSlantLine(0, h, 0.4f, 0.6f); addSlantLine(0, v, 0.4f, 0.6f); break;
            case 3: addSlantLine(0, h, 0.4f, 0.6f); addSlantLine(1, v, 0.6f, 0.4f); break;
            case 4: addSlantLine(0, v, 0.4f, 0.6f); addSlantLine(0, h, 0.6f, 0.4f); break;
            case 5: addSlantLine(0, v, 0.6f, 0.4f); addSlantLine(1, h, 0.4f, 0.6f); break;
        }
    }

    @Override
    public int getPageCount() {
        // One page per preset case (0 to 5).
        return 6;
    }
}
