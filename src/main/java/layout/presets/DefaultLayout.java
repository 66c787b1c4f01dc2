/*
 * Two-cell layout preset: each page index splits the starting cell with a single horizontal or
 * vertical line, either at a fixed third or at the adjustable ratio.
 */
package layout.presets;

import com.telvivo.layout.LayoutInfo;

public class DefaultLayout extends BaseLayout {
    /**
     * Split position for index 0, index 1 and any unknown index; it is read inside createCells, so
     * it must be set before that runs.
     */
    public float ratio = 0.5f;

    public DefaultLayout(int index) {
        super(index);
        layoutInfo = new LayoutInfo(LayoutInfo.TYPE_STRAIGHT, 2, index);
    }

    @Override
    public void createCells() {
        switch (this.index) {
            case 0:
            // An index outside 0..5 falls through to here and gets the horizontal split at ratio.
            default:
                addLine(0, com.telvivo.layout.Line.Direction.HORIZONTAL, ratio);
                break;
            case 1:
                addLine(0, com.telvivo.layout.Line.Direction.VERTICAL, ratio);
                break;
            case 2:
                addLine(0, com.telvivo.layout.Line.Direction.HORIZONTAL, 1f / 3);
                break;
            case 3:
                addLine(0, com.telvivo.layout.Line.Direction.HORIZONTAL, 2f / 3);
                break;
            case 4:
                addLine(0, com.telvivo.layout.Line.Direction.VERTICAL, 1f / 3);
                break;
            case 5:
                addLine(0, com.telvivo.layout.Line.Direction.VERTICAL, 2f / 3);
                break;
        }
    }

    @Override
    public int getPageCount() {
        return 6;
    }
}
