package app.feedback;

import rating.RatingFeedbackConfig;

/**
 * Provides actions/dialog on when and what to show related to feedback and rating.
 * This is where we manage the state machine of the feedback and rating process.
 */
public interface RatingStateManager {

    public void processEvent(RatingEvent event);

    public RatingAction getAction();

    /**
     * Called on application start
     */
    public void onApplicationLaunch(RatingFeedbackConfig ratingFeedbackConfig);
}
