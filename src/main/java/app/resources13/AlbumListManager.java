/*
 * Wraps a MediaStore album query in a cursor that a list reads by position, with an optional name
 * filter. query picks the URI, builds the selection from the filter, stores the cursor and its
 * column indexes, then clears the stale flag. applyFilter and clearFilter both go through reload,
 * which closes the old cursor before querying again, so readers get fresh rows or null.
 */
package app.resources13;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import app.core.CrashReporter;
import app.core.Logger;
import com.evmera.models.AlbumInfo;

public class AlbumListManager implements AlbumList {
    public static final String[] PROJECTION = new String[]{
            MediaStore.Audio.Albums._ID,
            MediaStore.Audio.Albums.ALBUM,
            MediaStore.Audio.Albums.NUMBER_OF_SONGS,
    };
    public Cursor cursor;
    public int idColumn;
    public int albumColumn;
    public int songCountColumn;
    /**
     * Stays true until a query returns; while true, getAlbum yields null even if an old cursor is
     * still held.
     */
    public boolean stale = true;
    @Nullable
    public String filter = null;

    public AlbumListManager() {
    }

    @Override
    public int getCount() {
        return cursor != null ? cursor.getCount() : 0;
    }

    @Nullable
    @Override
    public AlbumInfo getAlbum(int position) {
        if (cursor == null || stale)
            return null;
        cursor.moveToPosition(position);
        long id = cursor.getLong(idColumn);
        String album = cursor.getString(albumColumn);
        String songCount = cursor.getString(songCountColumn);
        return new AlbumInfo(album, songCount, id);
    }

    /**
     * Null or whitespace-only input returns early and keeps the previous filter and rows; only
     * clearFilter drops a filter.
     */
    @Override
    public void applyFilter(Context context, @Nullable String filterStr) {
        if (filterStr == null) {
            return;
        }
        if (filterStr.trim().isEmpty()) {
            return;
        }
        this.filter = filterStr;
        reload(context);
    }

    @Override
    public void clearFilter(Context context) {
        this.filter = null;
        reload(context);
    }

    public void close() {
        stale = true;
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
            cursor = null;
        }
    }

    /**
     * No filter gives null, so the query selects every album. Otherwise single quotes are doubled
     * for the SQL literal: filter it's gives album != '' AND album LIKE '%it''s%', which also
     * drops albums with empty names.
     */
    public final String buildFilterClause() {
        if (filter == null)
            return null;

        StringBuilder result = new StringBuilder();
        result.append(MediaStore.Audio.Albums.ALBUM).append(" != ''");

        if (filter != null) {
            result.append(" AND ");
            result.append(MediaStore.Audio.Albums.ALBUM);
            result.append(" LIKE '%").append(filter.replace("'", "''"));
            result.append("%'");
        }
        Logger.debug("AlbumListManager.getFilterStr: " + result);
        return result.toString();
    }

    public void query(Context context) {
        ContentResolver resolver = context.getContentResolver();
        final Uri uri;
        // Below Android Q (API 29) the legacy external URI is used; from Q on the URI is built
        // from the external volume name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
        } else {
            uri = MediaStore.Audio.Albums.getContentUri(MediaStore.VOLUME_EXTERNAL);
        }
        String selection = buildFilterClause();
        this.cursor = resolver.query(uri, PROJECTION,
                selection, null, null);
        stale = false;
        // Column indexes are set only when at least one row came back; a null or empty result
        // keeps the earlier indexes, and getCount reports 0.
        if (cursor != null && cursor.moveToFirst()) {
            idColumn = cursor.getColumnIndex(MediaStore.Audio.Albums._ID);
            albumColumn = cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM);
            songCountColumn = cursor.getColumnIndex(MediaStore.Audio.Albums.NUMBER_OF_SONGS);
        }
    }

    public final void reload(Context context) {
        try {
            // If the query throws, the exception is reported and swallowed; close has already set
            // stale, so getAlbum returns null afterwards.
            close();
            query(context);
        } catch (Throwable e) {
            CrashReporter.reportException(e);
        }
    }
}
