package app.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists root paths of removable or secondary external storage.
 */
public abstract class ExternalStorage {
  /** Returns the storage root paths, or null if they could not be read. */
  public static String[] getExternalStorageDirs(Context context) {
    String[] out = null;
    // The environment variable may be null; it is used only as an extra match for removable paths.
    String raw = System.getenv("SECONDARY_STORAGE");
    try {
      List pathsList = new ArrayList();
      for (File d : context.getExternalFilesDirs(null)) {
        // Cutting at "/Android" turns an app files dir such as
        // /storage/ABCD/Android/data/pkg/files into the root /storage/ABCD.
        String d1 = (d != null) ? d.getPath().split("/Android")[0] : null;
        if ((d1 != null && Environment.isExternalStorageRemovable(d))
            || (raw != null && d1 != null && raw.contains(d1))) {
          pathsList.add(d1);
        }
      }
      // An empty array means no secondary storage; null is returned only when an exception was
      // caught.
      out = (String[]) pathsList.toArray(new String[0]);
    } catch (Throwable e) {
      Logger.error("ExternalStorage.getStorageDirectories: " + e);
    }
    return out;
  }
}
