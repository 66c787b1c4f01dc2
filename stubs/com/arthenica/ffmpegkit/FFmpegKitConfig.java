// Stand-in for ffmpeg-kit's FFmpegKitConfig (com.arthenica:ffmpeg-kit, not served by Maven Central):
// splits command strings for Debian's ffmpeg and turns content URIs into paths that process can open.
package com.arthenica.ffmpegkit;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FFmpegKitConfig {
    /** Splits a command line on spaces; single or double quotes keep spaces inside an argument. */
    public static String[] parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        char quote = 0;
        boolean inArg = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0; else cur.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArg = true;
            } else if (c == ' ') {
                if (inArg) { args.add(cur.toString()); cur.setLength(0); inArg = false; }
            } else {
                cur.append(c);
                inArg = true;
            }
        }
        if (inArg) args.add(cur.toString());
        return args.toArray(new String[0]);
    }

    /** A path ffmpeg can read the URI from: the file itself, else a copy in the cache folder. */
    public static String getSafParameterForRead(Context context, Uri uri) {
        String path = filePath(context, uri);
        if (path != null) return path;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            File copy = File.createTempFile("saf", ".tmp", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return uri.toString();
        }
    }

    /** A path ffmpeg can open the URI with in the given mode: the file behind it. */
    public static String getSafParameter(Context context, Uri uri, String openMode) {
        String path = filePath(context, uri);
        // openMode is ignored here: a URI with no file path gets a cached copy, so output never
        // reaches the URI, unlike ffmpeg-kit, which opens it in that mode.
        return path != null ? path : getSafParameterForRead(context, uri);
    }

    private static String filePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
