/*
 * Decodes image bytes into a Bitmap sized for a requested width and height and an ImageView scale
 * type. The constructor caps the request at the texture limit. decodeBytes then reads the image
 * bounds, computes the target size per axis with calculateTargetSize, and decodes with a
 * power-of-two sample size from calculateInSampleSize. It then scales down exactly if the result
 * is still too large and halves any bitmap above the byte limit; a width and height of 0 means
 * decode at full size.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class Decoder {

    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_4444;

    // Decoded bitmaps above this many bytes are scaled down to half their size
    private static final int MAX_BITMAP_BYTE_COUNT = 104857600;

    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_INSIDE;

    /**
     * Upper bound on either requested dimension, enforced once by clampToMaxSize.
     */
    private final int MAX_TEXTURE_SIZE = 3840;
    public final Bitmap.Config config;
    /**
     * width and height are not final because clampToMaxSize may shrink them after construction.
     */
    public int height;
    public final int minHeight;
    public final int minWidth;
    public final ImageView.ScaleType scaleType;
    public int width;

    public Decoder(int width, int height, ImageView.ScaleType scaleType, Bitmap.Config config, int minPrimary, int minSecondary) {
        this.config = config;
        this.width = width;
        this.height = height;
        this.scaleType = scaleType;
        this.minWidth = minPrimary;
        this.minHeight = minSecondary;
        // This must run after width and height are stored, since it only overwrites them when a
        // side exceeds the limit.
        clampToMaxSize(width, height);
    }

    public Bitmap decodeBytes(byte[] imageBytes) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (this.width == 0 && this.height == 0) {
            // config is applied only in this full-size branch.
            options.inPreferredConfig = this.config;
            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
        } else {
            // The first pass fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
            int intrinsicWidth = options.outWidth;
            int intrinsicHeight = options.outHeight;
            int resizedWidth = calculateTargetSize(this.width, this.height, intrinsicWidth, intrinsicHeight, this.scaleType);
            // Swapping the argument pairs lets one function compute the height, with the requested
            // height as the primary axis.
            int resizedHeight = calculateTargetSize(this.height, this.width, intrinsicHeight, intrinsicWidth, this.scaleType);
            options.inJustDecodeBounds = false;
            options.inSampleSize = calculateInSampleSize(intrinsicWidth, intrinsicHeight, resizedWidth, resizedHeight, this.minWidth, this.minHeight);
            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
            // Sampling only reduces by powers of two, so the result can still exceed the target,
            // and this step scales it to the exact size. A failed decode gives null and skips this
            // step.
            if (bitmap != null && (bitmap.getWidth() > resizedWidth || bitmap.getHeight() > resizedHeight)) {
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, resizedWidth, resizedHeight, true);
                // createScaledBitmap may return the same object when no scaling is needed, and
                // recycling it then would destroy the result.
                if (resizedBitmap != bitmap) {
                    bitmap.recycle();
                }
                bitmap = resizedBitmap;
            }
        }
        // Halves only once. Example: 6000x5000 at four bytes per pixel is 120,000,000 bytes, above
        // the limit, so 3000x2500 is returned. If a halved side rounds to 0, the original is kept.
        if (bitmap != null && bitmap.getByteCount() > MAX_BITMAP_BYTE_COUNT) {
            int maxBitmapWidth = bitmap.getWidth() / 2;
            int maxBitmapHeight = bitmap.getHeight() / 2;
            if (maxBitmapWidth > 0 && maxBitmapHeight > 0) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, maxBitmapWidth, maxBitmapHeight, true);
                if (scaledBitmap != bitmap) {
                    bitmap.recycle();
                }
                return scaledBitmap;
            }
        }
        return bitmap;
    }

    public final void clampToMaxSize(int w, int h) {
        // Scales the longer side to the limit and keeps the aspect ratio with integer division.
        // Example: 7680x4320 gives 3840x2160, and 5000x1000 gives 3840x768.
        if (w > this.MAX_TEXTURE_SIZE && h > this.MAX_TEXTURE_SIZE) {
            if (w > h) {
                this.width = this.MAX_TEXTURE_SIZE;
                this.height = (this.MAX_TEXTURE_SIZE * h) / w;
                return;
            }
            this.width = (this.MAX_TEXTURE_SIZE * w) / h;
            this.height = this.MAX_TEXTURE_SIZE;
            return;
        }
        if (w > this.MAX_TEXTURE_SIZE) {
            this.width = this.MAX_TEXTURE_SIZE;
            this.height = (this.MAX_TEXTURE_SIZE * h) / w;
        } else if (h > this.MAX_TEXTURE_SIZE) {
            this.width = (this.MAX_TEXTURE_SIZE * w) / h;
            this.height = this.MAX_TEXTURE_SIZE;
        }
    }

    /**
     * The base ratio is the smaller of the two source-to-target ratios, so neither axis is sampled
     * below its target. When reqWidth and reqHeight are both positive, the ratio may rise to the
     * smaller of two caps: longer source side over larger req, and shorter source side over
     * smaller req. Example: source 4000x3000, target 1000x750, req 500x400 give ratios 4 and 4,
     * caps 8 and 7.5, ratio 7.5, result 4.
     */
    public static int calculateInSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int reqWidth, int reqHeight) {
        double wr;
        double wr2 = (double) srcWidth / dstWidth;
        double hr = (double) srcHeight / dstHeight;
        double ratio = Math.min(wr2, hr);
        if (reqWidth > 0 && reqHeight > 0) {
            if (srcWidth > srcHeight) {
                wr = srcWidth;
            } else {
                wr = srcHeight;
            }
            double totalReqPixelsCap = reqWidth > reqHeight ? reqWidth : reqHeight;
            double totalResPixelsCap = wr / totalReqPixelsCap;
            if (srcWidth < srcHeight) {
                totalReqPixelsCap = srcWidth;
            } else {
                totalReqPixelsCap = srcHeight;
            }
            double co = totalReqPixelsCap / (reqWidth < reqHeight ? reqWidth : reqHeight);
            ratio = Math.max(ratio, Math.min(totalResPixelsCap, co));
        }
        // Largest power of two not exceeding the ratio
        float n = 2.0f;
        float n2 = 1.0f;
        while (true) {
            // The result starts at 1, so any ratio below 2 means no sampling.
            if (n <= ratio) {
                n2 = n;
                n *= 2.0f;
            } else {
                return (int) n2;
            }
        }
    }

    /**
     * Returns the size along the first axis only; call it again with both pairs swapped for the
     * other axis. A zero request on this axis follows the source aspect ratio from the other axis,
     * while a zero request on the other axis keeps this one.
     */
    public static int calculateTargetSize(int requestedWidth, int requestedHeight, int srcWidth, int srcHeight, ImageView.ScaleType scaleType) {
        if (requestedWidth == 0 && requestedHeight == 0) {
            return srcWidth;
        }
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (requestedWidth == 0) {
                return srcWidth;
            }
            return requestedWidth;
        }
        if (requestedWidth == 0) {
            double ratio = (double) requestedHeight / srcHeight;
            double newWidth = srcWidth * ratio;
            return (int) newWidth;
        }
        if (requestedHeight == 0) {
            return requestedWidth;
        }
        double ratio2 = (double) srcHeight / srcWidth;
        // Crop must cover the request; the other scale types must fit within it. Example: request
        // 1000x1000 and source 4000x2000 (ratio 0.5) give width 2000 for CENTER_CROP and 1000
        // otherwise. The swapped call then yields height 1000 for crop and 500 for fit.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if (requestedWidth * ratio2 < requestedHeight) {
                double scaledWidth = requestedHeight / ratio2;
                return (int) scaledWidth;
            }
            return requestedWidth;
        }
        if (requestedWidth * ratio2 <= requestedHeight) {
            return requestedWidth;
        }
        double scaledWidth2 = requestedHeight / ratio2;
        return (int) scaledWidth2;
    }
}
