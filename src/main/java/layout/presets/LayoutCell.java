package layout.presets;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One cell of a preset layout, bounded by four lines; its corners are where those lines cross, so
 * slanted lines give a quadrilateral cell.
 */
public class LayoutCell {

    public LayoutLine leftLine;
    public LayoutLine topLine;
    public LayoutLine rightLine;
    public LayoutLine bottomLine;

    public LayoutCell(LayoutLine leftLine, LayoutLine topLine, LayoutLine rightLine, LayoutLine bottomLine) {
        this.leftLine = leftLine;
        this.topLine = topLine;
        this.rightLine = rightLine;
        this.bottomLine = bottomLine;
    }

    /**
     * The copy shares the same line objects, so moving a line changes both cells.
     */
    public LayoutCell(LayoutCell src) {
        this(src.leftLine, src.topLine, src.rightLine, src.bottomLine);
    }

    /**
     * Corners are computed from the lines on every call, so a moved line shows at once. Each call
     * allocates a new PointF.
     */
    public PointF leftTop() {
        return LayoutLine.intersection(leftLine, topLine);
    }

    public PointF rightTop() {
        return LayoutLine.intersection(rightLine, topLine);
    }

    public PointF rightBottom() {
        return LayoutLine.intersection(rightLine, bottomLine);
    }

    public PointF leftBottom() {
        return LayoutLine.intersection(leftLine, bottomLine);
    }

    /**
     * Taking the outermost corner on each side makes bounds enclose a slanted cell.
     */
    public float left() {
        return Math.min(leftTop().x, leftBottom().x);
    }

    public float top() {
        return Math.min(leftTop().y, rightTop().y);
    }

    public float right() {
        return Math.max(rightTop().x, rightBottom().x);
    }

    public float bottom() {
        return Math.max(leftBottom().y, rightBottom().y);
    }

    public float width() {
        return right() - left();
    }

    public float height() {
        return bottom() - top();
    }

    public RectF bounds() {
        return new RectF(left(), top(), right(), bottom());
    }

    /**
     * The outline, each corner moved {@code padding} inwards on both axes; a rectangular cell gets
     * corners of {@code radius}.
     */
    public Path path(float padding, float radius) {
        PointF lt = leftTop(), rt = rightTop(), rb = rightBottom(), lb = leftBottom();
        Path path = new Path();
        // This uses exact float equality. Any slant gives straight corners even when radius is
        // above 0.
        boolean rect = lt.x == lb.x && rt.x == rb.x && lt.y == rt.y && lb.y == rb.y;
        if (rect && radius > 0) {
            path.addRoundRect(new RectF(lt.x + padding, lt.y + padding, rb.x - padding, rb.y - padding),
                    radius, radius, Path.Direction.CW);
            return path;
        }
        // Padding moves each corner on both axes, not along the edge normals, so a slanted edge is
        // inset by a different amount than padding.
        path.moveTo(lt.x + padding, lt.y + padding);
        path.lineTo(rt.x - padding, rt.y + padding);
        path.lineTo(rb.x - padding, rb.y - padding);
        path.lineTo(lb.x + padding, lb.y - padding);
        path.close();
        return path;
    }
}
