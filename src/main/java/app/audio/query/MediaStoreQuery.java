/*
 * Queries the external audio volume for Android Q and later, wrapping each result in a MediaCursor
 * tied to the queried URI. Its PROJECTION asks for BUCKET_DISPLAY_NAME in place of the DATA path
 * column, so rows carry a folder name but no file path. Lookup by file gives no cursor here:
 * queryFile returns null for every input.
 */
package app.audio.query;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.audio.AudioQueryFilter;

import java.io.File;

public class MediaStoreQuery implements AudioQuery {

    /**
     * Every query here requests these columns; BUCKET_DISPLAY_NAME feeds the folder name in
     * MediaStoreInfoReader.
     */
    public static final String[] PROJECTION = {
            MediaStore.Audio.AudioColumns._ID,
            MediaStore.Audio.AudioColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Audio.AudioColumns.TITLE,
            MediaStore.Audio.AudioColumns.TITLE_KEY,
            MediaStore.Audio.AudioColumns.ARTIST,
            MediaStore.Audio.AudioColumns.ARTIST_ID,
            MediaStore.Audio.AudioColumns.ALBUM,
            MediaStore.Audio.AudioColumns.DURATION,
            MediaStore.Audio.AudioColumns.MIME_TYPE,
            MediaStore.Audio.AudioColumns.IS_RINGTONE,
            MediaStore.Audio.AudioColumns.IS_ALARM,
            MediaStore.Audio.AudioColumns.IS_NOTIFICATION,
            MediaStore.Audio.AudioColumns.IS_MUSIC,
            MediaStore.Audio.AudioColumns.SIZE,
            MediaStore.Audio.AudioColumns.DATE_MODIFIED,
    };

    public final Context context;

    public MediaStoreQuery(Context context) {
        this.context = context;
    }

    @Override
    public Uri getContentUri()
    {
        return MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
    }

    @Override
    public AudioCursor queryUri(Uri uri)
    {
        Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
        return new MediaCursor(cursor, uri);
    }

    @Override
    public AudioCursor queryFile(File file) {
        return null;
    }

    @Override
    public AudioCursor querySorted(SortField sortField, SortOrder sortOrder, AudioQueryFilter filter) {

        // Builds the ORDER BY text, e.g. DURATION with ASCENDING gives "duration ASC".
        String sortOrderClause = sortField.getColumnName() + " " + sortOrder.getSqlOrder();

        Uri mediaUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        Cursor cursor;

        // With no active filter, zero-size rows are excluded; an active filter's selection is used
        // alone, so that exclusion applies only if the filter itself includes it.
        if (filter == null || !filter.isFiltered()) {
            cursor = context.getContentResolver().query(mediaUri, PROJECTION, MediaStore.Audio.Media.SIZE + " != 0", null, sortOrderClause);
        }
        else {
            String selection = filter.buildFilter();
            cursor = context.getContentResolver().query(mediaUri, PROJECTION, selection, null, sortOrderClause);
        }

        return new MediaCursor(cursor, mediaUri);
    }
}
