package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The shared media folders the app saves into (Music, Pictures, Movies).
 */
public class MediaUtils {
    /**
     * These are the shared public folders on external storage, the same for every context, not
     * app-private ones.
     */
    public static File getMusicDir(Context context) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
    }

    public static File getPicturesDir(Context context) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    public static File getMoviesDir(Context context) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    }

    /** A content: or file: uri with a path. */
    public static boolean isValidUri(android.net.Uri uri) {
        // A uri with only a scheme and an authority has no path and is rejected.
        return uri != null && ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme()))
                && uri.getPath() != null && !uri.getPath().isEmpty();
    }

    /** A content: uri of the MediaStore provider (authority "media"). */
    public static boolean isMediaStoreUri(android.net.Uri uri) {
        // Only the authority is checked, so any MediaStore content uri matches, whatever its
        // volume or table.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
