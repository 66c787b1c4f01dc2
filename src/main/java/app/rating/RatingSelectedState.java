/*
 * Rating state after the user picks rating: performing the rating targets the final-rating state,
 * while canceling or closing the rating activity goes back to ready-for-rating.
 */
package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingDataManager;
import app.feedback.RatingEvent;

import rating.RatingFeedbackConfig;

public final class RatingSelectedState extends BaseRatingState {

    public RatingSelectedState(@NonNull RatingDataManager ratingDataManager,
            @NonNull RatingFeedbackConfig feedbackConfig) {
        super(ratingDataManager, feedbackConfig);
        setState(app.feedback.RatingState.STATE_RATING_SELECTED);
    }

    @Override
    public void onEvent(@NonNull RatingEvent event) {
        if (event == RatingEvent.EVENT_RATING_PERFORMED) {
            transitionTo(app.feedback.RatingState.STATE_FINAL_RATING);
        } else if (event == RatingEvent.EVENT_RATING_CANCELED
                || event == RatingEvent.EVENT_RATING_ACTIVITY_CLOSED) {
            transitionTo(app.feedback.RatingState.STATE_READY_FOR_RATING);
        } else {
            super.onEvent(event);
        }
    }

    @Override
    public @NonNull app.feedback.RatingState currentState() {
        return app.feedback.RatingState.STATE_RATING_SELECTED;
    }
}
