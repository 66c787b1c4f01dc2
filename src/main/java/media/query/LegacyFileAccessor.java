/*
 * Runs MediaStore image queries against the fixed external content URI. Its projection includes
 * the file path column but neither bucket name nor orientation. Resolver calls are not wrapped in
 * try blocks, so their exceptions reach the caller, and every returned cursor goes into a
 * MediaCursorImpl. File lookups match the path column, and trash queries return null.
 */
package media.query;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class LegacyFileAccessor implements FileAccessor {
    /**
     * The same-named locals in the methods below only copy this array.
     */
    public final String[] projection = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DESCRIPTION,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_MODIFIED,
    };

    public final Context context;

    public LegacyFileAccessor(Context context) {
        this.context = context;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public ImageCursor queryUri(Uri contentUri) {
        // Uses the application context and passes no selection or sort, so every row matching the
        // URI is returned.
        Context application = context.getApplicationContext();
        ContentResolver contentResolver = application.getContentResolver();

        String[] projection = this.projection;
        String selection = null;
        String[] selectionArgs = null;
        String sortOrder = null;

        Cursor cursor = contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder);
        return new MediaCursorImpl(cursor, contentUri);
    }

    @Override
    public ImageCursor queryFile(File file) {
        // Missing or unreadable files return null without running a query.
        if(file.exists() && file.canRead()) {
            ContentResolver contentResolver = context.getContentResolver();

            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = this.projection;
            // The path is bound as an argument, so the DATA column must equal the file's absolute
            // path exactly.
            String selection = MediaStore.Images.Media.DATA + "=?";
            String[] selectionArgs = {file.getAbsolutePath()};
            String sortOrder = null;
            Cursor cursor = contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder);
            return new MediaCursorImpl(cursor, contentUri);
        } else {
            return null;
        }
    }

    @Override
    public ImageCursor queryTrashed() {
        // Trashed items cannot be queried here, so null is returned.
        return null;
    }

    @Override
    public ImageCursor queryById(int mediaId) {
        ContentResolver contentResolver = context.getContentResolver();

        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = this.projection;
        // The id is compared as a quoted literal; for example, id 42 gives _id='42'.
        String selection = MediaStore.Images.Media._ID + "='" + mediaId + "'";
        String[] selectionArgs = null;
        String sortOrder = null;
        Cursor cursor = contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder);
        return new MediaCursorImpl(cursor, contentUri);
    }

    @Override
    public ImageCursor queryOrdered(ImageSortBy sortBy, ImageSortOrder order) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = this.projection;
        // Uses the same zero-size filter and column-plus-keyword sort as the base query, with no
        // fallback to other volumes.
        String selection = "_size != 0";
        String[] selectionArgs = null;
        String sortOrder = sortBy.getColumn() + " " + order.getSql();
        Cursor cursor = contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder);
        return new MediaCursorImpl(cursor, contentUri);
    }
}
