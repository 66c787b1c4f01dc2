package app.resources5;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MediaStore's "media" provider for the picker tests (Robolectric has none): the files made by a
 * test, answered by table (video, audio, artists, albums) with each asked column filled by name.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Static and shared by every instance of the provider. Rows stay for the rest of the JVM run,
     * and ids keep counting.
     */
    static final List<Map<String, Object>> ROWS = new ArrayList<>();

    /** Adds a row to a table ("video", "audio", "artists", "albums"), extra columns as name/value pairs. */
    static void add(String table, File file, Object... columns) {
        Map<String, Object> row = new HashMap<>();
        row.put("table", table);
        // _id follows insertion order from 1 across all tables. openFile matches it against the
        // Uri's last segment.
        row.put("_id", ROWS.size() + 1L);
        row.put("_data", file.getPath());
        row.put("_display_name", file.getName());
        row.put("title", file.getName());
        row.put("_size", file.length());
        // Defaults come first so the name/value pairs below can override them, e.g. a duration of
        // 20000L.
        row.put("duration", 3000L);
        row.put("mime_type", table.equals("video") ? "video/mp4" : "audio/mpeg");
        // The parent folder's name, e.g. Music for a file in tmp/Music.
        row.put("bucket_display_name", file.getParentFile().getName());
        row.put("is_music", 1);
        // Read as pairs. An odd count throws ArrayIndexOutOfBoundsException at the last name.
        for (int i = 0; i < columns.length; i += 2) row.put((String) columns[i], columns[i + 1]);
        ROWS.add(row);
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // With no projection given, three columns are returned.
        if (projection == null) projection = new String[]{"_id", "_display_name", "_data"};
        MatrixCursor cursor = new MatrixCursor(projection);
        String path = uri.getPath();
        // /artists and /albums are tested before /audio, since MediaStore's artist and album paths
        // contain /audio too. An unknown path gives "", which matches no row, so the cursor is
        // empty.
        String table = path.contains("/artists") ? "artists" : path.contains("/albums") ? "albums"
                : path.contains("/video") ? "video" : path.contains("/audio") ? "audio" : "";
        // Selection, arguments and sort are ignored: every row of the table is returned, in
        // insertion order.
        for (Map<String, Object> row : ROWS) {
            if (!table.equals(row.get("table"))) continue;
            Object[] values = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                String name = projection[c];
                // A column the row lacks is null, except a date* column, which gets a fixed
                // number.
                values[c] = row.containsKey(name) ? row.get(name) : name.startsWith("date") ? 1700000000L : null;
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** A row's content Uri opens its file, as MediaStore's do. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        for (Map<String, Object> row : ROWS) {
            // Matched on the id alone, whatever the table, and always opened read-only.
            if (row.get("_id").toString().equals(uri.getLastPathSegment())) {
                return ParcelFileDescriptor.open(new File((String) row.get("_data")), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        // An unknown id fails as a missing file.
        throw new FileNotFoundException(uri.toString());
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
