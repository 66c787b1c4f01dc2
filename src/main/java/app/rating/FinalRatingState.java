package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingDataManager;
import app.feedback.RatingEvent;
import app.feedback.RatingStateType;

import rating.RatingFeedbackConfig;

/**
 * Terminal state: every event is ignored and no transition exists.
 */
public final class FinalRatingState extends BaseRatingState {

    public FinalRatingState(@NonNull RatingDataManager ratingDataManager,
            @NonNull RatingFeedbackConfig feedbackConfig) {
        super(ratingDataManager, feedbackConfig);
        setState(RatingStateType.STATE_FINAL_RATING);
    }

    @Override
    public void onEvent(@NonNull RatingEvent event) {
    }

    @Override
    public @NonNull RatingStateType currentState() {
        return RatingStateType.STATE_FINAL_RATING;
    }
}
