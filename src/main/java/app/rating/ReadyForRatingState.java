/*
 * Rating state in which rating can be offered: choosing rating or feedback moves to the matching
 * selected state, and closing the rating activity postpones it.
 */
package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingDataManager;
import app.feedback.RatingEvent;

import rating.RatingFeedbackConfig;

public final class ReadyForRatingState extends BaseRatingState {

    public ReadyForRatingState(@NonNull RatingDataManager ratingDataManager,
            @NonNull RatingFeedbackConfig feedbackConfig) {
        super(ratingDataManager, feedbackConfig);
        setState(app.feedback.RatingState.STATE_READY_FOR_RATING);
    }

    @Override
    public void onEvent(@NonNull RatingEvent event) {
        if (event == RatingEvent.EVENT_RATING_SELECTED) {
            transitionTo(app.feedback.RatingState.STATE_RATING_SELECTED);
        } else if (event == RatingEvent.EVENT_FEEDBACK_SELECTED) {
            transitionTo(app.feedback.RatingState.STATE_FEEDBACK_SELECTED);
        } else if (event == RatingEvent.EVENT_RATING_ACTIVITY_CLOSED) {
            transitionTo(app.feedback.RatingState.STATE_READY_FOR_RATING_POSTPONED);
        } else {
            // Other events only update the crash and file-processed counts.
            super.onEvent(event);
        }
    }

    @Override
    public @NonNull app.feedback.RatingState currentState() {
        return app.feedback.RatingState.STATE_READY_FOR_RATING;
    }
}
