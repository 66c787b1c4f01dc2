/*
 * Base for file-backed log storage kept in one subdirectory of a root folder, with helpers to
 * create, list, count, append to, move and sort files there. The directory is created in the
 * constructor and stays null when no root is given or creation fails; isMissing guards listing,
 * and appendLine uses countLines to decide whether a separator is needed.
 */
package app.logging;

import android.util.Log;

import okhttp3.internal.Util;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public abstract class FileStorage {
    public static final String LOG_TAG = "a";

    public String prefix;
    public String extension;
    public File directory;
    public String subDirectory;

    public FileStorage(final File rootDirectory, final String subDirectory, final String prefix, final String extension) {
        this.prefix = prefix;
        this.extension = extension;
        this.subDirectory = subDirectory;
        if (rootDirectory != null) {
            this.directory = ensureDirectory(rootDirectory, subDirectory);
        }
    }

    public boolean appendLine(File file, String message, WriteListener listener) {

        FileWriter fileWriter = null;

        int lines;
        try {
            fileWriter = new FileWriter(file, true);
            // The count is taken before writing so a newline goes only between entries; a file
            // with 3 lines gets a newline plus the message and the listener gets 4. If counting
            // fails it returns -1, so no separator is added and the listener gets 0.
            lines = countLines(file);
            if (lines > 0) {
                fileWriter.append("\n");
            }
            fileWriter.append(message);
            fileWriter.flush();
        } catch (IOException e) {
            if (listener != null) {
                listener.onFailure();
            }
            return false;
        } finally {
            Util.closeQuietly(fileWriter);
        }

        if (listener != null) {
            listener.onWritten(file, lines + 1);
        }

        return true;
    }

    /**
     * Returns null when creation fails; an existing entry is returned as is, without checking
     * whether it is a file or a directory. mkdir creates only the last level, so the parent must
     * already exist.
     */
    public File getOrCreateFile(File directory, String filename, boolean isDirectory) {
        File result = new File(directory, filename);
        boolean success = true;

        if (!result.exists()) {
            if (!isDirectory) {
                try {
                    success = result.createNewFile();
                } catch (IOException e) {
                    Log.e(LOG_TAG, "Can't create new file " + result.getName(), e);
                    success = false;
                }
            } else {
                success = result.mkdir();
            }
        }

        if (!success) {
            result = null;
        }

        return result;
    }

    /**
     * Returns null when the storage directory is absent; listFiles can also return null on an I/O
     * error.
     */
    public File[] listFilesBySuffix(final String suffix) {
        if (isMissing()) {
            return null;
        }

        return directory.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(suffix);
            }
        });
    }


    /**
     * Returns 0 for a null or empty file, the number of lines read otherwise, and -1 when the file
     * cannot be opened or read.
     */
    public int countLines(File file) {
        if (file == null) {
            return 0;
        }

        String fileName = file.getAbsolutePath();
        LineNumberReader reader = null;
        try {
            reader = new LineNumberReader(new FileReader(fileName));
            while ((reader.readLine()) != null) {
            }
            return reader.getLineNumber();
        } catch (Exception ex) {
            return -1;
        } finally {
            Util.closeQuietly(reader);
        }
    }

    public File getFile(String filename) {
        return getOrCreateFile(directory, filename, false);
    }

    public File ensureDirectory(File directory, String subDirectory) {
        File result = getOrCreateFile(directory, subDirectory, true);
        boolean success = result != null && result.exists();
        return success ? result : null;
    }

    public boolean isMissing() {
        return directory == null || !directory.exists();
    }

    /**
     * Renames source into the storage directory under the given name, returning false when the
     * source is missing or not a regular file, when a file of that name already exists, or when
     * the rename fails.
     */
    public boolean moveInto(File source, String file) {
        if (!source.exists()) {
            return false;
        }

        if (!source.isFile()) {
            return false;
        }

        File moving = new File(directory, file);
        if (moving.exists()) {
            return false;
        }

        boolean result = source.renameTo(moving);
        if (!result) {
           return false;
        }

        return true;
    }

    /**
     * Sorts in place by swapping the comparison order; names b, c, a end up as c, b, a.
     */
    public void sortByNameDescending(File[] files) {
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File first, File second) {
                return second.getName().compareTo(first.getName());
            }
        });
    }

    public static String formatTime(long time) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        final SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        return dateFormat.format(new Date(time));
    }

    public interface WriteListener {
        void onWritten(File file, int lines);

        void onFailure();
    }
}
