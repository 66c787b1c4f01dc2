package videoengine;

import android.content.Intent;
import android.os.Bundle;

/**
 * The client side of the video engine service (VideoEngineServiceCommunicator): binding, running an
 * export action, the runner and result screens' intents, notifications, cancelling, and observers
 * registered as VideoEngineListener.
 */
public interface MediaPicker {

    void bindService();

    void unbindService();

    boolean isBound();

    boolean isConnecting();

    void runAction(Bundle actionBundle);

    void registerListener(VideoEngineListener listener);

    void unregisterListener(VideoEngineListener listener);

    void sendRunnerActivityInfo(Intent data);

    void sendResultActivityInfo(Intent data);

    void getStatus();

    void showNotification();

    void hideNotification();

    void cancelVideoProcessing();
}
