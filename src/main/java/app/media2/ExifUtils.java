/*
 * Reads the orientation, width and length tags through androidx ExifInterface and packs them into
 * an ExifData, using 0 for any tag that is absent.
 */
package app.media2;

import com.core.media.image.data.ExifData;

import java.io.IOException;
import java.io.InputStream;

import app.core.Logger;
import androidx.exifinterface.media.ExifInterface;

public abstract class ExifUtils {

    public static ExifData readExifData(ExifInterface reader) {
        int orientation = reader.getAttributeInt("Orientation", 0);
        int imageWidth = reader.getAttributeInt("ImageWidth", 0);
        int imageLength = reader.getAttributeInt("ImageLength", 0);

        return new ExifData(orientation, imageWidth, imageLength);
    }

    /**
     * Returns null when ExifInterface cannot parse the stream; the stream is not closed here, so
     * the caller still owns it.
     */
    public static ExifData getExifData(InputStream inputStream) {
        ExifData exifData = null;

        try {
            ExifInterface reader = new ExifInterface(inputStream);
            exifData = readExifData(reader);
        } catch (IOException e) {
            Logger.error("ExifUtils.getExifData, " + e);
        }

        return exifData;
    }
}
