/*
 * Scales a byte size by the frame rate relative to 30 fps and formats the result with FileUtils.
 */
package outputresolution;

import app.io.FileUtils;

public abstract class FileSizeFormatter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final String formatFileSize(Long fileSize, FrameRate fps) {
            String result;
            // Null and zero sizes both give an empty string, and fps is not read in that case.
            if (fileSize == null) {
                result = "";
            } else if (fileSize == 0L) {
                result = "";
            } else {
                // Scale the size relative to 30 fps
                float factor = (float)fps.getFps() / 30.0F;
                // For FPS_60 the factor is 2.0, so 10,000,000 bytes are formatted as 20,000,000.
                // FPS_24 gives 0.8 and therefore 8,000,000.
                result = FileUtils.formatFileSize((long)(fileSize.longValue() * factor));
            }

            return result;
        }
    }

}
