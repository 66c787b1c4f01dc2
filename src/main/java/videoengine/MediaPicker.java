package videoengine;

import android.content.Intent;
import android.os.Bundle;

/**
 * Covers starting from or handling an intent, saving and restoring state, stopping and releasing,
 * and observers registered as VideoEngineListener.
 */
public interface MediaPicker {

    void startWithIntent(Intent intent);

    void handleIntent(Intent intent);

    void saveState();

    void restoreState(Bundle state);

    void reset();

    void stop();

    void cancel();

    void release();

    boolean isActive();

    boolean isPaused();


    void addListener(VideoEngineListener listener);

    void removeListener(VideoEngineListener listener);
    void getStatus();
}
