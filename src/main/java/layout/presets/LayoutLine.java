package layout.presets;

import android.graphics.PointF;

import com.telvivo.layout.Line;

/**
 * A straight segment of a preset layout. The attach lines are the lines its two ends lie on; the
 * bound lines are the neighbours it may move between.
 */
public class LayoutLine implements Line {

    /**
     * The references are final, but the points can still be changed, and setOuterBounds shares
     * corner points between border lines.
     */
    public final PointF start;
    public final PointF end;
    public LayoutLine startAttachLine;
    public LayoutLine endAttachLine;
    public LayoutLine minBoundLine;
    public LayoutLine maxBoundLine;

    public LayoutLine(PointF start, PointF end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Direction direction() {
        // A line at exactly 45 degrees, or one of zero length, counts as horizontal.
        return Math.abs(end.x - start.x) >= Math.abs(end.y - start.y) ? Direction.HORIZONTAL : Direction.VERTICAL;
    }

    @Override
    public PointF startPoint() {
        return start;
    }

    @Override
    public PointF endPoint() {
        return end;
    }

    public void setStartAttachLine(LayoutLine line) {
        this.startAttachLine = line;
    }

    public void setEndAttachLine(LayoutLine line) {
        this.endAttachLine = line;
    }

    public void setMinBoundLine(LayoutLine line) {
        this.minBoundLine = line;
    }

    public void setMaxBoundLine(LayoutLine line) {
        this.maxBoundLine = line;
    }

    /** Where the infinite lines through a and b cross; a's start when they are parallel. */
    public static PointF intersection(LayoutLine a, LayoutLine b) {
        float x1 = a.start.x, y1 = a.start.y, x2 = a.end.x, y2 = a.end.y;
        float x3 = b.start.x, y3 = b.start.y, x4 = b.end.x, y4 = b.end.y;
        // d is the cross product of the two directions, and below 1e-6 the lines count as
        // parallel. For a from (0,0) to (10,0) and b from (5,-5) to (5,5), d = 100 and t = 0.5,
        // which gives (5,0).
        float d = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);
        if (Math.abs(d) < 1e-6f) {
            return new PointF(x1, y1);
        }
        float t = ((x1 - x3) * (y3 - y4) - (y1 - y3) * (x3 - x4)) / d;
        return new PointF(x1 + t * (x2 - x1), y1 + t * (y2 - y1));
    }
}
