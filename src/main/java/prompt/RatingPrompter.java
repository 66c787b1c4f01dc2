package prompt;

import android.app.Activity;

/**
 * Takes the user to the app's store page to rate it.
 */
public interface RatingPrompter {

    void prompt(Activity activity);
}
