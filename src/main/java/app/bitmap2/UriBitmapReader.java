/*
 * Reads a bitmap from a content URI, opening a new ContentResolver stream for every access.
 */
package app.bitmap2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.Logger;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class UriBitmapReader extends BaseBitmapReader {
    private static final String LOG_TAG = "BitmapReaderWithUri";

    public final Context context;
    public final Uri uri;

    public UriBitmapReader(@NonNull final Context context, @NonNull final Uri uri,
                           final int size, boolean optimiseMemory) {
        super(optimiseMemory, size);
        Logger.logDebug(LOG_TAG, "BitmapReaderWithUri: ");
        this.context = context;
        this.uri = uri;
    }

    @Override
    @Nullable
    public Bitmap readBitmap() {
        Logger.logDebug(LOG_TAG, "readBitmap: ");
        // No resolution is supplied, so with memory saving on the bounds are probed from the
        // stream; if that stream lacks mark support, the full-size decode is used.
        return readBitmapWithResolution(null);
    }

    @Nullable
    @Override
    public InputStream openStream() {
        Logger.logDebug(LOG_TAG, "createInputStream: ");
        InputStream inputStream = null;

        try {
            // A URI that cannot be opened is logged and yields null, which ends the read with
            // null.
            inputStream = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            Logger.error("BitmapReader.getInputStream with Uri: " + e);
        }

        return inputStream;
    }
}
