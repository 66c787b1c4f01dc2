package file.sort;

import java.io.File;

public class NameDescendingComparator extends FileComparator {

    /**
     * Arguments are swapped for descending order, so "C.txt" comes before "b.txt".
     */
    @Override
    public int compareByKey(File f1, File f2) {
        // Case is ignored when comparing names.
        return f2.getName().compareToIgnoreCase(f1.getName());
    }
}
