/*
 * Three-cell layout preset: page indices 0 and 1 cut the starting cell into three equal strips,
 * and 2 to 5 place two half-way lines, the second splitting one of the two cells the first
 * created.
 */
package layout.presets;

import com.telvivo.layout.LayoutInfo;

public class TripleLayout extends BaseLayout {

    public TripleLayout(int index) {
        super(index);
        layoutInfo = new LayoutInfo(LayoutInfo.TYPE_STRAIGHT, 3, index);
    }

    @Override
    public void createCells() {
        switch (this.index) {
            case 0:
            // Unknown indices fall through to the three equal horizontal strips.
            default:
                cutEqualParts(0, 3, com.telvivo.layout.Line.Direction.HORIZONTAL);
                break;
            case 1:
                cutEqualParts(0, 3, com.telvivo.layout.Line.Direction.VERTICAL);
                break;
            case 2:
                addLine(0, com.telvivo.layout.Line.Direction.HORIZONTAL, 0.5f);
                addLine(0, com.telvivo.layout.Line.Direction.VERTICAL, 0.5f);
                break;
            // Cases 3 and 5 differ from 2 and 4 only in the cell index the second line targets, so
            // which half gets split depends on how addLine numbers the two halves.
            case 3:
                addLine(0, com.telvivo.layout.Line.Direction.HORIZONTAL, 0.5f);
                addLine(1, com.telvivo.layout.Line.Direction.VERTICAL, 0.5f);
                break;
            case 4:
                addLine(0, com.telvivo.layout.Line.Direction.VERTICAL, 0.5f);
                addLine(0, com.telvivo.layout.Line.Direction.HORIZONTAL, 0.5f);
                break;
            case 5:
                addLine(0, com.telvivo.layout.Line.Direction.VERTICAL, 0.5f);
                addLine(1, com.telvivo.layout.Line.Direction.HORIZONTAL, 0.5f);
                break;
        }
    }

    @Override
    public int getPageCount() {
        return 6;
    }
}
