/*
 * Bundle save and restore contract for objects that also receive a Context and a files directory.
 */
package persist;

import android.content.Context;
import android.os.Bundle;

import java.io.File;

public interface FilePersistable {

    String getBundleName();

    void restoreInstance(Context context, File filesDir, Bundle stateBundle);

    void saveInstance(Context context, File filesDir, Bundle stateBundle);

}
