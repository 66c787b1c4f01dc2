/*
 * Rating state after feedback has been given; only a version change can leave it, and only once
 * enough time has passed since the last state change.
 */
package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingData;
import app.feedback.RatingDataManager;
import app.feedback.RatingEvent;

import rating.RatingFeedbackConfig;

public final class FinalFeedbackState extends BaseRatingState {

    public FinalFeedbackState(@NonNull RatingDataManager ratingDataManager,
            @NonNull RatingFeedbackConfig feedbackConfig) {
        super(ratingDataManager, feedbackConfig);
        setState(app.feedback.RatingState.STATE_FINAL_FEEDBACK);
    }

    @Override
    public void onEvent(@NonNull RatingEvent event) {
        if (event == RatingEvent.EVENT_VERSION_CHANGED) {
            long currentTime = System.currentTimeMillis();
            RatingData ratingData = getRatingData();
            // Without rating data no elapsed time can be measured, so the state stays put.
            if (ratingData != null) {
                long delay = currentTime - ratingData.getLastStateChangeDate();
                // Strictly greater: with the last change at 1000, a delay of 3000 and now at 4000
                // the difference equals the delay and nothing happens; at 4001 it moves to
                // initial.
                if (delay > getFeedbackConfig().getRatingDelayMillis()) {
                    transitionTo(app.feedback.RatingState.STATE_INITIAL);
                }
            }
        }
    }

    @Override
    public @NonNull app.feedback.RatingState currentState() {
        return app.feedback.RatingState.STATE_FINAL_FEEDBACK;
    }
}
