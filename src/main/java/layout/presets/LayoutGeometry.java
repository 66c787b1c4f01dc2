/*
 * Static geometry helpers that build layout lines and cells. createLine places one line across a
 * cell at a ratio and wires it to that cell's border lines; the split methods copy the given cell
 * and swap in new lines as borders. Neighbouring cells are given the same line object, so the
 * result stays linked through shared lines, returned as raw lists or as a Pair of lines and cells.
 */
package layout.presets;

import android.graphics.PointF;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public abstract class LayoutGeometry {
    /**
     * 创建一条直线
     *
     * @param cell      直线所在的区域
     * @param orien     直线的方向
     * @param ratio     比例
     */
    public static LayoutLine createLine(
            LayoutCell cell,
            com.telvivo.layout.Line.Direction orien,
            float ratio) {
        // Positions are absolute, with ratio measured from the cell's top or left edge: for a cell
        // with top 0 and height 300, a horizontal line at ratio 1/3 sits at y = 100 and spans the
        // full width. Any other direction leaves both points at (0, 0).
        PointF sp = new PointF();
        PointF ep = new PointF();
        if (orien == com.telvivo.layout.Line.Direction.HORIZONTAL) {
            sp.x = cell.left();
            sp.y = cell.top() + cell.height() * ratio;
            ep.x = cell.right();
            ep.y = cell.top() + cell.height() * ratio;
        } else if (orien == com.telvivo.layout.Line.Direction.VERTICAL) {
            sp.x = cell.left() + cell.width() * ratio;
            sp.y = cell.top();
            ep.x = cell.left() + cell.width() * ratio;
            ep.y = cell.bottom();
        }
        LayoutLine line = new LayoutLine(sp, ep);
        // A horizontal line attaches its ends to the cell's left and right lines and is bounded by
        // the top line on the min side and the bottom line on the max side; a vertical one uses
        // top and bottom for its ends and left and right as bounds.
        if (orien == com.telvivo.layout.Line.Direction.HORIZONTAL) {
            line.startAttachLine = cell.leftLine;
            line.endAttachLine = cell.rightLine;
            line.setMaxBoundLine(cell.bottomLine);
            line.setMinBoundLine(cell.topLine);
        } else if (orien == com.telvivo.layout.Line.Direction.VERTICAL) {
            line.startAttachLine = cell.topLine;
            line.endAttachLine = cell.bottomLine;
            line.setMaxBoundLine(cell.rightLine);
            line.setMinBoundLine(cell.leftLine);
        }
        return line;
    }

    /**
     * 把div整齐的分成(n+1)行(m+1)列的格子
     *
     * @param div  区域
     * @param rows 横线数
     * @param cols 竖线数
     */
    public static Pair splitGrid(LayoutCell div, int rows, int cols) {
        List cells = new ArrayList();
        //////////////计算横线位置///////////////////
        List hlines = new ArrayList(rows);
        LayoutCell tmpDiv = new LayoutCell(div);
        // Works bottom-up on a shrinking copy: each line sits at (i-1)/i of the remaining height,
        // then becomes the copy's bottom, giving equal bands. With rows = 2 and height 300 from y
        // = 0, i = 3 puts a line at 200, then i = 2 one at half of 200, i.e. 100, so hlines runs
        // bottom to top.
        for (int i = rows + 1; i > 1; i--) {
            LayoutLine line = LayoutGeometry.createLine(tmpDiv, com.telvivo.layout.Line.Direction.HORIZONTAL, (float) (i - 1) / i);
            hlines.add(line);
            tmpDiv.bottomLine = line;
        }

        //////////////计算竖线位置///////////////////
        List vlines = new ArrayList();
        tmpDiv = new LayoutCell(div);
        // Same scheme for columns, right to left: each vertical line is the left border of the
        // column built in this pass.
        for (int j = cols + 1; j > 1; j--) {
            LayoutLine line = LayoutGeometry.createLine(tmpDiv, com.telvivo.layout.Line.Direction.VERTICAL, (float) (j - 1) / j);
            vlines.add(line);
            LayoutCell tmpdiv = new LayoutCell(tmpDiv);
            tmpdiv.leftLine = line;
            // Requires rows of at least 1, since the i == 0 branch reads hlines.get(0). With
            // hlines bottom to top, i = 0 is the lowest cell and i = hlines.size() the topmost.
            for (int i = 0; i <= hlines.size(); i++) {
                LayoutCell cell = new LayoutCell(tmpdiv);
                //如果是第一条线之下
                if (i == 0) {
                    cell.topLine = (LayoutLine) hlines.get(i);
                }
                //如果最后一条线之上
                else if (i == hlines.size()) {
                    cell.bottomLine = (LayoutLine) hlines.get(i - 1);
                } else {
                    cell.topLine = (LayoutLine) hlines.get(i);
                    cell.bottomLine = (LayoutLine) hlines.get(i - 1);
                }
                cells.add(cell);
            }
            // Moving the copy's right edge here makes the next pass build the column to the left;
            // after the loop the copy is the leftmost column, filled by the loop below.
            tmpDiv.rightLine = line;
        }
        //处理最后一列区域
        for (int i = 0; i <= hlines.size(); i++) {
            LayoutCell cell = new LayoutCell(tmpDiv);
            //如果是第一条线之下
            if (i == 0) {
                cell.topLine = (LayoutLine) hlines.get(i);
            }
            //如果最后一条线之上
            else if (i == hlines.size()) {
                cell.bottomLine = (LayoutLine) hlines.get(i - 1);
            } else {
                cell.topLine = (LayoutLine) hlines.get(i);
                cell.bottomLine = (LayoutLine) hlines.get(i - 1);
            }
            cells.add(cell);
        }
        // Yields (rows+1)*(cols+1) cells, column by column from right to left and bottom to top
        // within a column; horizontal lines precede vertical ones.
        List lines = new ArrayList();
        lines.addAll(hlines);
        lines.addAll(vlines);

        return new Pair(lines, cells);
    }


    /**
     * 把区域按照一条线分割
     *
     * @param cell 区域
     * @param line 线条
     */
    public static List splitByLine(LayoutCell cell, LayoutLine line) {
        // Both halves copy the cell and share line as their border, top before bottom or left
        // before right; a line whose direction() is neither yields an empty list.
        List cells = new ArrayList();
        if (line.direction() == com.telvivo.layout.Line.Direction.HORIZONTAL) {
            LayoutCell top = new LayoutCell(cell);
            top.bottomLine = line;
            cells.add(top);
            LayoutCell bottom = new LayoutCell(cell);
            bottom.topLine = line;
            cells.add(bottom);
        } else if (line.direction() == com.telvivo.layout.Line.Direction.VERTICAL) {
            LayoutCell left = new LayoutCell(cell);
            left.rightLine = line;
            cells.add(left);
            LayoutCell right = new LayoutCell(cell);
            right.leftLine = line;
            cells.add(right);
        }
        return cells;
    }

    /**
     * 把区域按照两条线分割
     */
    public static List splitByTwoLines(LayoutCell cell, LayoutLine v, LayoutLine h) {
        List cells = new ArrayList();
        // v becomes the bottom or top border and h the right or left border; cells come out
        // top-left, top-right, bottom-left, bottom-right.
        LayoutCell topLeft = new LayoutCell(cell);
        topLeft.bottomLine = v;
        topLeft.rightLine = h;
        cells.add(topLeft);
        LayoutCell topRight = new LayoutCell(cell);
        topRight.bottomLine = v;
        topRight.leftLine = h;
        cells.add(topRight);
        LayoutCell bottomLeft = new LayoutCell(cell);
        bottomLeft.topLine = v;
        bottomLeft.rightLine = h;
        cells.add(bottomLeft);
        LayoutCell bottomRight = new LayoutCell(cell);
        bottomRight.topLine = v;
        bottomRight.leftLine = h;
        cells.add(bottomRight);
        return cells;
    }

    /*
     * 把一个矩形分割成5个区域，四周有4个长方形，中间有一个矩形
     */
    public static Pair createFiveCellLayout(LayoutCell cell) {
        // Builds a pinwheel on thirds of the cell. For a 300x300 cell at the origin: upperLine runs
        // (0,100)-(200,100), rightLine (200,0)-(200,200), lowerLine (100,200)-(300,200) and leftLine
        // (100,100)-(100,300). The middle square spans 100..200 in both directions.
        List lines = new ArrayList();
        List cells = new ArrayList();
        float pw = cell.width();
        float ph = cell.height();
        float left = cell.left();
        float top = cell.top();
        float lToR = pw / 3;
        float tToB = ph / 3;
        PointF leftT = new PointF(left, top + ph / 3);
        PointF topL = new PointF(left + 2 * lToR, top);
        PointF rightT = new PointF(left + pw, top + 2 * tToB);
        PointF bottomL = new PointF(left + pw / 3, top + ph);

        PointF centr_lefttop = new PointF(left + lToR, top + tToB);
        PointF centr_righttop = new PointF(left + 2 * lToR, top + tToB);
        PointF centr_rightbottom = new PointF(left + 2 * lToR, top + 2 * tToB);
        PointF centr_leftbottom = new PointF(left + lToR, top + 2 * tToB);

        // Each line runs from a point on the cell edge to a corner of the middle square, so every
        // side of the centre is a different line.
        LayoutLine upperLine = new LayoutLine(leftT, centr_righttop);
        LayoutLine rightLine = new LayoutLine(topL, centr_rightbottom);
        LayoutLine lowerLine = new LayoutLine(centr_leftbottom, rightT);
        LayoutLine leftLine = new LayoutLine(centr_lefttop, bottomL);

        //左上到右上
        upperLine.setStartAttachLine(cell.leftLine);
        // upperLine ends on rightLine, rightLine ends on lowerLine, lowerLine starts on leftLine
        // and leftLine starts on upperLine; each line is bounded by a cell edge on one side and
        // the opposite line on the other.
        upperLine.setEndAttachLine(rightLine);
        upperLine.setMinBoundLine(cell.topLine);
        upperLine.setMaxBoundLine(lowerLine);
        //右上到右下
        rightLine.setStartAttachLine(cell.topLine);
        rightLine.setEndAttachLine(lowerLine);
        rightLine.setMinBoundLine(leftLine);
        rightLine.setMaxBoundLine(cell.rightLine);
        //右下到左下
        lowerLine.setStartAttachLine(leftLine);
        lowerLine.setEndAttachLine(cell.rightLine);
        lowerLine.setMinBoundLine(upperLine);
        lowerLine.setMaxBoundLine(cell.bottomLine);
        //左下到左上
        leftLine.setStartAttachLine(upperLine);
        leftLine.setEndAttachLine(cell.bottomLine);
        leftLine.setMinBoundLine(cell.leftLine);
        leftLine.setMaxBoundLine(rightLine);

        lines.add(upperLine);
        lines.add(rightLine);
        lines.add(lowerLine);
        lines.add(leftLine);

        //左上
        LayoutCell topLeft = new LayoutCell(cell);
        // Cells are listed top-left, top-right, bottom-left, centre, bottom-right, so the centre
        // is index 3. In the 300x300 example top-left spans x 0..200, y 0..100, top-right x
        // 200..300, y 0..200, bottom-left x 0..100, y 100..300 and bottom-right x 100..300, y
        // 200..300.
        topLeft.rightLine = rightLine;
        topLeft.bottomLine = upperLine;
        cells.add(topLeft);
        //右上
        LayoutCell topRight = new LayoutCell(cell);
        topRight.leftLine = rightLine;
        topRight.bottomLine = lowerLine;
        cells.add(topRight);
        //左下
        LayoutCell bottomLeft = new LayoutCell(cell);
        bottomLeft.rightLine = leftLine;
        bottomLeft.topLine = upperLine;
        cells.add(bottomLeft);
        //中间
        LayoutCell centre = new LayoutCell(cell);
        centre.topLine = upperLine;
        centre.rightLine = rightLine;
        centre.leftLine = leftLine;
        centre.bottomLine = lowerLine;
        cells.add(centre);
        //右下
        LayoutCell bottomRight = new LayoutCell(cell);
        bottomRight.leftLine = leftLine;
        bottomRight.topLine = lowerLine;
        cells.add(bottomRight);

        return new Pair(lines, cells);
    }
}
