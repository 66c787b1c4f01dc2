/*
 * Decodes an image from a subclass-supplied stream into a Bitmap, either at full size or
 * downsampled by a power of two toward maxSize, then rotates it from EXIF data or from a
 * resolution's rotation. readBitmapWithResolution chooses the path from optimiseMemory. The
 * memory-saving path needs a resolution. When none is given it probes one with
 * readResolutionFromFile, and it drops to the full-size path when probing yields nothing or any
 * error is thrown.
 */
package app.bitmap2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import app.core.CrashReporter;
import app.core.Logger;
import app.media2.BitmapUtils;

import com.core.Resolution;
import com.core.media.image.data.ExifData;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseBitmapReader implements BitmapReader {
    private static final String LOG_TAG = "BaseBitmapReader";

    public final boolean optimiseMemory;
    /**
     * Target longest side in pixels; it only picks a power-of-two sample size, so the output can
     * land above or below it.
     */
    public final int maxSize;

    /**
     * When non-null and valid, this takes precedence over resolution rotation in both decode
     * paths.
     */
    public ExifData exifData = null;

    public BaseBitmapReader(final boolean optimiseMemory, final int maxSize) {
        this.optimiseMemory = optimiseMemory;
        this.maxSize = maxSize;
    }

    /**
     * Each read attempt calls this anew and closes what it returns, so a fresh stream is needed
     * per call; returning null makes the read return null.
     */
    public abstract InputStream openStream();

    public Bitmap readBitmapWithResolution(@Nullable final Resolution originalRes) {
        if (optimiseMemory) {
            return readBitmapWithMemoryOptimisation(originalRes);
        }
        return readBitmapWithoutMemoryOptimisation(originalRes);
    }

    public final Bitmap readBitmapWithMemoryOptimisation(@Nullable final Resolution inputResolution) {
        Logger.logDebug(LOG_TAG, "readBitmapWithMemoryOptimisation, input res: " + inputResolution);
        final InputStream is = openStream();

        if (is == null) {
            Logger.error("BitmapReader.readBitmap, cannot read image file!");
            return null;
        }

        Bitmap rotatedBitmap = null;
        Resolution orgRes = inputResolution;

        try {

            // Bounds are probed on a separate stream; if that yields nothing, this stream is
            // closed and the full-size path takes over.
            if (orgRes == null) {
                orgRes = readResolutionFromFile();
                if (orgRes == null) {
                    is.close();
                    return readBitmapWithoutMemoryOptimisation(orgRes);
                }
            }

            final BitmapFactory.Options o = new BitmapFactory.Options();

            int scale = 1;
            // The sample size is 2 raised to log2(longest side / maxSize), rounded. For 4000x3000
            // and maxSize 1024, 1024/4000 = 0.256, whose log base 0.5 is about 1.97, rounded to 2,
            // giving scale 4 and a longest side of 1000. A 2500 side gives about 1.29, rounded to
            // 1, giving scale 2, so its 1250 exceeds maxSize.
            if (maxSize > 0 && orgRes.width() > maxSize || orgRes.height() > maxSize) {
                scale = (int) Math.pow(2, (int) Math.round(Math.log(maxSize / ((double) Math.max(orgRes.height(), orgRes.width()))) / Math.log(0.5)));
            }
            o.inSampleSize = scale;

            final Bitmap originalBitmap = BitmapFactory.decodeStream(is, null, o);
            is.close();

            if (exifData != null && exifData.isValid()) {
                rotatedBitmap = BitmapUtils.applyExifOrientation(originalBitmap, exifData);
            } else {
                rotatedBitmap = BitmapUtils.rotateBitmap(originalBitmap, orgRes.getRotation());
            }

            // When rotation returns a new bitmap the source is recycled, leaving one pixel buffer
            // alive.
            if (rotatedBitmap != originalBitmap) {
                originalBitmap.recycle();
            }
        } catch (final Throwable e) {
            Logger.error("BitmapUtils.readBitmap : " + e);
            CrashReporter.reportException(e);
            // return normal bitmap in worst case of internal error
            return readBitmapWithoutMemoryOptimisation(orgRes);
        }

        if (rotatedBitmap != null) {
            Logger.logDebug(LOG_TAG, "readBitmapWithMemoryOptimisation: final bmp size: W = " +
                    rotatedBitmap.getWidth() + " H = " + rotatedBitmap.getHeight());
        }
        return rotatedBitmap;
    }

    public final Bitmap readBitmapWithoutMemoryOptimisation(@Nullable final Resolution inputResolution) {
        Logger.logDebug(LOG_TAG, "readBitmapWithNoMemoryOptimisation: ");
        final InputStream is = openStream();

        if (is == null) {
            Logger.error("BitmapReader.readBitmap, cannot read image file!");
            return null;
        }

        Bitmap rotatedBitmap = null;
        Bitmap originalBitmap = null;

        try {

            // If no memory saving is needed, simply return bitmap as is after considering its
            // exif orientation or rotation vector.
            originalBitmap = BitmapFactory.decodeStream(is, null, null);
            is.close();

            // Without valid EXIF and without a resolution, rotatedBitmap stays null and the
            // decoded bitmap is returned unrotated.
            if (exifData != null && exifData.isValid()) {
                rotatedBitmap = BitmapUtils.applyExifOrientation(originalBitmap, exifData);
            } else if (inputResolution != null) {
                rotatedBitmap = BitmapUtils.rotateBitmap(originalBitmap, inputResolution.getRotation());
            }

            if (rotatedBitmap != null) {
                if (rotatedBitmap != originalBitmap) {
                    originalBitmap.recycle();
                }
                return rotatedBitmap;
            }

            return originalBitmap;

        } catch (final Throwable e) {
            Logger.error("BitmapUtils.readBitmap : " + e);
            CrashReporter.reportException(e);
        }

        return originalBitmap;
    }

    @Nullable
    public Resolution readResolutionFromFile() {

        Logger.logDebug(LOG_TAG, "readResolutionFromFile: ");
        final InputStream is = openStream();

        if (is == null) {
            return null;
        }

        try {

            // Marking then immediately resetting rewinds to the start; streams without mark
            // support skip probing and give null.
            if (is.markSupported()) {
                is.mark(8092);

                final BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                is.reset();
                BitmapFactory.decodeStream(is, null, o);
                is.close();

                return new Resolution(0, o.outWidth, o.outHeight);
            }
        } catch (Throwable e) {
            CrashReporter.reportException(new IOException(e));
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }

        return null;
    }
}
