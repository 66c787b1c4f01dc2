/*
 * Copies an input stream into the file at a given path in 1 KB chunks and returns that File.
 */
package app.download2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public abstract class FileUtil {

    public static File saveStreamToFile(String destinationPath, InputStream inputStream){
        // A null stream yields null and creates no file.
        if (inputStream == null) return null;

        File destinationFile = new File(destinationPath);

        // Both streams are closed; a write that fails part-way deletes the partial file and throws.
        try (FileOutputStream outputStream = new FileOutputStream(destinationFile);
             InputStream input = inputStream) {

            // read() can return fewer than 1024 bytes, so only len bytes are written each pass; -1
            // marks the end of the stream.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = input.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();

        } catch (FileNotFoundException e) {
            // Caught before the general IOException branch, so a destination that cannot be opened
            // is neither deleted nor rethrown, and the File is still returned.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            destinationFile.delete();
            throw new UncheckedIOException(e);
        }
        return destinationFile;
    }
}
