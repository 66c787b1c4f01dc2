/*
 * Reads a bitmap from a File through a new FileInputStream per call.
 */
package app.bitmap2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class FileBitmapReader extends BaseBitmapReader {

    public final Context context;
    public final File file;

    public FileBitmapReader(@NonNull final Context context, @NonNull final File file,
                            final int size, boolean optimiseMemory) {
        super(optimiseMemory, size);
        this.context = context;
        this.file = file;
    }

    @Override
    @Nullable
    public Bitmap readBitmap() {
        // No resolution is known up front, and a FileInputStream does not support mark, so the
        // memory-saving path falls back to a full-size decode.
        return readBitmapWithResolution(null);
    }

    @Nullable
    @Override
    public InputStream openStream() {

        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            // A missing file is logged and null is returned, which makes the read return null.
            Logger.error("BitmapReader.getInputStream with Uri: " + e);
        }

        return inputStream;
    }
}
