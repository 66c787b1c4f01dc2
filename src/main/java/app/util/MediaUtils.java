package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Media folders and media URIs. From Android 10 on, files can't be written by path into the
 * shared Music/Pictures/Movies folders, so the app's own external folder of that type is used
 * there (or the shared one when external storage is missing).
 */
public abstract class MediaUtils {

  public static File getMusicDir(Context context) {
    return getMediaDir(context, Environment.DIRECTORY_MUSIC);
  }

  public static File getPicturesDir(Context context) {
    return getMediaDir(context, Environment.DIRECTORY_PICTURES);
  }

  public static File getMoviesDir(Context context) {
    return getMediaDir(context, Environment.DIRECTORY_MOVIES);
  }

  private static File getMediaDir(Context context, String type) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      File dir = context.getExternalFilesDir(type);
      if (dir != null) {
        return dir;
      }
    }
    return Environment.getExternalStoragePublicDirectory(type);
  }

  /** A content:// URI of the system media store, e.g. content://media/external/images/media/12. */
  public static boolean isMediaStoreUri(Uri uri) {
    return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
        && MediaStore.AUTHORITY.equals(uri.getAuthority());
  }

  /** A content:// or file:// URI with a path, which a resolver can open. */
  public static boolean isValidUri(Uri uri) {
    if (uri == null || uri.getPath() == null || uri.getPath().isEmpty()) {
      return false;
    }
    String scheme = uri.getScheme();
    return ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme);
  }

  public static Uri getImageContentUri() {
    return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
  }
}
