/*
 * Static file helpers: one writes a byte range into a random-access file, and the others resolve a
 * file, or its ".temp" twin, inside a folder they create if needed.
 */
package app.util3;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class FileUtils {
    /**
     * Any exception is printed and thrown on, so the caller learns that the bytes were not written.
     */
    public static void writeBytesAt(RandomAccessFile file, byte[] data, int offset, int size, String logTag) throws IOException {
        // Writes data[0, size) starting at byte offset in the file.
        long position = offset;
        try {
            file.seek(position);
            file.write(data, 0, size);
        } catch (Throwable e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Has side effects: a regular file at path is deleted so the folder can be created there. The
     * returned File itself is not created.
     */
    public static File getFile(String path, String fileName) {
        File folder = new File(path);
        if (folder.isFile()) {
            folder.delete();
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, fileName);
    }

    public static File getTempFile(String path, String fileName) {
        File folder = new File(path);
        if (folder.isFile()) {
            folder.delete();
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Example: fileName "clip" gives "clip.temp" in the same folder.
        return new File(folder, fileName + ".temp");
    }

    /**
     * Prefers the final file, then the temp file, and returns 0 when neither exists. It also
     * creates the folder, as getFile does.
     */
    public static long getFileLength(String path, String fileName) {
        File file = getFile(path, fileName);
        if (file.exists()) {
            return file.length();
        }
        File file2 = getTempFile(path, fileName);
        if (file2.exists()) {
            return file2.length();
        }
        return 0L;
    }
}
