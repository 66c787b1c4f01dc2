/*
 * Rating state reached after feedback is canceled; it ignores every event except a version change,
 * which requests a move back to the initial state.
 */
package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingEvent;
import app.feedback.RatingDataManager;

import rating.RatingFeedbackConfig;

public final class FeedbackCanceledState extends BaseRatingState {

    public FeedbackCanceledState(@NonNull RatingDataManager ratingDataManager,
            @NonNull RatingFeedbackConfig feedbackConfig) {
        super(ratingDataManager, feedbackConfig);
        setState(app.feedback.RatingState.STATE_FEEDBACK_CANCELED);
    }

    @Override
    public void onEvent(@NonNull RatingEvent event) {
        // Does not call super, so crash and file-processed events are not counted while in this
        // state.
        if (event == RatingEvent.EVENT_VERSION_CHANGED) {
            transitionTo(app.feedback.RatingState.STATE_INITIAL);
        }
    }

    @Override
    public @NonNull app.feedback.RatingState currentState() {
        return app.feedback.RatingState.STATE_FEEDBACK_CANCELED;
    }
}
