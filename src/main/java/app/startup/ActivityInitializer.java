package app.startup;

import android.app.Activity;

/**
 * Runs startup work for an activity.
 */
public interface ActivityInitializer {

    /**
     * Performs the startup work for the given activity.
     *
     * @param activity the activity instance.
     */
    void initialise(Activity activity);
}
