/*
 * Orders files oldest first by last-modified time. Missing files report 0, so they sort first.
 */
package file.sort;

import java.io.File;

public class DateAscendingComparator extends FileComparator {

    @Override
    public int compareByKey(File first, File second) {
        // Last-modified time; Long.compare avoids overflow from subtracting times.
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
