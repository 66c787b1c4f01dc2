/*
 * Video cursor provider for Android 11 and later. It queries through the base class with
 * SDK30_COLUMNS, which add IS_TRASHED to the Android 10 set, and lists trashed videos with a
 * Bundle-based query.
 */
package app.video2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

public class Sdk30VideoCursorProvider extends BaseVideoCursorProvider {


    public static final String[] SDK30_COLUMNS = new String[] {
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
            MediaStore.Video.Media.IS_TRASHED
    };
    public Sdk30VideoCursorProvider(Context context) {

        super(context, SDK30_COLUMNS);
    }

    @Override
    public VideoCursor getTrashedCursor()  {
        // Trashed media can be queried from Android 11 on
        Uri uri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        ContentResolver resolver = context.getContentResolver();
        // The Bundle form of query is needed to pass the match-trashed argument; MATCH_ONLY
        // returns trashed rows alone, whereas ordinary queries leave them out.
        Bundle bundle = new Bundle();
        // only trashed videos
        bundle.putInt("android:query-arg-match-trashed",
                MediaStore.MATCH_ONLY);
        Cursor cursor = resolver.query(uri, projection, bundle, null);
        return new VideoCursorWrapper(cursor,uri);
    }

}
