package app.image.options;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources from some source.
 *
 * @param <T> The type of the source of data.
 * @param <Z> The type of the decoded resource.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Returns {@code true} if the data from the given source can be decoded.
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Returns a {@link Resource} containing decoded data from the given source.
     *
     * @param source The data to decode.
     * @param width  The ideal width in pixels of the resource to decode.
     * @param height The ideal height in pixels of the resource to decode.
     * @param options Configuration applied during decode.
     */
    Resource decode(T source, int width, int height,
            Options options) throws IOException;
}
