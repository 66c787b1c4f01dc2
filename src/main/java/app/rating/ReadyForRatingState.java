package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingDataManager;
import app.feedback.RatingEvent;
import app.feedback.RatingStateType;

import rating.RatingFeedbackConfig;

public final class ReadyForRatingState extends BaseRatingState {

    public ReadyForRatingState(@NonNull RatingDataManager ratingDataManager,
            @NonNull RatingFeedbackConfig feedbackConfig) {
        super(ratingDataManager, feedbackConfig);
        setState(RatingStateType.STATE_READY_FOR_RATING);
    }

    @Override
    public void onEvent(@NonNull RatingEvent event) {
        if (event == RatingEvent.EVENT_RATING_SELECTED) {
            transitionTo(RatingStateType.STATE_RATING_SELECTED);
        } else if (event == RatingEvent.EVENT_FEEDBACK_SELECTED) {
            transitionTo(RatingStateType.STATE_FEEDBACK_SELECTED);
        } else if (event == RatingEvent.EVENT_RATING_ACTIVITY_CLOSED) {
            transitionTo(RatingStateType.STATE_READY_FOR_RATING_POSTPONED);
        } else {
            super.onEvent(event);
        }
    }

    @Override
    public @NonNull RatingStateType currentState() {
        return RatingStateType.STATE_READY_FOR_RATING;
    }
}
