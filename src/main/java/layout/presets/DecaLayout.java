/*
 * Straight layout preset with two arrangements; the page index given to the constructor picks
 * which sequence of cross, line and equal-cut splits createCells applies to the starting cell, and
 * an index other than 0 or 1 adds nothing.
 */
package layout.presets;

import com.telvivo.layout.LayoutInfo;

public class DecaLayout extends BaseLayout {

    public DecaLayout(int index) {
        super(index);
        layoutInfo = new LayoutInfo(LayoutInfo.TYPE_STRAIGHT, 19, index);
    }

    @Override
    public void createCells() {
        switch (this.index) {
            case 0:
                addCross(0, 0.5f);
                addCross(2, 0.5f);
                addCross(1, 0.5f);
                break;
            case 1:
                // The cutEqualParts calls below address cells by index, so they rely on the cells
                // these three lines create; reordering the steps changes which region each index
                // names.
                addLine(0, com.telvivo.layout.Line.Direction.VERTICAL, 0.75f);
                addLine(0, com.telvivo.layout.Line.Direction.VERTICAL, 2f / 3);
                addLine(0, com.telvivo.layout.Line.Direction.VERTICAL, 0.5f);
                cutEqualParts(3, 3, com.telvivo.layout.Line.Direction.HORIZONTAL);
                cutEqualParts(2, 2, com.telvivo.layout.Line.Direction.HORIZONTAL);
                cutEqualParts(1, 3, com.telvivo.layout.Line.Direction.HORIZONTAL);
                cutEqualParts(0, 2, com.telvivo.layout.Line.Direction.HORIZONTAL);
                break;
        }
    }

    @Override
    public int getPageCount() {
        return 2;
    }
}
