package app.feedback;

import android.app.Activity;

/**
 * Provides access to the rating activity form
 */
public interface RatingNavigator {

    /**
     * Arguments are passed through unchanged; their meaning is up to the implementation.
     */
    void openRatingPage(Activity context, String type, String source, String productCode, String launchId);
}
