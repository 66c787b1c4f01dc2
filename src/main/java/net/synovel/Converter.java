package net.synovel;

import java.io.IOException;

/**
 * Takes data and converts it into a structured object of a specified type
 *
 * @param <Data> The original, unstructured data type
 */
public interface Converter<Data> {
    /**
     * The return type is Object, so callers cast to the type they expect.
     */
    Object convert(Data data) throws IOException;
}
