/*
 * Single-method contract for producing a decoded Bitmap, which may be null.
 */
package app.bitmap2;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapReader {
    @Nullable
    Bitmap readBitmap();
}
