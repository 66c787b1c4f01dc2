/*
 * Reads a bitmap for an IImageInfo, opening its content URI or, on older Android versions, its
 * file path, and passing along any known resolution.
 */
package app.bitmap2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.Logger;

import com.core.Resolution;
import com.core.media.image.info.IImageInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class ImageInfoBitmapReader extends BaseBitmapReader {

    public final Context context;
    public final IImageInfo imageInfo;

    public ImageInfoBitmapReader(@NonNull final Context context, @NonNull final IImageInfo imageInfo,
                          final int size, boolean optimiseMemory) {
        super(optimiseMemory, size);
        this.context = context;
        this.imageInfo = imageInfo;
    }

    @Override
    @Nullable
    public Bitmap readBitmap() {
        Resolution orgRes = null;
        // A resolution is passed only when the info reports a valid size, which lets the
        // memory-saving path skip probing bounds from the stream.
        if (imageInfo.hasValidSize()) {
            orgRes = imageInfo.getResolution();
        }
        return readBitmapWithResolution(orgRes);
    }

    @Override
    public InputStream openStream() {

        InputStream inputStream = null;
        // The content URI is tried first; an open failure is logged and leaves the stream null.
        if (imageInfo.hasUri()) {
            try {
                final Uri uri = imageInfo.getUri();
                inputStream = context.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                Logger.error("BitmapReader.getInputStream with Uri: " + e);
            }
        }

        // The file path is a fallback only when no URI stream was obtained and the device runs
        // below Android Q; otherwise null is returned.
        if (inputStream == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && imageInfo.hasFilePath()) {
            try {
                inputStream = new FileInputStream(imageInfo.getFilePath());
            } catch (FileNotFoundException e) {
                Logger.error("BitmapReader.getInputStream with File: " + e);
            }
        }
        return inputStream;
    }
}
