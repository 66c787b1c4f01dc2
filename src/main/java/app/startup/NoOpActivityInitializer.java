package app.startup;

import android.app.Activity;

/**
 * Implementation that does nothing.
 */
public class NoOpActivityInitializer implements ActivityInitializer {

    /**
     * Used where an ActivityInitializer is required but no activity work is wanted.
     */
    @Override
    public void initialise(Activity activity) {
        // Intentionally empty.
    }
}
