package app.uri;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.core.Logger;
import app.io.FileUtils;

/**
 * Copies the content behind a URI into a folder.
 */
public final class UriFiles {

    private UriFiles() {
    }

    /**
     * Returns the path of the copy in dirPath (named after the URI's last segment, or a timestamp
     * when it has none), or null when the URI can't be read or the copy fails.
     */
    public static String copyToDirectory(Context context, Uri uri, String dirPath) {
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "uri_" + System.currentTimeMillis();
        }
        // getName() keeps only the segment's last name component, so a segment holding slashes
        // still names a file directly inside dirPath.
        File dest = new File(dirPath, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(dest)) {
            // A provider may answer with no stream at all; that is reported as a failure.
            if (in == null) {
                return null;
            }
            return FileUtils.copyStream(in, out) ? dest.getAbsolutePath() : null;
        } catch (Exception e) {
            Logger.error("UriFiles.copyToDirectory, " + uri + ": " + e);
            // Removes whatever was written before the exception, so a partly copied file is not
            // left in dirPath.
            dest.delete();
            return null;
        }
    }
}
