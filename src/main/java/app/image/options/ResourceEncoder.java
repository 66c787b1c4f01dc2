package app.image.options;

import java.io.File;

/**
 * An interface for writing data from a resource to a file.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> {

    /**
     * Writes the given data to the given file and returns true if the write completed
     * successfully.
     *
     * @param data    The data from the given resource.
     * @param file    The file to write the data to.
     * @param options The set of options to apply when encoding.
     */
    boolean encode(T data, File file, Options options);
}
