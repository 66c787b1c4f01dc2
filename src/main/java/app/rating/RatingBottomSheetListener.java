package app.rating;

import app.rating.ui.RatingState;

/**
 * Told by the rating sheet which step the user leaves: the left button ("Not really", then
 * cancel) reports onNextStep, the right one (rate, then go on) onRateStep, each with the state
 * being left.
 */
public interface RatingBottomSheetListener {
    /**
     * The state passed is the step being left, not the one that follows.
     */
    void onNextStep(RatingState state);

    void onRateStep(RatingState state);
}
