package app.util;

import app.res.DrawableIds2;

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
        // Example: a 1080 shorter side gives 18. Below 30, the quotient would round to 0, so it is
        // kept at 1.
        return Math.max(1, Math.round(Math.min(width, height) / 60f));
    }

    /** A frame gets the watermark from 480p up: the smallest watermark image is made for 480p. */
    public static boolean isLargeScreen(int width, int height) {
        return Math.min(width, height) >= 480;
    }

    /**
     * The watermark image (watermark_480p/720p/1080p/1440p.png in the temp folder) made for the
     * largest of those sizes not above the frame's, written there from the app's picture of that
     * name when it is not there yet; null when it can't be written.
     */
    public static String getWatermarkPath(int size) {
        // Any size below 720, including sizes below 480, takes the 480p image.
        int p = size >= 1440 ? 1440 : size >= 1080 ? 1080 : size >= 720 ? 720 : 480;
        java.io.File file = new java.io.File(rating.DirectoryConfig.getInstance().getTempDirPath(), "watermark_" + p + "p.png");
        // Each image is written once and reused afterwards. If the file is removed, the next call
        // writes it again.
        if (!file.exists()) {
            int id = p == 1440 ? DrawableIds2.watermark_1440p : p == 1080 ? DrawableIds2.watermark_1080p
                    : p == 720 ? DrawableIds2.watermark_720p : DrawableIds2.watermark_480p;
            try (java.io.InputStream in = app.core.CoreLibrary.getContext().getResources().openRawResource(id);
                 java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (java.io.IOException e) {
                // A half-written file is deleted so that the next call writes it afresh instead of
                // returning a broken image.
                file.delete();
            }
        }
        return file.exists() ? file.getAbsolutePath() : null;
    }
}
