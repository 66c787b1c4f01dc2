/*
 * Contract for one rating state: it takes data and events, may request a next state through
 * isPending() and getState(), and persists its own type.
 */
package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingEvent;
import app.feedback.RatingData;

public interface RatingState {

    void updateRatingData(@NonNull RatingData data);

    void onEvent(@NonNull RatingEvent event);

    void saveState();

    Boolean isPending();

    app.feedback.RatingState getState();

    void onReset();

    app.feedback.RatingState currentState();

}
