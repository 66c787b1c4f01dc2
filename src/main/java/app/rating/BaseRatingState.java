/*
 * Holds what every rating state shares: the data manager, the feedback config, the latest
 * RatingData, and a `state` value that each subclass first sets to its own type. An event or data
 * update may call transitionTo, which marks the object pending and replaces `state` with the
 * target, so a caller can read isPending() and getState() to learn the requested next state.
 * Subclasses pass unhandled events up to onEvent here, which counts crashes and processed files
 * through the data manager.
 */
package app.rating;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feedback.RatingData;
import app.feedback.RatingDataManager;
import app.feedback.RatingEvent;

import rating.RatingFeedbackConfig;

public abstract class BaseRatingState implements RatingState {

    public final RatingFeedbackConfig feedbackConfig;
    public final RatingDataManager dataManager;
    public RatingData ratingData;
    public app.feedback.RatingState state;
    /**
     * Starts false and is set true by transitionTo.
     */
    public Boolean pending = false;


    public BaseRatingState(@NonNull RatingDataManager ratingDataManager,
            @NonNull RatingFeedbackConfig feedbackConfig) {
        this.dataManager = ratingDataManager;
        this.feedbackConfig = feedbackConfig;
        // Field initializers have already run at this point, so this passes false.
        setPending(pending);
    }

    @Override
    public void updateRatingData(@NonNull RatingData data) {
        this.ratingData = data;
    }

    @Override
    public void onEvent(@NonNull RatingEvent event) {
        if (event == RatingEvent.EVENT_CRASH_OCCURED) {
            dataManager.incrementCrashCount();
         } else if (event == RatingEvent.EVENT_FILE_PROCESSED) {
            dataManager.incrementFileProcessCount();
        }
    }

    @Override
    public void saveState() {
        // Stores the fixed type from currentState(), not a target set by transitionTo.
        dataManager.setState(currentState());
    }

    @Override
    public void onReset() {
    }

    public final @NonNull RatingFeedbackConfig getFeedbackConfig() {
        return feedbackConfig;
    }

    public final @Nullable RatingData getRatingData() {
        return ratingData;
    }

    public final RatingDataManager getDataManager() {
        return dataManager;
    }

    public void setState(app.feedback.RatingState state) {
        this.state = state;
    }

    public void setPending(Boolean pending) {
        this.pending = pending;
    }

    public final void transitionTo(@NonNull app.feedback.RatingState state) {
        setPending(true);
        setState(state);
    }

    public Boolean isPending() {
        return pending;
    }

    public app.feedback.RatingState getState() {
        return state;
    }
}
