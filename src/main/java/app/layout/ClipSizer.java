package app.layout;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Square cells for a row of previews: at most maxCellDp wide, and at most the given share of the
 * screen width.
 */
public class ClipSizer {
    public final int cellWidth;
    public final int cellHeight;

    public ClipSizer(Context context, float maxCellDp, float screenShare) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The smaller of the dp cap and the screen share, truncated to whole pixels. Example:
        // density 2, 100 dp and 1080 px at 0.25 give min(200, 270) = 200.
        cellWidth = (int) Math.min(maxCellDp * metrics.density, metrics.widthPixels * screenShare);
        cellHeight = cellWidth;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }
}
