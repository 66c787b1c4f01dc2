/*
 * Adapts an InputStream to a Glide-style ResourceDecoder that produces Bitmaps. decode reads the
 * whole stream into a ByteBuffer and wraps it as a platform ImageDecoder source. It then hands
 * that source, with the target size and options, to the AudioInfoProvider instance. handles
 * returns true for every stream, so unsupported data only shows up when decoding is attempted.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import app.image.options.Options;
import app.image.options.ResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;

public final class StreamImageDecoder implements ResourceDecoder<InputStream, Bitmap> {

    public final AudioInfoProvider resourceDecoder = new AudioInfoProvider();

    public StreamImageDecoder() {
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        return canDecodeStream(source, options);
    }

    @Override
    public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
                                         @NonNull Options options)
            throws IOException {
        return decodeStream(source, width, height, options);
    }

    public Resource<Bitmap> decodeStream(InputStream source, int width, int height,
                                               Options options)
            throws IOException {
        // ByteBufferUtil.fromStream reads the stream to its end, so the stream is consumed once
        // decoding begins.
        android.graphics.ImageDecoder.Source decoderSource =
                android.graphics.ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
        return resourceDecoder.decodeStream(decoderSource, width, height, options);
    }

    public boolean canDecodeStream(@NonNull InputStream source, @NonNull Options options) {
        return true;
    }
}
