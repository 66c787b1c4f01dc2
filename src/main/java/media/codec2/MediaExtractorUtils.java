/*
 * Reads container metadata through MediaExtractor and checks whether audio sample rates fall in
 * range.
 */
package media.codec2;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

import app.media3.MediaItem;

public abstract class MediaExtractorUtils {

    /**
     * Returns the format of track 0 only, read from the file path when the item has one and from
     * its content URI otherwise; an IOException is printed and yields null.
     */
    public static MediaFormat getTrackFormat(Context context, MediaItem mediaItem) {
        MediaFormat result = null;
        MediaExtractor mex = new MediaExtractor();
        try {
            if(mediaItem.hasPath()) {
                mex.setDataSource(mediaItem.getPath());
                result = mex.getTrackFormat(0);
            } else {
                mex.setDataSource(context, mediaItem.getUri(), null);
                result = mex.getTrackFormat(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * Accepts 8000 to 96000 Hz inclusive, so 44100 passes and 7999 fails.
     */
    public static boolean isValidSampleRate(int sampleRate) {
        return (sampleRate >= 8000) && (sampleRate <= 96000); 
    }
}
