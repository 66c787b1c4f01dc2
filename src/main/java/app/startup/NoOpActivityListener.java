package app.startup;

import android.app.Activity;

/**
 * Implementation that does nothing.
 */
public class NoOpActivityListener implements ActivityListener {

    /**
     * Used where an ActivityListener is required but no notification handling is wanted.
     */
    @Override
    public void onActivity(Activity activity) {
        // Intentionally empty.
    }
}
