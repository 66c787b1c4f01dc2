package com.telvivo.layout.slant;

import android.graphics.PointF;

import com.telvivo.layout.LayoutInfo;
import com.telvivo.layout.Line;

import layout.presets.BaseLayout;
import layout.presets.LayoutCell;
import layout.presets.LayoutGeometry;
import layout.presets.LayoutLine;

/**
 * Presets cut by slanted lines: a line starts at {@code startRatio} of one edge of the cell and
 * ends at {@code endRatio} of the opposite edge, so its cells are quadrilaterals.
 */
public abstract class SlantLayout extends BaseLayout {

    /**
     * Subclasses pass their fixed cell count. The LayoutInfo keeps the slant mode, the count and
     * the index, and LayoutFactory builds a layout from it.
     */
    public SlantLayout(int cellCount, int index) {
        super(index);
        layoutInfo = new LayoutInfo(LayoutInfo.MODE_SLANT, cellCount, index);
    }

    /**
     * position must name an existing cell. A horizontal line runs from startRatio down the left
     * edge to endRatio down the right edge, and a vertical one from startRatio across the top to
     * endRatio across the bottom. Example: a horizontal 0.4, 0.6 in a cell 0..100 tall starts at y
     * 40 and ends at y 60.
     */
    public final void addSlantLine(int position, Line.Direction direction, float startRatio, float endRatio) {
        LayoutCell cell = cells.get(position);
        LayoutLine line;
        if (direction == Line.Direction.HORIZONTAL) {
            line = new LayoutLine(lerp(cell.leftTop(), cell.leftBottom(), startRatio),
                    lerp(cell.rightTop(), cell.rightBottom(), endRatio));
            // The ends ride on the side edges, and the top and bottom edges are the bounds it lies
            // between.
            line.startAttachLine = cell.leftLine;
            line.endAttachLine = cell.rightLine;
            line.setMinBoundLine(cell.topLine);
            line.setMaxBoundLine(cell.bottomLine);
        } else {
            line = new LayoutLine(lerp(cell.leftTop(), cell.rightTop(), startRatio),
                    lerp(cell.leftBottom(), cell.rightBottom(), endRatio));
            line.startAttachLine = cell.topLine;
            line.endAttachLine = cell.bottomLine;
            line.setMinBoundLine(cell.leftLine);
            line.setMaxBoundLine(cell.rightLine);
        }
        replaceCell(position, line, LayoutGeometry.splitByLine(cell, line));
    }

    /**
     * t = 0 gives a and t = 1 gives b; a t outside 0..1 extrapolates. Example: (0,0) to (100,50)
     * at 0.4 gives (40,20).
     */
    public static PointF lerp(PointF a, PointF b, float t) {
        return new PointF(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t);
    }
}
