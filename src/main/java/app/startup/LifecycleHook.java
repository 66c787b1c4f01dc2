package app.startup;

import android.content.Context;

/**
 * Receives attach and detach calls with a context.
 */
public interface LifecycleHook {

    /**
     * Called when the hosting context becomes available.
     *
     * @param context the attached context.
     */
    void onAttach(Context context);

    /**
     * Called when the hosting component is detached.
     *
     * @param context the detached context.
     */
    void onDetach(Context context);
}
