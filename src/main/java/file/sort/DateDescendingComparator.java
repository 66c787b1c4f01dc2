/*
 * Orders files newest first by swapping the operands. Missing files report 0, so they sort last.
 */
package file.sort;

import java.io.File;

public class DateDescendingComparator extends FileComparator {

    @Override
    public int compareByKey(File first, File second) {
        // Last-modified time; Long.compare avoids overflow from subtracting times.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
