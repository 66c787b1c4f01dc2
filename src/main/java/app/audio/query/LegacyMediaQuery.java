/*
 * Queries the external audio collection through the content resolver for Android versions below Q,
 * wrapping each result in a MediaCursor tied to the queried URI. All three queries request the
 * same PROJECTION, including the DATA path column that LegacyInfoReader reads. A result can come
 * from one URI, from a match on one file path, or from the whole collection sorted by a single
 * column.
 */
package app.audio.query;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.audio.AudioQueryFilter;

import java.io.File;

public class LegacyMediaQuery implements AudioQuery {

    /**
     * Columns requested by every query here; DATA supplies the file path matched by queryFile and
     * read by the legacy reader.
     */
    public static final String[] PROJECTION = {
            MediaStore.Audio.AudioColumns._ID,
            MediaStore.Audio.AudioColumns.DATA,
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
            MediaStore.Audio.AudioColumns.DATE_MODIFIED
    };

    public final Context context;

    public LegacyMediaQuery(Context context) {
        this.context = context;
    }

    @Override
    public Uri getContentUri()
    {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public AudioCursor queryUri(Uri uri)
    {
        // queryUri resolves through the application context, while the other two queries use the
        // stored context directly.
        Context appContext = context.getApplicationContext();
        Cursor cursor = appContext.getContentResolver().query(uri, PROJECTION, null, null, null);
        return new MediaCursor(cursor, uri);
    }

    @Override
    public AudioCursor queryFile(File file)
    {
        // A missing or unreadable file returns null without querying, so callers get no cursor in
        // that case.
        if (file.exists() && file.canRead()) {
            // the path is passed as a selection argument so quotes in file names stay harmless
            String selection = MediaStore.Audio.AudioColumns.DATA + "=?";
            Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    PROJECTION, selection, new String[]{file.getAbsolutePath()}, null);
            return new MediaCursor(cursor, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        }

        return null;
    }

    @Override
    public AudioCursor querySorted(SortField sortField, SortOrder sortOrder, AudioQueryFilter filter) {

        // Builds the ORDER BY text, e.g. SIZE with DESCENDING gives "_size DESC".
        String sortOrderClause = sortField.getColumnName() + " " + sortOrder.getSqlOrder();
        Cursor cursor;

        // Without an active filter only rows with nonzero size come back; an active filter's
        // selection replaces that condition instead of adding to it.
        if (filter == null || !filter.isFiltered()) {
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION, MediaStore.Audio.Media.SIZE + " != 0", null, sortOrderClause);
        }
        else {
            String selection = filter.buildFilter();
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION, selection, null, sortOrderClause);
        }

        return new MediaCursor(cursor, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
    }
}
