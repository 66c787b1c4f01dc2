package layout.presets;

import com.telvivo.layout.LayoutInfo;
import com.telvivo.layout.Line;

/** The straight presets with 4 cells; indices past the last case build case 0. */
public class QuadLayout extends BaseLayout {

    public QuadLayout(int index) {
        super(index);
        layoutInfo = new LayoutInfo(LayoutInfo.TYPE_STRAIGHT, 4, index);
    }

    @Override
    public void createCells() {
        Line.Direction h = Line.Direction.HORIZONTAL;
        Line.Direction v = Line.Direction.VERTICAL;
        switch (this.index) {
            case 0:
            default:
                // Two lines at the middle give a 2 x 2 grid. Every case must end with 4 cells, and
                // getPageCount must equal the number of cases.
                addCross(0, 0.5f);
                break;
            case 1: cutEqualParts(0, 4, h); break;
            case 2: cutEqualParts(0, 4, v); break;
            case 3: addLine(0, h, 0.5f); cutEqualParts(1, 3, v); break;
            case 4: addLine(0, h, 0.5f); cutEqualParts(0, 3, v); break;
            case 5: addLine(0, v, 0.5f); cutEqualParts(1, 3, h); break;
            case 6: addLine(0, v, 0.5f); cutEqualParts(0, 3, h); break;
            case 7: addLine(0, h, 1f / 3); cutEqualParts(1, 3, v); break;
            case 8: addLine(0, h, 2f / 3); cutEqualParts(0, 3, v); break;
            case 9: addLine(0, v, 1f / 3); cutEqualParts(1, 3, h); break;
            case 10: addLine(0, v, 2f / 3); cutEqualParts(0, 3, h); break;
            // Halving the top third makes three cells, so the bottom part moves from index 1 to
            // index 2.
            case 11: addLine(0, h, 1f / 3); addLine(0, v, 0.5f); addLine(2, v, 0.5f); break;
            case 12: addLine(0, h, 2f / 3); addLine(0, v, 0.5f); addLine(2, v, 0.5f); break;
            case 13: addLine(0, v, 1f / 3); addLine(0, h, 0.5f); addLine(2, h, 0.5f); break;
            case 14: addLine(0, v, 2f / 3); addLine(0, h, 0.5f); addLine(2, h, 0.5f); break;
            // The top half is split at 1/3 and the bottom half at 2/3, so the two vertical lines
            // do not line up.
            case 15: addLine(0, h, 0.5f); addLine(0, v, 1f / 3); addLine(2, v, 2f / 3); break;
            case 16: addLine(0, v, 0.5f); addLine(0, h, 1f / 3); addLine(2, h, 2f / 3); break;
            // This halves the middle row; case 19 halves the top row instead.
            case 17: cutEqualParts(0, 3, h); addLine(1, v, 0.5f); break;
            case 18: cutEqualParts(0, 3, v); addLine(1, h, 0.5f); break;
            case 19: cutEqualParts(0, 3, h); addLine(0, v, 0.5f); break;
            // This halves the third column.
            case 20: cutEqualParts(0, 3, v); addLine(2, h, 0.5f); break;
        }
    }

    @Override
    public int getPageCount() {
        return 21;
    }
}
