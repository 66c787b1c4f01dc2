/*
 * Sorts files of the same kind by byte length, largest first, by swapping the operands.
 */
package file.sort;

import java.io.File;

public class SizeDescendingComparator extends FileComparator {

    @Override
    public int compareByKey(File first, File second) {
        return Long.valueOf(second.length()).compareTo(first.length());
    }
}
