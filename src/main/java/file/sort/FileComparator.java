/*
 * Orders files so that directories come before non-directories. When both are directories or both
 * are files, it defers to the subclass's key comparison.
 */
package file.sort;

import java.io.File;
import java.util.Comparator;

public abstract class FileComparator implements Comparator<File> {

    public int compareFiles(File first, File second) {
        // For example, a folder compared with a file gives -1, so the folder comes first whatever
        // its key.
        if (first.isDirectory() && !second.isDirectory()) {
            return -1;
        }
        if (!first.isDirectory() && second.isDirectory()) {
            return 1;
        }
        return compareByKey(first, second);
    }
    public abstract int compareByKey(File first, File second);

    @Override
    public int compare(File first, File second) {
        return compareFiles(first, second);
    }
}
