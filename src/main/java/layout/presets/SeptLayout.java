package layout.presets;

import com.telvivo.layout.LayoutInfo;
import com.telvivo.layout.Line;

/** The straight presets with 7 cells; indices past the last case build case 0. */
public class SeptLayout extends BaseLayout {

    public SeptLayout(int index) {
        super(index);
        layoutInfo = new LayoutInfo(LayoutInfo.TYPE_STRAIGHT, 7, index);
    }

    @Override
    public void createCells() {
        Line.Direction h = Line.Direction.HORIZONTAL;
        Line.Direction v = Line.Direction.VERTICAL;
        switch (this.index) {
            case 0:
            default:
                // Top 3 cells and bottom 4, with the bottom cut first so that index 1 is still
                // valid. Every case must end with 7 cells, and getPageCount must equal the number
                // of cases.
                addLine(0, h, 0.5f); cutEqualParts(1, 4, v); cutEqualParts(0, 3, v);
                break;
            case 1: addLine(0, h, 0.5f); cutEqualParts(1, 3, v); cutEqualParts(0, 4, v); break;
            case 2: addLine(0, v, 0.5f); cutEqualParts(1, 4, h); cutEqualParts(0, 3, h); break;
            case 3: addLine(0, v, 0.5f); cutEqualParts(1, 3, h); cutEqualParts(0, 4, h); break;
            case 4: cutEqualParts(0, 7, h); break;
            case 5: cutEqualParts(0, 7, v); break;
            // 1 x 2 lines give a 2 x 3 grid under one wide top cell.
            case 6: addLine(0, h, 1f / 3); cutGrid(1, 1, 2); break;
            case 7: addLine(0, v, 1f / 3); cutGrid(1, 2, 1); break;
            // The bottom and top rows get 3 cells each, and the middle row stays whole.
            case 8: cutEqualParts(0, 3, h); cutEqualParts(2, 3, v); cutEqualParts(0, 3, v); break;
        }
    }

    @Override
    public int getPageCount() {
        return 9;
    }
}
