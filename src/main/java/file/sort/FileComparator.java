package file.sort;

import java.io.File;
import java.util.Comparator;

public abstract class FileComparator implements Comparator<File> {

    /**
     * Directories always sort before files; two entries of the same kind fall back to
     * compareByKey.
     */
    public int compareFiles(File f1, File f2) {
        if (f1.isDirectory() && !f2.isDirectory()) {
            return -1;
        }
        if (!f1.isDirectory() && f2.isDirectory()) {
            return 1;
        }
        return compareByKey(f1, f2);
    }
    public abstract int compareByKey(File f1, File f2);

    @Override
    public int compare(File f1, File f2) {
        return compareFiles(f1, f2);
    }
}
