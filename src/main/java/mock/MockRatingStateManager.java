package mock;

import app.core.Logger;
import app.feedback.RatingAction;
import app.feedback.RatingEvent;
import app.feedback.RatingStateManager;
import rating.RatingFeedbackConfig;

public class MockRatingStateManager implements RatingStateManager {
    @Override
    public void processEvent(RatingEvent event) {
        Logger.error("MockRatingStateManager is used!!");
    }

    @Override
    public RatingAction getAction() {
        Logger.error("MockRatingStateManager is used!!");
        // Null rather than an action, so callers must check before acting on it.
        return null;
    }

    @Override
    public void onApplicationLaunch(RatingFeedbackConfig config) {
        Logger.error("MockRatingStateManager is used!!");
    }
}
