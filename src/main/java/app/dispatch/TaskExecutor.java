package app.dispatch;

import androidx.lifecycle.Lifecycle;

/**
 * Schedules runnables on the main thread, in the background, or against a Lifecycle.
 */
public interface TaskExecutor {

    void dispatchMain(Runnable runnable);

    void dispatchBackground(Runnable runnable);

    void dispatchLifecycle(Lifecycle lifecycle, Runnable runnable);

    default void execute(Runnable runnable) {
        dispatchBackground(runnable);
    }
}
