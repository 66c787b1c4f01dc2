/*
 * Terminal rating state after a rating is performed: it never requests a transition.
 */
package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingDataManager;
import app.feedback.RatingEvent;

import rating.RatingFeedbackConfig;

public final class FinalRatingState extends BaseRatingState {

    public FinalRatingState(@NonNull RatingDataManager ratingDataManager,
            @NonNull RatingFeedbackConfig feedbackConfig) {
        super(ratingDataManager, feedbackConfig);
        setState(app.feedback.RatingState.STATE_FINAL_RATING);
    }

    /**
     * Empty and not calling super, so no event is counted or acted on here.
     */
    @Override
    public void onEvent(@NonNull RatingEvent event) {
    }

    @Override
    public @NonNull app.feedback.RatingState currentState() {
        return app.feedback.RatingState.STATE_FINAL_RATING;
    }
}
