/*
 * Orders files A to Z by their final path segment, with case ignored.
 */
package file.sort;

import java.io.File;

public class NameAscendingComparator extends FileComparator {

    @Override
    public int compareByKey(File first, File second) {
        // Case is ignored when comparing names.
        return first.getName().compareToIgnoreCase(second.getName());
    }
}
