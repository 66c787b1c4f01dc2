package prompt;

import android.app.Activity;

/**
 * Takes the user to the app's page in its store, where the rating is given.
 */
public interface RatingPrompter {

    /**
     * Takes an Activity because the store screen is started from it.
     */
    void show(Activity activity);
}
