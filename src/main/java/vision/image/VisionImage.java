package vision.image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_common.zzlg;
import com.google.android.gms.internal.mlkit_vision_common.zzli;

import java.nio.ByteBuffer;

import imaging.ImageData;

/**
 * Represent a image object for on-device vision processing. To construct a
 * {@link VisionImage} object, you can use {@code fromBitmap} or {@code fromByteBuffer}.
 */
public class VisionImage implements ImageData {

    /** The bitmap representation of this image. */
    public volatile Bitmap bitmap;

    /** The height of this image. */
    public final int height;

    /**
     * The format of this image.
     * Will be -1 if {@link #bitmap} is set.
     */
    public final int format;

    /**
     * The {@code Matrix} of this image; always null here.
     */
    public final Matrix matrix;

    /** The raw data buffer representation of this image. */
    public volatile ByteBuffer buffer;

    /** The rotation degrees of this image. */
    public final int rotationDegrees;

    /** The width of this image. */
    public final int width;

    /**
     * Creates a {@link VisionImage} object from a {@code android.graphics.Bitmap}. Note that
     * format is not used here, the real format is kept in {@link Bitmap}.
     *
     * @param bitmap the bitmap object.
     * @param rotationDegrees the rotation degrees of the image.
     */
    public VisionImage(Bitmap bitmap, int rotationDegrees) {
        // A bitmap-backed image keeps buffer null, format -1 and no matrix; size comes from the
        // bitmap.
        this.bitmap = Preconditions.checkNotNull(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotationDegrees = rotationDegrees;
        this.format = -1;
        this.matrix = null;
    }

    /** Creates a {@link VisionImage} object from a {@link ByteBuffer}. */
    public VisionImage(
            ByteBuffer byteBuffer,
            int width,
            int height,
            int rotationDegrees,
            int format) {
        // Only YV12 and NV21 are accepted; any other format fails with IllegalArgumentException.
        Preconditions.checkArgument(format == ImageFormat.YV12 || format == ImageFormat.NV21);
        // The size check below only requires more bytes than width*height: a 640x480 image needs a
        // limit of at least 307201.
        this.buffer = Preconditions.checkNotNull(byteBuffer);
        // Use the ByteBuffer size to determine whether the buffer and the size match.
        Preconditions.checkArgument(byteBuffer.limit() > width * height,
                "Image dimension, ByteBuffer size and format don't match. Please check if the ByteBuffer is in the decalred format.");
        // Resets the position to 0 so readers start at the first byte; the limit is left as is.
        byteBuffer.rewind();
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
        this.matrix = null;
    }

    /**
     * Create a {@link VisionImage} object from a {@code android.graphics.Bitmap}. Note that
     * format is not used here, the real format is kept in {@link Bitmap}.
     *
     * @param bitmap the bitmap object.
     * @param rotationDegrees the rotation degrees of the image.
     */
    public static VisionImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // Taken before the constructor runs; if a precondition fails, the constructor throws and
        // no metrics are logged.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        VisionImage visionImage = new VisionImage(bitmap, rotationDegrees);
        // Format -1 and source 1 mark bitmap input; the logged size is the bitmap's allocation,
        // which may exceed the pixel data.
        logMetrics(-1, 1, elapsedRealtime, bitmap.getHeight(), bitmap.getWidth(),
                bitmap.getAllocationByteCount(), rotationDegrees);
        return visionImage;
    }

    /**
     * Creates a {@link VisionImage} object from a {@link ByteBuffer}. Note that
     * mirror effect is not supported for this method, you need to handle mirror effect
     * manually for this type of input.
     *
     * @param byteBuffer the input {@link ByteBuffer}.
     * @param width the width of the input image.
     * @param height the height of the input image.
     * @param format the format of the input image, supported formats are:
     *         {@link ImageFormat#NV21} and {@link ImageFormat#YV12}.
     */
    public static VisionImage fromByteBuffer(
            ByteBuffer byteBuffer,
            int width,
            int height,
            int rotationDegrees,
            int format) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        VisionImage visionImage = new VisionImage(byteBuffer, width, height, rotationDegrees, format);
        // Source 3 marks byte-buffer input; the logged size is the buffer limit, not its capacity.
        logMetrics(format, 3, elapsedRealtime, height, width, byteBuffer.limit(),
                rotationDegrees);
        return visionImage;
    }

    /**
     * Arguments are passed in this fixed order; note that callers give height before width.
     */
    public static void logMetrics(int format, int source, long startTimeMs, int height, int width,
                                   int dataByteSize, int rotationDegrees) {
        zzli.zza(zzlg.zzb("vision-common"),
                format,
                source,
                startTimeMs,
                height,
                width,
                dataByteSize,
                rotationDegrees);
    }

    /** Gets the bitmap representation of this image. */
    @Override
    public Bitmap getBitmap() {
        // Null for an image built from a ByteBuffer.
        return bitmap;
    }

    /** Gets the raw data buffer of this image. */
    @Override
    public ByteBuffer getByteBuffer() {
        // Null for an image built from a Bitmap.
        return buffer;
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }

    @Override
    public int getFormat() {
        // Otherwise YV12 or NV21, the only formats the buffer constructor accepts.
        return format;
    }

    /**
     * Returns the height of the image.
     */
    @Override
    public int getHeight() {
        return height;
    }

    /** Always null, since this image is not backed by an {@link Image}. */
    @Override
    public Image getImage() {
        return null;
    }

    /**
     * Always null, since this image is not backed by an {@link Image}.
     */
    @Override
    public Image.Plane[] getPlanes() {
        return null;
    }

    /**
     * Gets the rotation degrees of the image.
     */
    @Override
    public int getRotationDegrees() {
        // Stored as passed; neither constructor limits its range.
        return rotationDegrees;
    }

    /**
     * Returns the width of the image.
     */
    @Override
    public int getWidth() {
        return width;
    }
}
