/*
 * Static helpers that turn drawables into bitmaps, read an image file's pixel size without
 * decoding the pixels, scale, rotate and EXIF-correct bitmaps, and write them out as JPEG. The
 * methods are independent, and callers chain them: for example, orientation read through ExifUtils
 * goes into applyExifOrientation, and the result can then be saved with saveAsJpeg. Failures are
 * mostly absorbed: some methods return null, some return their input unchanged, and saveAsJpeg
 * only logs.
 */
package app.media2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Size;

import androidx.exifinterface.media.ExifInterface;

import com.core.media.image.data.ExifData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.core.CrashReporter;
import app.core.Logger;

public abstract class BitmapUtils {

    /**
     * Gets the {@link Bitmap} from the supplied {@link Drawable} instance.
     *
     * @param drawable the drawable to convert
     * @return the converted bitmap
     */
    public static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable that holds a bitmap hands back its own bitmap from getBitmap instead of
        // drawing into a new one.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        // Bounds, when set, win over the intrinsic size; a drawable with empty bounds falls back
        // to getIntrinsicWidth and getIntrinsicHeight, which are -1 for drawables without an
        // intrinsic size.
        int width = drawable.getBounds().isEmpty() ? drawable.getIntrinsicWidth() : drawable.getBounds().width();
        int height = drawable.getBounds().isEmpty() ? drawable.getIntrinsicHeight() : drawable.getBounds().height();

        // Some drawables have no intrinsic width - e.g., solid colours.
        width = width > 0 ? width : 1;
        height = height > 0 ? height : 1;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Resetting the bounds to the canvas size makes the drawable fill the whole bitmap, and it
        // also changes the caller's drawable bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }


    /**
     * Reads only the header, because inJustDecodeBounds makes decodeStream fill outWidth and
     * outHeight without producing pixels. Returns null if the file cannot be opened or anything
     * else throws.
     */
    public static Size getImageSize(final File imageFile) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            FileInputStream stream = new FileInputStream(imageFile);
            BitmapFactory.decodeStream(stream,null,options);
            stream.close();

            return new Size(options.outWidth, options.outHeight);
        } catch (Throwable tr) {
            tr.printStackTrace();
            return null;
        }
    }


    // rule: 0 scales to fit the bounds, 1 only shrinks bitmaps larger than the bounds, 2 stretches to the exact size
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height, int rule) {
        // Non-positive bounds or an unknown rule leave the bitmap untouched.
        if (width <= 0 || height <= 0 || (rule != 0 && rule != 1 && rule != 2)) {
            return bitmap;
        }
        try {
            Bitmap resized = null;
            if (rule == 2) {
                resized = Bitmap.createScaledBitmap(bitmap, width, height, false);
            } else {
                int bWidth  = bitmap.getWidth();
                int bHeight = bitmap.getHeight();
                // The larger of the two axis ratios fits the whole image inside the bounds and
                // keeps its aspect. For example, a 4000x3000 bitmap in 1000x1000 bounds gives
                // ratio max(4, 3) = 4 and a 1000x750 result.
                float ratio = Math.max((float) bWidth / (float) width, (float) bHeight / (float) height);

                // Rule 1 skips bitmaps already inside the bounds. For example, 800x600 into
                // 1000x1000 gives ratio 0.8, so resized stays null and the original is returned;
                // rule 0 would enlarge the same bitmap to 1000x750.
                if (ratio > 1 || rule == 0) {
                    resized = Bitmap.createScaledBitmap(bitmap, (int) (bWidth / ratio), (int) (bHeight / ratio), false);
                }
            }
            if (resized != null) {
                return resized;
            }
        } catch (Exception e) {
            Logger.errorWithThrowable("BitmapUtil", "Failed to resize image, return bitmap before resize", e);
        }

        // Also reached when scaling throws, so on failure the caller gets the original bitmap back
        // instead of an exception.
        return bitmap;
    }

    /**
     * Rotates a bitmap image by the given amount (degrees).
     *
     * @param src The source bitmap
     * @param angleInDegrees The angle of rotation
     * @return The rotated bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap src, int angleInDegrees) {
        // A zero angle returns the same instance. Any other angle builds a new bitmap without
        // recycling src, and returns null if creation throws.
        if (angleInDegrees == 0) return src;

        Matrix m = new Matrix();
        m.postRotate(angleInDegrees);
        Bitmap rotoredBmp = null;
        try {
            // The filter flag true smooths pixels for angles that are not multiples of 90.
            rotoredBmp = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
        } catch (Throwable e) {
            Logger.error("ImageUtility.rotateImage: " + e);
            CrashReporter.reportException(e);
        }
        return rotoredBmp;
    }

    // this method corrects the orientation of images.
    public static Bitmap applyExifOrientation(Bitmap bitmap, ExifData exifData) {
        Matrix matrix = new Matrix();
        // Orientation 0 (undefined), normal and any other value fall into the default branch,
        // which returns the input unchanged and does not recycle it.
        switch (exifData.getOrientation()) {
            default:
                return bitmap;
            // flip horizontal
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            // rotate 180
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            // flip vertical
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                // Rotating 180 and then mirroring horizontally gives a vertical flip.
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            // transpose
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // setRotate replaces the matrix and postScale applies the mirror after the
                // rotation, so the order of these calls decides the combined transpose.
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            // rotate 90
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            // transverse
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            // rotate 270
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
        }

        try {
            // On success the input is recycled, so callers must use only the returned bitmap; on
            // OutOfMemoryError the method returns null and leaves the input intact.
            Bitmap bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            return bmRotated;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Compresses at a fixed quality of 90 into the file at filePath. Errors are logged and
     * reported but not thrown, so callers cannot tell whether the file was written.
     */
    public static void saveAsJpeg(Bitmap bitmap, String filePath) {
        try {
            int quality = 90;

            FileOutputStream fOut = new FileOutputStream(filePath);
            boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fOut);
            fOut.flush();
            fOut.close();

            if (!result) {
                Logger.warn("ImageUtility.saveBitmapToJPGFile, FAILED!");
            }

        } catch (Exception e) {
            Logger.error(e.toString());
            CrashReporter.reportException(e);
        }
    }

}
