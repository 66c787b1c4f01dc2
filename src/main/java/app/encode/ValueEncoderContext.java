package app.encode;

import java.io.IOException;

/**
 * Allows values to be added for encoding. Each add method returns the context so that calls can be
 * chained.
 */
public interface ValueEncoderContext {
    /**
     * Add a String to the entity being encoded.
     */
    ValueEncoderContext add(String value) throws IOException;

    /** Add a boolean to the entity being encoded. */
    ValueEncoderContext add(boolean b) throws IOException;
}
