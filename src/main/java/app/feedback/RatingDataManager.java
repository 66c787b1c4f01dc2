/*
 * Contract for loading, updating and resetting persisted rating data, with every change published
 * as LiveData snapshots.
 */
package app.feedback;

import androidx.lifecycle.LiveData;

public interface RatingDataManager {

    public RatingData readRatingData();

    public void init();
    public void resetCounters();

    public void incrementFileProcessCount();
    public void incrementCrashCount();

    public LiveData<RatingData> getRatingLiveData();

    public void setState(RatingState state);
}
