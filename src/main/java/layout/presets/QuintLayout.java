package layout.presets;

import com.telvivo.layout.LayoutInfo;
import com.telvivo.layout.Line;

/** The straight presets with 5 cells; indices past the last case build case 0. */
public class QuintLayout extends BaseLayout {

    public QuintLayout(int index) {
        super(index);
        layoutInfo = new LayoutInfo(LayoutInfo.TYPE_STRAIGHT, 5, index);
    }

    @Override
    public void createCells() {
        Line.Direction h = Line.Direction.HORIZONTAL;
        Line.Direction v = Line.Direction.VERTICAL;
        switch (this.index) {
            case 0:
            default:
                // A pinwheel: four cells around a middle one. Every case must end with 5 cells,
                // and getPageCount must equal the number of cases.
                cutPinwheel(0);
                break;
            case 1: cutEqualParts(0, 5, h); break;
            case 2: cutEqualParts(0, 5, v); break;
            // The bottom half (index 1) is cut before the top so that its index is still valid.
            case 3: addLine(0, h, 0.5f); cutEqualParts(1, 3, v); cutEqualParts(0, 2, v); break;
            case 4: addLine(0, h, 0.5f); cutEqualParts(1, 2, v); cutEqualParts(0, 3, v); break;
            case 5: addLine(0, v, 0.5f); cutEqualParts(1, 3, h); cutEqualParts(0, 2, h); break;
            case 6: addLine(0, v, 0.5f); cutEqualParts(1, 2, h); cutEqualParts(0, 3, h); break;
            case 7: addLine(0, h, 0.5f); cutEqualParts(1, 4, v); break;
            case 8: addLine(0, h, 0.5f); cutEqualParts(0, 4, v); break;
            case 9: addLine(0, v, 0.5f); cutEqualParts(1, 4, h); break;
            case 10: addLine(0, v, 0.5f); cutEqualParts(0, 4, h); break;
            // The lower two thirds become a 2 x 2 block under one wide cell.
            case 11: addLine(0, h, 1f / 3); addCross(1, 0.5f); break;
            case 12: addLine(0, h, 2f / 3); addCross(0, 0.5f); break;
            case 13: addLine(0, v, 1f / 3); addCross(1, 0.5f); break;
            case 14: addLine(0, v, 2f / 3); addCross(0, 0.5f); break;
            // After the top row is halved the cells are [a, b, middle, bottom], so the bottom row
            // is at index 3.
            case 15: cutEqualParts(0, 3, h); addLine(0, v, 0.5f); addLine(3, v, 0.5f); break;
            case 16: cutEqualParts(0, 3, v); addLine(0, h, 0.5f); addLine(3, h, 0.5f); break;
        }
    }

    @Override
    public int getPageCount() {
        return 17;
    }
}
