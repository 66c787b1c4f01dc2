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

    /** A frame gets the watermark from 480p up: the smallest watermark image is made for 480p. */
    public static boolean isLargeScreen(int width, int height) {
        return Math.min(width, height) >= 480;
    }

    /**
     * The watermark image (watermark_480p/720p/1080p/1440p.png in the temp folder) made for the
     * largest of those sizes not above the frame's, or null when it is not there.
     */
    public static String getWatermarkPath(int size) {
        int p = size >= 1440 ? 1440 : size >= 1080 ? 1080 : size >= 720 ? 720 : 480;
        java.io.File file = new java.io.File(rating.DirectoryConfig.getInstance().getTempDirPath(), "watermark_" + p + "p.png");
        return file.exists() ? file.getAbsolutePath() : null;
    }
}
