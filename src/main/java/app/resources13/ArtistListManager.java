/*
 * Runs a MediaStore artist query and serves one artist row at a time by list position, with an
 * optional substring filter on the artist name. Rows come from one held cursor whose column
 * indexes are found right after the query. Filter changes call reload, which always closes the
 * current cursor and marks the list stale before querying again.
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
import com.evmera.models.ArtistInfo;

public class ArtistListManager implements ArtistList {
    public static final String[] PROJECTION = new String[]{
            MediaStore.Audio.Artists._ID,
            MediaStore.Audio.Artists.ARTIST,
            MediaStore.Audio.Artists.NUMBER_OF_ALBUMS,
            MediaStore.Audio.Artists.NUMBER_OF_TRACKS,
    };
    public Cursor cursor;
    public int idColumn;
    public int artistColumn;
    public int albumCountColumn;
    public int trackCountColumn;
    /**
     * While true, getArtist returns null, so callers must handle missing rows during and after a
     * reload.
     */
    public boolean stale = true;
    @Nullable
    public String filter = null;

    public ArtistListManager() {
    }

    @Override
    public int getCount() {
        return cursor != null ? cursor.getCount() : 0;
    }

    @Nullable
    @Override
    public ArtistInfo getArtist(int position) {
        // A missing or stale cursor yields null; otherwise the cursor moves to the position and
        // both counts are read as strings.
        if (cursor == null || stale) {
            return null;
        }
        cursor.moveToPosition(position);
        long id = cursor.getLong(idColumn);
        String artist = cursor.getString(artistColumn);
        String albumCount = cursor.getString(albumCountColumn);
        String trackCount = cursor.getString(trackCountColumn);
        return new ArtistInfo(artist, albumCount, trackCount, id);
    }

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
     * Returns null with no filter, so every artist is selected. With filter rock 'n' roll the
     * clause is artist != '' AND artist LIKE '%rock ''n'' roll%', doubling quotes and excluding
     * empty artist names.
     */
    public final String buildFilterClause() {
        if (filter == null) {
            return null;
        }

        StringBuilder result = new StringBuilder();
        result.append(MediaStore.Audio.Artists.ARTIST).append(" != ''");

        if (filter != null) {
            result.append(" AND ");
            result.append(MediaStore.Audio.Artists.ARTIST);
            result.append(" LIKE '%").append(filter.replace("'", "''"));
            result.append("%'");
        }
        Logger.debug("ArtistListManager.getFilterStr: " + result);
        return result.toString();
    }

    public void query(Context context) {
        ContentResolver resolver = context.getContentResolver();
        final Uri uri;
        // Android Q is API 29; older versions use the fixed external URI, newer ones build it for
        // the external volume.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            uri = MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
        } else {
            uri = MediaStore.Audio.Artists.getContentUri(MediaStore.VOLUME_EXTERNAL);
        }
        String selection = buildFilterClause();
        this.cursor = resolver.query(uri,
                PROJECTION,
                selection,
                null,
                null);
        stale = false;
        // Indexes are looked up only if the cursor exists and has a first row, so an empty result
        // leaves the old values in place.
        if (cursor != null && cursor.moveToFirst()) {
            idColumn = cursor.getColumnIndex(MediaStore.Audio.Artists._ID);
            artistColumn = cursor.getColumnIndex(MediaStore.Audio.Artists.ARTIST);
            albumCountColumn = cursor.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_ALBUMS);
            trackCountColumn = cursor.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_TRACKS);
        }
    }

    public final void reload(Context context) {
        try {
            // Any throwable from closing or querying goes to the crash reporter and stops there,
            // leaving the list stale.
            close();
            query(context);
        } catch (Throwable e) {
            CrashReporter.reportException(e);
        }
    }
}
