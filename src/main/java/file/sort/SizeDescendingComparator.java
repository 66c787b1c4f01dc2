package file.sort;

import java.io.File;

public class SizeDescendingComparator extends FileComparator {

    @Override
    public int compareByKey(File f1, File f2) {
        // Arguments are swapped so larger files come first.
        return Long.valueOf(f2.length()).compareTo(f1.length());
    }
}
