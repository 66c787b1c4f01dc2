/*
 * Sorts files of the same kind by byte length, smallest first.
 */
package file.sort;

import java.io.File;

public class SizeAscendingComparator extends FileComparator {

    @Override
    public int compareByKey(File first, File second) {
        return Long.valueOf(first.length()).compareTo(second.length());
    }
}
