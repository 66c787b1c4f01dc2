package file.sort;

import java.io.File;

public class SizeAscendingComparator extends FileComparator {

    @Override
    public int compareByKey(File f1, File f2) {
        // Smaller files first; Long.compareTo avoids overflow from subtracting lengths.
        return Long.valueOf(f1.length()).compareTo(f2.length());
    }
}
