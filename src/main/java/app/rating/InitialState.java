/*
 * Starting rating state that waits until usage data meets the configured thresholds, then requests
 * the ready-for-rating state. A version change clears the counters, other events are counted by
 * the base class, and saving also clears them right after the state is stored.
 */
package app.rating;

import androidx.annotation.NonNull;

import app.feedback.RatingData;
import app.feedback.RatingDataManager;
import app.feedback.RatingEvent;

import rating.RatingFeedbackConfig;

public final class InitialState extends BaseRatingState {

    public InitialState(@NonNull RatingDataManager ratingDataManager,
            @NonNull RatingFeedbackConfig feedbackConfig) {
        super(ratingDataManager, feedbackConfig);
        setState(app.feedback.RatingState.STATE_INITIAL);
    }

    @Override
    public void onEvent(@NonNull RatingEvent event) {
        if (event == RatingEvent.EVENT_VERSION_CHANGED) {
            getDataManager().resetCounters();
        } else {
            super.onEvent(event);
        }
    }

    @Override
    public void saveState() {
        super.saveState();
        getDataManager().resetCounters();
    }

    @Override
    public void updateRatingData(@NonNull RatingData data) {
        // All four checks must pass: zero crashes, launches at least the minimum count, processed
        // files at least the positive threshold, and the feedback delay elapsed since the last
        // update; e.g. last update 5000 and delay 1000 pass from time 6000 on.
        long feedbackDelay = getFeedbackConfig().getFeedbackDelayMillis();
        long minRatingCount = getFeedbackConfig().getMinRatingCount();
        long positiveEvents = getFeedbackConfig().getPositiveThreshold();
        if (data.getCrashCount() == 0
                && data.getLaunchCount() >= minRatingCount
                && data.getFileProcessCount() >= positiveEvents
                && System.currentTimeMillis() >= data.getLastUpdateTime() + feedbackDelay) {
            transitionTo(app.feedback.RatingState.STATE_READY_FOR_RATING);
        }
    }

    @Override
    public @NonNull app.feedback.RatingState currentState() {
        return app.feedback.RatingState.STATE_INITIAL;
    }
}
