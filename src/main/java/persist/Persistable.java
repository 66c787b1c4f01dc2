/*
 * Bundle save and restore contract; getBundleName supplies the ClassRegistry lookup key.
 */
package persist;

import android.content.Context;
import android.os.Bundle;

public interface Persistable {

    String getBundleName();

    void restoreInstance(Context context, Bundle stateBundle);

    void saveInstance(Bundle stateBundle);

}
