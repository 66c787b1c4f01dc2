package layout.presets;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;

import com.telvivo.layout.Layout;
import com.telvivo.layout.LayoutInfo;
import com.telvivo.layout.Line;

import java.util.ArrayList;
import java.util.List;

/**
 * A preset layout: createCells cuts the outer cell with addLine, cutEqualParts and addCross; each
 * call names a cell by its index at that moment, and the cells a cut makes take that cell's place
 * in order (top before bottom, left before right).
 */
public abstract class BaseLayout implements Layout {

    public final int index;
    public LayoutInfo layoutInfo;
    public final RectF outerBounds = new RectF();
    public final List<LayoutCell> cells = new ArrayList<>();
    public final List<LayoutLine> lines = new ArrayList<>();

    public BaseLayout(int index) {
        this.index = index;
    }

    public abstract void createCells();

    /** How many presets of this kind there are. */
    public abstract int getPageCount();

    /**
     * Every call rebuilds the cells and lines from scratch. The four border lines share corner
     * points but are never added to lines, so getLines holds only the inner cuts.
     */
    @Override
    public void setOuterBounds(RectF bounds) {
        outerBounds.set(bounds);
        PointF lt = new PointF(bounds.left, bounds.top);
        PointF rt = new PointF(bounds.right, bounds.top);
        PointF rb = new PointF(bounds.right, bounds.bottom);
        PointF lb = new PointF(bounds.left, bounds.bottom);
        LayoutLine left = new LayoutLine(lt, lb);
        LayoutLine top = new LayoutLine(lt, rt);
        LayoutLine right = new LayoutLine(rt, rb);
        LayoutLine bottom = new LayoutLine(lb, rb);
        // Without clearing, setting the bounds again would add the preset's cuts a second time.
        cells.clear();
        lines.clear();
        cells.add(new LayoutCell(left, top, right, bottom));
        createCells();
    }

    @Override
    public RectF getOuterBounds() {
        return outerBounds;
    }

    @Override
    public int getCellCount() {
        return cells.size();
    }

    @Override
    public RectF getCellBounds(int index) {
        return cells.get(index).bounds();
    }

    @Override
    public Path getCellPath(int index, float padding, float radius) {
        return cells.get(index).path(padding, radius);
    }

    @Override
    public List<? extends Line> getLines() {
        return lines;
    }

    @Override
    public LayoutInfo getLayoutInfo() {
        return layoutInfo;
    }

    /** Cuts cell {@code position} in two by a line at {@code ratio} of its height or width. */
    public void addLine(int position, Line.Direction direction, float ratio) {
        // The new line joins lines, and the two halves take the cell's place, so every later index
        // grows by one.
        LayoutCell cell = cells.get(position);
        LayoutLine line = LayoutGeometry.createLine(cell, direction, ratio);
        replaceCell(position, line, LayoutGeometry.splitByLine(cell, line));
    }

    /** Cuts cell {@code position} into {@code parts} equal cells along {@code direction}. */
    public void cutEqualParts(int position, int parts, Line.Direction direction) {
        // Each step cuts the remaining piece (the later half, at position + i) at 1 / (parts - i).
        // For parts = 3, the first cut at 1/3 leaves 2/3, which a cut at 1/2 halves. With parts <=
        // 1 nothing happens.
        for (int i = 0; i < parts - 1; i++) {
            addLine(position + i, direction, 1f / (parts - i));
        }
    }

    /** Cuts cell {@code position} into four by a horizontal and a vertical line at {@code ratio}. */
    public void addCross(int position, float ratio) {
        // Both lines are measured on the original cell. The cell becomes four, so later indices
        // grow by three.
        LayoutCell cell = cells.get(position);
        LayoutLine h = LayoutGeometry.createLine(cell, Line.Direction.HORIZONTAL, ratio);
        LayoutLine v = LayoutGeometry.createLine(cell, Line.Direction.VERTICAL, ratio);
        lines.add(h);
        replaceCell(position, v, LayoutGeometry.splitByTwoLines(cell, h, v));
    }

    /** Cuts cell {@code position} into a grid of (rows + 1) x (cols + 1) equal cells; rows >= 1. */
    public void cutGrid(int position, int rows, int cols) {
        // The Pair holds lines first and cells second, and the raw casts depend on that.
        Pair grid = LayoutGeometry.splitGrid(cells.get(position), rows, cols);
        lines.addAll((List) grid.first);
        cells.remove(position);
        cells.addAll(position, (List) grid.second);
    }

    /** Cuts cell {@code position} into four outer cells around a middle one (a pinwheel). */
    public void cutPinwheel(int position) {
        Pair five = LayoutGeometry.createFiveCellLayout(cells.get(position));
        lines.addAll((List) five.first);
        cells.remove(position);
        cells.addAll(position, (List) five.second);
    }

    /**
     * Removing before inserting is what puts the parts at position, in order.
     */
    public final void replaceCell(int position, LayoutLine line, List parts) {
        lines.add(line);
        cells.remove(position);
        cells.addAll(position, parts);
    }
}
