package localserver;

// Stand-in for the system's MediaStore provider (authority "media"), which Robolectric lacks: it
// serves the media files of one local folder (system property media.store.dir, else the external
// storage directory) as MediaStore rows. Each query first syncs a SQLite table with the folder
// (new files are read by ffprobe through the ffmpeg-kit stand-in for width, height and duration),
// then runs the caller's projection, selection and sort order on it. Inserts create the file under
// relative_path, openFile opens it, deletes remove row and file, a new display name renames it. The system prompts of API 30
// (create_trash_request, create_delete_request, create_write_request) answer with a PendingIntent:
// sending it stands for the user allowing the request, which is then applied. Register it in a test:
// Robolectric.setupContentProvider(LocalMediaStore.class, MediaStore.AUTHORITY).

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.StreamInformation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalMediaStore extends ContentProvider {
    private static final String ACTION_REQUEST = "localserver.LocalMediaStore.REQUEST";
    private static final String COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, "
            + "_display_name TEXT, title TEXT, _size INTEGER, mime_type TEXT, media_type INTEGER, "
            + "width INTEGER, height INTEGER, duration INTEGER, orientation INTEGER DEFAULT 0, "
            + "resolution TEXT, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, "
            + "bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT, description TEXT, "
            + "album TEXT, artist TEXT, volume_name TEXT DEFAULT 'external_primary', "
            + "is_trashed INTEGER DEFAULT 0, is_pending INTEGER DEFAULT 0, is_favorite INTEGER DEFAULT 0, "
            + "title_key TEXT, album_id INTEGER, artist_id INTEGER, is_music INTEGER DEFAULT 0, "
            + "is_ringtone INTEGER DEFAULT 0, is_alarm INTEGER DEFAULT 0, is_notification INTEGER DEFAULT 0";
    // The audio tracks grouped by album and by artist (content://media/VOLUME/audio/albums, .../artists).
    private static final String AUDIO_TRACKS = " FROM files WHERE media_type = 2 AND is_trashed = 0";
    private static final String[] VIDEO = {"mp4", "m4v", "3gp", "mkv", "webm", "avi", "mov", "flv", "wmv", "ts"};
    private static final String[] IMAGE = {"jpg", "jpeg", "png", "gif", "webp", "bmp", "heic"};
    private static final String[] AUDIO = {"mp3", "m4a", "aac", "wav", "ogg", "flac", "opus", "amr"};

    private SQLiteDatabase db;
    private int requestCode;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (" + COLUMNS + ")");
        db.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album, artist, count(*) AS numsongs"
                + AUDIO_TRACKS + " GROUP BY album_id");
        db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist, count(DISTINCT album_id) AS number_of_albums, "
                + "count(*) AS number_of_tracks" + AUDIO_TRACKS + " GROUP BY artist_id");
        getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                applyRequest(intent);
            }
        }, new IntentFilter(ACTION_REQUEST), Context.RECEIVER_NOT_EXPORTED);
        return true;
    }

    /** The folder whose files are the device's media. */
    public static File folder() {
        String dir = System.getProperty("media.store.dir");
        return dir != null ? new File(dir) : Environment.getExternalStorageDirectory();
    }

    @Override
    public String getType(Uri uri) {
        // For a collection Uri this answers the first row's MIME type, whereas the system's
        // MediaStore gives a directory type such as vnd.android.cursor.dir/image.
        try (Cursor c = query(uri, new String[] {"mime_type"}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return query(uri, projection, selection, args, sortOrder, MediaStore.MATCH_EXCLUDE);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        Bundle a = queryArgs != null ? queryArgs : Bundle.EMPTY;
        return query(uri, projection, a.getString("android:query-arg-sql-selection"),
                a.getStringArray("android:query-arg-sql-selection-args"),
                a.getString("android:query-arg-sql-sort-order"),
                a.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_EXCLUDE));
    }

    private synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args,
                                      String sortOrder, int matchTrashed) {
        if (uri.getPath().endsWith("/thumbnails")) {
            return new android.database.MatrixCursor(projection);   // no thumbnails are kept: callers read the file itself
        }
        sync();
        List<String> seg = uri.getPathSegments();
        if (seg.size() > 2 && (seg.get(2).equals("albums") || seg.get(2).equals("artists"))) {
            return db.query(seg.get(2), projection, selection, args, null, null, sortOrder);
        }
        String where = where(uri, selection);
        if (matchTrashed == MediaStore.MATCH_EXCLUDE) {
            where = and(where, "is_trashed = 0");
        } else if (matchTrashed == MediaStore.MATCH_ONLY) {
            where = and(where, "is_trashed = 1");
        }
        return db.query("files", projection, where, args, null, null, sortOrder);
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        File file;
        if (values.containsKey("_data")) {
            file = new File(values.getAsString("_data"));
        } else {
            String relative = values.getAsString("relative_path");
            File dir = new File(folder(), relative != null ? relative : defaultDir(uri));
            file = new File(dir, values.getAsString("_display_name"));
        }
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        row.put("_data", file.getAbsolutePath());
        fill(row, file, typeOf(file.getName()));
        // An existing file of the same name is reused and its row replaced, whereas the system's
        // MediaStore picks a new name such as "name (1).jpg".
        long id = db.insertWithOnConflict("files", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        notifyChange(uri);
        return ContentUris.withAppendedId(baseUri(uri), id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        String name = values.getAsString("_display_name");
        for (String path : name == null ? new ArrayList<String>() : paths(uri, selection, args)) {
            // as the system's: a new display name renames the file, which keeps its extension
            File from = new File(path);
            String ext = from.getName().substring(from.getName().lastIndexOf('.'));
            File to = new File(from.getParentFile(), name.endsWith(ext) ? name : name + ext);
            if (from.renameTo(to)) {
                values = new ContentValues(values);
                values.put("_data", to.getAbsolutePath());
                values.put("_display_name", to.getName());
            }
        }
        int count = db.update("files", values, where(uri, selection), args);
        notifyChange(uri);
        return count;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        List<String> paths = paths(uri, selection, args);
        for (String path : paths) {
            new File(path).delete();
        }
        int count = db.delete("files", where(uri, selection), args);
        notifyChange(uri);
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> paths;
        synchronized (this) {
            paths = paths(uri, null, null);
        }
        if (paths.isEmpty()) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(paths.get(0)), ParcelFileDescriptor.parseMode(mode));
    }

    /** The API 30 requests: a PendingIntent whose sending applies them (the user allowed). */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!method.startsWith("create_") || !method.endsWith("_request") || extras == null) {
            return null;
        }
        ClipData clip = extras.getParcelable("clip_data");
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        Intent intent = new Intent(ACTION_REQUEST).setPackage(getContext().getPackageName())
                .putExtra("method", method).putParcelableArrayListExtra("uris", uris)
                .putExtra("values", (ContentValues) extras.getParcelable("content_values"));
        Bundle out = new Bundle();
        out.putParcelable("result", PendingIntent.getBroadcast(getContext(), ++requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE));
        return out;
    }

    private void applyRequest(Intent intent) {
        String method = intent.getStringExtra("method");
        ContentValues values = intent.getParcelableExtra("values");
        for (Uri uri : intent.<Uri>getParcelableArrayListExtra("uris")) {
            if ("create_delete_request".equals(method)) {
                delete(uri, null, null);
            } else if (values != null && !"create_write_request".equals(method)) {
                update(uri, values, null, null);
            }
        }
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    private List<String> paths(Uri uri, String selection, String[] args) {
        List<String> paths = new ArrayList<>();
        try (Cursor c = db.query("files", new String[] {"_data"}, where(uri, selection), args, null, null, null)) {
            while (c.moveToNext()) paths.add(c.getString(0));
        }
        return paths;
    }

    /** Adds rows for new or changed files and drops those whose files are gone. */
    private void sync() {
        List<File> files = new ArrayList<>();
        collect(folder(), files);
        List<String> known = new ArrayList<>();
        List<String[]> rows = new ArrayList<>();
        try (Cursor c = db.query("files", new String[] {"_data", "_size", "date_modified", "is_pending"},
                null, null, null, null, null)) {
            while (c.moveToNext()) rows.add(new String[] {c.getString(0), c.getString(1), c.getString(2), c.getString(3)});
        }
        for (String[] r : rows) {
            File f = new File(r[0]);
            if (!f.exists()) {
                db.delete("files", "_data = ?", new String[] {r[0]});
                continue;
            }
            known.add(r[0]);
            if ("0".equals(r[3]) && (!String.valueOf(f.length()).equals(r[1])
                    || !String.valueOf(f.lastModified() / 1000).equals(r[2]))) {
                ContentValues row = new ContentValues();
                fill(row, f, typeOf(f.getName()));
                db.update("files", row, "_data = ?", new String[] {r[0]});
            }
        }
        for (File f : files) {
            if (!known.contains(f.getAbsolutePath())) {
                ContentValues row = new ContentValues();
                row.put("_data", f.getAbsolutePath());
                row.put("_display_name", f.getName());
                row.put("date_added", System.currentTimeMillis() / 1000);
                String relative = folder().toURI().relativize(f.getParentFile().toURI()).getPath();
                row.put("relative_path", relative);
                fill(row, f, typeOf(f.getName()));
                db.insert("files", null, row);
            }
        }
    }

    private static void collect(File dir, List<File> out) {
        File[] list = dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            if (f.isDirectory()) {
                if (!new File(f, ".nomedia").exists()) collect(f, out);
            } else if (typeOf(f.getName()) != 0) {
                out.add(f);
            }
        }
    }

    /** The figures MediaStore's scanner keeps, read by ffprobe for audio, images and video. */
    private static void fill(ContentValues row, File file, int type) {
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        row.put("media_type", type);
        // The MIME type is built from the extension alone, so mov gives video/mov and mkv gives
        // video/mkv, where the system's MediaStore gives video/quicktime and video/x-matroska.
        row.put("mime_type", type == 1 ? "image/" + (ext.equals("jpg") ? "jpeg" : ext)
                : (type == 2 ? "audio/" : "video/") + (ext.equals("mp3") ? "mpeg" : ext));
        row.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        row.put("_size", file.length());
        row.put("date_modified", file.lastModified() / 1000);
        // Here datetaken is the file's modified time in milliseconds and orientation stays 0,
        // whereas the system's scanner reads both from the file's own metadata (EXIF for images)
        // where it has them.
        row.put("datetaken", file.lastModified());
        File parent = file.getParentFile();
        row.put("bucket_display_name", parent.getName());
        row.put("bucket_id", parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        if (file.length() == 0) return;
        MediaInformation info = FFprobeKit.getMediaInformation(file.getAbsolutePath()).getMediaInformation();
        if (info == null) return;
        for (StreamInformation stream : info.getStreams()) {
            if ("video".equals(stream.getType()) && stream.getWidth() != null) {
                row.put("width", stream.getWidth());
                row.put("height", stream.getHeight());
                row.put("resolution", stream.getWidth() + "\u00d7" + stream.getHeight());
                break;
            }
        }
        if (type != 1 && info.getDuration() != null) {
            row.put("duration", Math.round(Double.parseDouble(info.getDuration()) * 1000));
        }
        if (type == 2) {
            // the scanner's audio figures: its tags (else "<unknown>"), ids by name, a sort key, music
            org.json.JSONObject tags = info.getAllProperties().optJSONObject("tags");
            String album = tags != null ? tags.optString("album", parent.getName()) : parent.getName();
            String artist = tags != null ? tags.optString("artist", "<unknown>") : "<unknown>";
            row.put("album", album);
            row.put("artist", artist);
            row.put("album_id", album.hashCode() & 0x7fffffff);
            row.put("artist_id", artist.hashCode() & 0x7fffffff);
            row.put("title_key", row.getAsString("title").toLowerCase(Locale.ROOT));
            row.put("is_music", 1);
        }
    }

    /** MediaStore's media_type: 1 image, 2 audio, 3 video, 0 anything else. */
    private static int typeOf(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        if (java.util.Arrays.asList(IMAGE).contains(ext)) return 1;
        if (java.util.Arrays.asList(AUDIO).contains(ext)) return 2;
        return java.util.Arrays.asList(VIDEO).contains(ext) ? 3 : 0;
    }

    /** content://media/VOLUME/{images,video,audio}/media[/ID] and content://media/VOLUME/file[/ID]. */
    private static String where(Uri uri, String selection) {
        // The volume segment is never read, so every volume name sees the same rows, unlike the
        // system's MediaStore, which keeps volumes apart.
        List<String> seg = uri.getPathSegments();
        String where = selection;
        if (seg.size() > 1) {
            switch (seg.get(1)) {
                case "images": where = and(where, "media_type = 1"); break;
                case "audio": where = and(where, "media_type = 2"); break;
                case "video": where = and(where, "media_type = 3"); break;
                default: break;
            }
        }
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            where = and(where, "_id = " + last);
        }
        return where;
    }

    private static String and(String a, String b) {
        return a == null || a.isEmpty() ? b : "(" + a + ") AND " + b;
    }

    private static Uri baseUri(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            String s = uri.toString();
            return Uri.parse(s.substring(0, s.lastIndexOf('/')));
        }
        return uri;
    }

    private static String defaultDir(Uri uri) {
        String path = uri.getPath();
        if (path.contains("/images/")) return Environment.DIRECTORY_PICTURES;
        if (path.contains("/audio/")) return Environment.DIRECTORY_MUSIC;
        return Environment.DIRECTORY_MOVIES;
    }
}
