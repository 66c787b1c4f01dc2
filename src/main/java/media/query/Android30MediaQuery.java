/*
 * Media query for API level 30 and above. It adds the trashed flag to the projection and
 * implements queryTrashed with Bundle-based query arguments, while the other queries come from
 * BaseMediaQuery.
 */
package media.query;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

public class Android30MediaQuery extends BaseMediaQuery {

    /**
     * Uses the same columns as the Q projection plus IS_TRASHED, so cursors can expose each row's
     * trash state.
     */
    public static final String[] PROJECTION = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DESCRIPTION,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.MediaColumns.IS_TRASHED
    };

    public Android30MediaQuery(Context context) {
        super(context, PROJECTION);
    }

    @Override
    public ImageCursor queryTrashed() {
        Uri contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        ContentResolver contentResolver = context.getContentResolver();
        final Bundle queryArgs = new Bundle();
        // MATCH_ONLY restricts the results to trashed items and leaves out every item that is not
        // trashed.
        queryArgs.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED,
                MediaStore.MATCH_ONLY);

        // This four-argument query takes the arguments bundle instead of selection strings and
        // passes no cancellation signal. Unlike the base queries, it is not wrapped in a try
        // block.
        Cursor cursor = contentResolver
                .query(contentUri, projection, queryArgs, null);

        return new MediaCursorImpl(cursor, contentUri);
    }
}
