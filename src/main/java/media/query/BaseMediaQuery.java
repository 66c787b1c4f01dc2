/*
 * Runs shared MediaStore image queries against the external volume, using a projection supplied by
 * the subclass. Each query wraps the raw cursor, together with the URI it ran on, in a
 * MediaCursorImpl, which resolves column indexes at construction. Failures while querying are
 * reported to CrashReporter as an ImageCursorException and produce null instead of a thrown
 * exception. queryOrdered also tries the other external volumes one by one when the primary one
 * yields no cursor.
 */
package media.query;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.core.CrashReporter;

import com.core.media.image.info.cursor.ImageCursorException;

import java.io.File;
import java.util.Set;

public abstract class BaseMediaQuery implements FileAccessor {
    
    public final Context context;

    /**
     * Columns requested by every query here. MediaCursorImpl looks them up by name, so a column
     * missing from this array gets index -1.
     */
    public final String[] projection;

    public BaseMediaQuery(Context context, String[] projection) {
        this.context = context;
        this.projection = projection;
    }

    public Uri getContentUri() {
        return MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
    }

    /**
     * Queries the given URI with no selection or sort, so every row it matches is returned.
     */
    public ImageCursor queryUri(Uri mediaUri) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(mediaUri, projection, null, null, null);
        } catch (Throwable e) {
            // Any Throwable from the resolver, including errors, is reported and turned into a
            // null result.
            String msg = "getCursorFor(mediaUri) failed, mediaUri=" + mediaUri.toString();
            Exception e1 = new ImageCursorException(msg, e);
            CrashReporter.reportException(e1);
            return null;
        }

        return new MediaCursorImpl(cursor, mediaUri);
    }

    public ImageCursor queryFile(File file) {
        // This base does not support file lookups and returns null for any file.
        return null;
    }

    public ImageCursor queryById(int mediaId) {
        // Uses the application context's resolver.
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        Uri contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);

        Cursor cursor = null;
        try {
            // The id is compared as a quoted literal; for example, id 42 gives _id='42'.
            String selection = MediaStore.Images.Media._ID + "='" + mediaId + "'";
                cursor = contentResolver.query(contentUri,
                        projection,
                        selection,
                        null,
                        null);
        } catch (Throwable e) {
            String msg = "getCursorFor(mediaId) failed, mediaId=" + mediaId + " contentUri= " + contentUri.toString();
            Exception e1 = new ImageCursorException(msg, e);
            CrashReporter.reportException(e1);
            return null;
        }
        return new MediaCursorImpl(cursor, contentUri);
    }

    @Override
    public ImageCursor queryOrdered(ImageSortBy sortBy, ImageSortOrder order) {
        String sortQueryStr = sortBy.getColumn() + " " + order.getSql();
        Cursor cursor = null;
        Uri contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        // The volume names are fetched before the first attempt so the fallback loop can use them.
        Set<String> volumeNames = MediaStore.getExternalVolumeNames(context);
        try {
            // The selection skips rows whose size is zero. The sort string joins column and
            // keyword; for example, NAME with DESCENDING gives "_display_name DESC".
            cursor = context.getContentResolver()
                    .query(contentUri,
                            projection, "_size != 0", null,
                            sortQueryStr);
        } catch (Throwable e) {
            String msg = "getCursor() failed, contentUri=" + contentUri.toString() + " sortQueryStr= " + sortQueryStr;
            Exception e1 = new ImageCursorException(msg, e);
            CrashReporter.reportException(e1);
        }

        // The fallback runs only when the main external URI gave no cursor. The combined external
        // volume is removed from the set so it is not queried twice.
        if(cursor == null) {
            volumeNames.remove(MediaStore.VOLUME_EXTERNAL);

            for(String volume : volumeNames) {
                contentUri = MediaStore.Images.Media.getContentUri(volume);
                try {
                    cursor = context.getContentResolver()
                            .query(contentUri,
                                    projection, "_size != 0", null,
                                    sortQueryStr);
                } catch (Throwable e) {
                    String msg = "getCursor() failed, contentUri=" + contentUri.toString() + " sortQueryStr= " + sortQueryStr;
                    Exception e1 = new ImageCursorException(msg, e);
                    CrashReporter.reportException(e1);
                }

                // The loop stops at the first volume that returns a cursor.
                if(cursor != null)
                    break;
            }
        }

        if(cursor != null) {
            // The URI stored with the cursor is the one that produced it, which may be a specific
            // volume's URI.
            return new MediaCursorImpl(cursor, contentUri);
        } else {
            // Null when every volume threw or returned no cursor.
            return null;
        }
    }
}
