package app.encode;

import java.io.IOException;
import java.io.Writer;

/**
 * An encoder of objects that knows how to translate them into some text representation.
 *
 */
public interface TextEncoder {
    /**
     * Encode object into the given Writer.
     */
    void write(Object value, Writer writer) throws IOException;

    /**
     * Encode object into a String.
     */
    String encodeToString(Object obj);
}
