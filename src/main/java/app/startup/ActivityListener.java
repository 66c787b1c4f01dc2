package app.startup;

import android.app.Activity;

/**
 * Observer interface for receiving notifications related to Activities.
 */
public interface ActivityListener {

    /**
     * Notifies the listener about an activity.
     *
     * @param activity the activity instance.
     */
    void onActivity(Activity activity);
}
