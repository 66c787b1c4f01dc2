/*
 * Builds a fresh state object for a given rating state type, wired to the data manager and config
 * passed in, so a stored or requested type can be turned back into the object that handles it.
 */
package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingDataManager;

import rating.RatingFeedbackConfig;

public final class RatingStateFactory {

    /**
     * Returns a new instance on each call, with pending false and getState() equal to the type it
     * was built for.
     */
    public final RatingState create(
            @NonNull app.feedback.RatingState ratingStateType,
            @NonNull RatingDataManager ratingDataManager,
            @NonNull RatingFeedbackConfig ratingFeedbackConfig) {
        // Switching on a null enum throws NullPointerException, so the type must be set.
        switch (ratingStateType) {
        case STATE_INITIAL:
            return new InitialState(ratingDataManager, ratingFeedbackConfig);
        case STATE_READY_FOR_RATING:
            return new ReadyForRatingState(ratingDataManager, ratingFeedbackConfig);
        case STATE_READY_FOR_RATING_POSTPONED:
            return new ReadyForRatingPostponedState(ratingDataManager, ratingFeedbackConfig);
        case STATE_RATING_SELECTED:
            return new RatingSelectedState(ratingDataManager, ratingFeedbackConfig);
        case STATE_FEEDBACK_CANCELED:
            return new FeedbackCanceledState(ratingDataManager, ratingFeedbackConfig);
        case STATE_FEEDBACK_SELECTED:
            return new FeedbackSelectedState(ratingDataManager, ratingFeedbackConfig);
        case STATE_FINAL_FEEDBACK:
            return new FinalFeedbackState(ratingDataManager, ratingFeedbackConfig);
        case STATE_FINAL_RATING:
            return new FinalRatingState(ratingDataManager, ratingFeedbackConfig);
        // Any type without its own case falls back to a new InitialState.
        default:
            return new InitialState(ratingDataManager, ratingFeedbackConfig);
        }

    }
}
