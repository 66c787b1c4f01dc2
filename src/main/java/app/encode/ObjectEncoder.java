package app.encode;

import java.io.IOException;

/**
 * Encodes objects.
 *
 */
public interface ObjectEncoder {
    /**
     * Encodes {@code o} into {@code ctx}.
     *
     * @param o Object to encode
     * @param ctx Encoding context
     */
    void encode(Object o, Object ctx) throws IOException;
}
