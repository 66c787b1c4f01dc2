/*
 * Rating state after the rating activity was closed without a choice; it keeps counting events and
 * returns to ready-for-rating on certain launches.
 */
package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingData;
import app.feedback.RatingDataManager;
import app.feedback.RatingEvent;

import rating.RatingFeedbackConfig;

public final class ReadyForRatingPostponedState extends BaseRatingState {

    public ReadyForRatingPostponedState(@NonNull RatingDataManager ratingDataManager,
            @NonNull RatingFeedbackConfig feedbackConfig) {
        super(ratingDataManager, feedbackConfig);
        setState(app.feedback.RatingState.STATE_READY_FOR_RATING_POSTPONED);
    }

    @Override
    public void onEvent(@NonNull RatingEvent event) {
        // Only the base counting runs; no event leaves this state.
        super.onEvent(event);
    }

    @Override
    public void updateRatingData(@NonNull RatingData ratingData) {
        super.updateRatingData(ratingData);
        // Only every fourth launch count re-offers rating: counts 4 and 8 move to ready, 5 to 7
        // stay, and a count of 0 also matches.
        if (ratingData.getLaunchCount() % 4 == 0) {
            transitionTo(app.feedback.RatingState.STATE_READY_FOR_RATING);
        }
    }

    @Override
    public @NonNull app.feedback.RatingState currentState() {
        return app.feedback.RatingState.STATE_READY_FOR_RATING_POSTPONED;
    }
}
