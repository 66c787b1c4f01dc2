package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingEvent;
import app.feedback.RatingData;
import app.feedback.RatingStateType;

/**
 * One node of the rating flow; getState() may differ from currentState() once a transition is
 * pending.
 */
public interface RatingState {

    void updateRatingData(@NonNull RatingData data);

    void onEvent(@NonNull RatingEvent event);

    void saveState();

    Boolean isPending();

    RatingStateType getState();

    void onReset();

    RatingStateType currentState();

}
