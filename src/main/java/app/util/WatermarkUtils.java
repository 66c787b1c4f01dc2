package app.util;

/**
 * Watermark placement for the FFmpeg overlay filters.
 */
public final class WatermarkUtils {

    private WatermarkUtils() {
    }

    /**
     * Inset of the watermark from the right and bottom edges, in pixels: 12 at 720p, in
     * proportion to the frame's shorter side, at least 1.
     */
    public static int getWatermarkSize(int width, int height) {
        return Math.max(1, Math.round(Math.min(width, height) / 60f));
    }
}
