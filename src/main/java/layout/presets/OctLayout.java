package layout.presets;

import com.telvivo.layout.LayoutInfo;
import com.telvivo.layout.Line;

/** The straight presets with 8 cells; indices past the last case build case 0. */
public class OctLayout extends BaseLayout {

    public OctLayout(int index) {
        super(index);
        layoutInfo = new LayoutInfo(LayoutInfo.TYPE_STRAIGHT, 8, index);
    }

    @Override
    public void createCells() {
        Line.Direction h = Line.Direction.HORIZONTAL;
        Line.Direction v = Line.Direction.VERTICAL;
        switch (this.index) {
            case 0:
            default:
                // 3 x 1 lines give 4 rows of 2 cells. Every case must end with 8 cells, and
                // getPageCount counts the cases.
                cutGrid(0, 3, 1);
                break;
            case 1: cutGrid(0, 1, 3); break;
            case 2: cutEqualParts(0, 8, h); break;
            case 3: cutEqualParts(0, 8, v); break;
            case 4: addLine(0, h, 1f / 3); cutEqualParts(1, 5, v); cutEqualParts(0, 3, v); break;
            case 5: addLine(0, h, 2f / 3); cutEqualParts(1, 3, v); cutEqualParts(0, 5, v); break;
            case 6: addLine(0, v, 1f / 3); cutEqualParts(1, 5, h); cutEqualParts(0, 3, h); break;
            case 7: addLine(0, v, 2f / 3); cutEqualParts(1, 3, h); cutEqualParts(0, 5, h); break;
            // Grid cells take index 1 onwards, so the top half stays at index 0 for the last cut.
            case 8: addLine(0, h, 0.5f); cutGrid(1, 1, 2); cutEqualParts(0, 2, v); break;
            case 9: addLine(0, v, 0.5f); cutGrid(1, 2, 1); cutEqualParts(0, 2, h); break;
            // Rows are cut from the bottom up, giving 3, 2 and 3 cells.
            case 10: cutEqualParts(0, 3, h); cutEqualParts(2, 3, v); cutEqualParts(1, 2, v); cutEqualParts(0, 3, v); break;
        }
    }

    @Override
    public int getPageCount() {
        return 11;
    }
}
