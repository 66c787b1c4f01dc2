package app.dispatch;

import androidx.lifecycle.Lifecycle;

/**
 * Schedules runnables on the main thread, in the background, or against a Lifecycle.
 */
public interface TaskExecutor {

    void postToMainThread(Runnable runnable);

    void postToBackground(Runnable runnable);

    void postToLifecycle(Lifecycle lifecycle, Runnable runnable);
}
