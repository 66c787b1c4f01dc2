/*
 * Callback notified with the FragmentActivity when it is created and when it is destroyed.
 */
package media.export;

import androidx.fragment.app.FragmentActivity;

public interface LifecycleCallback {
    public void onCreated(FragmentActivity current);

    public void onDestroyed(FragmentActivity current);
}
