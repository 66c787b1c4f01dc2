package layout.presets;

import com.telvivo.layout.LayoutInfo;
import com.telvivo.layout.Line;

/** The straight presets with 9 cells; indices past the last case build case 0. */
public class NonaLayout extends BaseLayout {

    public NonaLayout(int index) {
        super(index);
        layoutInfo = new LayoutInfo(LayoutInfo.TYPE_STRAIGHT, 9, index);
    }

    @Override
    public void createCells() {
        Line.Direction h = Line.Direction.HORIZONTAL;
        Line.Direction v = Line.Direction.VERTICAL;
        switch (this.index) {
            case 0:
            default:
                // 2 x 2 lines make a 3 x 3 grid of cells. Every case must end with 9 cells, and
                // getPageCount must equal the number of cases.
                cutGrid(0, 2, 2);
                break;
            case 1: cutEqualParts(0, 9, h); break;
            case 2: cutEqualParts(0, 9, v); break;
            // The bottom half (index 1) is cut first. Cutting index 0 first would push the bottom
            // half to index 4.
            case 3: addLine(0, h, 0.5f); cutEqualParts(1, 5, v); cutEqualParts(0, 4, v); break;
            case 4: addLine(0, h, 0.5f); cutEqualParts(1, 4, v); cutEqualParts(0, 5, v); break;
            case 5: addLine(0, v, 0.5f); cutEqualParts(1, 5, h); cutEqualParts(0, 4, h); break;
            case 6: addLine(0, v, 0.5f); cutEqualParts(1, 4, h); cutEqualParts(0, 5, h); break;
            case 7: addLine(0, h, 1f / 3); cutGrid(1, 1, 3); break;
            case 8: addLine(0, h, 2f / 3); cutGrid(0, 1, 3); break;
            case 9: addLine(0, v, 1f / 3); cutGrid(1, 3, 1); break;
            case 10: addLine(0, v, 2f / 3); cutGrid(0, 3, 1); break;
            // The rows are cut from the last one upwards, giving 3, 2 and 4 cells, so each earlier
            // index stays unchanged.
            case 11: cutEqualParts(0, 3, h); cutEqualParts(2, 4, v); cutEqualParts(1, 2, v); cutEqualParts(0, 3, v); break;
        }
    }

    @Override
    public int getPageCount() {
        return 12;
    }
}
