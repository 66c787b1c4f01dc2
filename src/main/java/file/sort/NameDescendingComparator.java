/*
 * Orders files Z to A by name, with the operands swapped and case ignored.
 */
package file.sort;

import java.io.File;

public class NameDescendingComparator extends FileComparator {

    @Override
    public int compareByKey(File first, File second) {
        // Case is ignored when comparing names.
        return second.getName().compareToIgnoreCase(first.getName());
    }
}
