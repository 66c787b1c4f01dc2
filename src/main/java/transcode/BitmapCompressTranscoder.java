/*
 * Turns a decoded Bitmap resource into an in-memory byte resource by compressing it with the
 * configured format and quality.
 */
package transcode;

import android.graphics.Bitmap;

import app.glide.buffer.ByteArrayDataSource;

import app.image.options.Options;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

public class BitmapCompressTranscoder implements ResourceTranscoder {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapCompressTranscoder() {
        // Defaults to JPEG at quality 100, the top of the 0 to 100 range.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapCompressTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
        this.format = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(format, quality, out);
        // The source resource is recycled once its bytes are in the stream, so callers must not
        // use it after transcode returns.
        resource.recycle();
        return new ByteArrayDataSource(out.toByteArray());
    }
}
