package file.sort;

import java.io.File;

public class DateAscendingComparator extends FileComparator {

    /**
     * A missing file, or an I/O error, gives a lastModified of 0, so it sorts first.
     */
    @Override
    public int compareByKey(File f1, File f2) {
        // Last-modified time; Long.compare avoids overflow from subtracting times.
        return Long.compare(f1.lastModified(), f2.lastModified());
    }
}
