/*
 * Rating state entered when feedback is chosen: performing feedback targets the final-feedback
 * state, canceling it targets the canceled state, and a version change returns to the initial
 * state.
 */
package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingEvent;
import app.feedback.RatingDataManager;

import rating.RatingFeedbackConfig;

public final class FeedbackSelectedState extends BaseRatingState {

    public FeedbackSelectedState(@NonNull RatingDataManager ratingDataManager,
            @NonNull RatingFeedbackConfig feedbackConfig) {
        super(ratingDataManager, feedbackConfig);
        setState(app.feedback.RatingState.STATE_FEEDBACK_SELECTED);
    }

    @Override
    public void onEvent(@NonNull RatingEvent event) {
        if (event == RatingEvent.EVENT_FEEDBACK_PERFORMED) {
            transitionTo(app.feedback.RatingState.STATE_FINAL_FEEDBACK);
        } else if (event == RatingEvent.EVENT_FEEDBACK_CANCELED) {
            transitionTo(app.feedback.RatingState.STATE_FEEDBACK_CANCELED);
        } else if (event == RatingEvent.EVENT_VERSION_CHANGED) {
            transitionTo(app.feedback.RatingState.STATE_INITIAL);
            // Unlike the other branches, this one also clears the data manager's counters along
            // with the move.
            getDataManager().resetCounters();
        } else {
            // Other events still update the crash and file-processed counts.
            super.onEvent(event);
        }
    }

    @Override
    public @NonNull app.feedback.RatingState currentState() {
        return app.feedback.RatingState.STATE_FEEDBACK_SELECTED;
    }
}
