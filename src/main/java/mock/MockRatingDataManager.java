package mock;

import androidx.lifecycle.LiveData;

import app.core.Logger;
import app.feedback.RatingData;
import app.feedback.RatingDataManager;
import app.feedback.RatingState;

public class MockRatingDataManager implements RatingDataManager {

    @Override
    public LiveData getRatingLiveData() {
        // Null with no log entry, unlike the other methods.
        return null;
    }

    @Override
    public void setState(RatingState state) {
        Logger.error("MockRatingDataManager is used!!");
    }

    @Override
    public void incrementFileProcessCount() {
        // Nothing is counted, so increments and resetCounters have no effect on readRatingData,
        // which stays null.
        Logger.error("MockRatingDataManager is used!!");
    }

    @Override
    public void incrementCrashCount() {
        Logger.error("MockRatingDataManager is used!!");
    }

    @Override
    public void resetCounters() {
        Logger.error("MockRatingDataManager is used!!");
    }

    @Override
    public RatingData readRatingData() {
        Logger.error("MockRatingDataManager is used!!");
        return null;
    }

    @Override
    public void init() {
        Logger.error("MockRatingDataManager is used!!");
    }
}
