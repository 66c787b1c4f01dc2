package file.sort;

import java.io.File;

public class NameAscendingComparator extends FileComparator {

    /**
     * "b.txt" sorts before "C.txt", and "a" before "ab".
     */
    @Override
    public int compareByKey(File f1, File f2) {
        // Case is ignored when comparing names.
        return f1.getName().compareToIgnoreCase(f2.getName());
    }
}
