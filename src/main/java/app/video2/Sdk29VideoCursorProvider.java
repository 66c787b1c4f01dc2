/*
 * Video cursor provider for Android 10. It queries through the base class with SDK29_COLUMNS,
 * which leave out the _data path and add the bucket display name and orientation.
 */
package app.video2;

import android.content.Context;
import android.provider.MediaStore;

public class Sdk29VideoCursorProvider extends BaseVideoCursorProvider {

    public static final String[] SDK29_COLUMNS = new String[] {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DESCRIPTION,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.ORIENTATION,
            MediaStore.Video.Media.DURATION,
    };

    public Sdk29VideoCursorProvider(Context context) {
        super(context, SDK29_COLUMNS);
    }

    /**
     * Returns null, so callers must handle a missing trashed cursor on this Android version.
     */
    @Override
    public VideoCursor getTrashedCursor()  {
        // TrashedCursor is not supported
        return null;
    }
}
