/*
 * Returns the RemoteAction that a RecoverableSecurityException offers for getting the user's
 * consent.
 */
package mediaupdate;

import android.app.RecoverableSecurityException;
import android.app.RemoteAction;

public abstract class RecoverableSecurityHelper {
    public static RemoteAction getUserAction(RecoverableSecurityException e) {
        return e.getUserAction();
    }
}
