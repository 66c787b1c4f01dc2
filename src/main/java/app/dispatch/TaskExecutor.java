package app.dispatch;

import androidx.lifecycle.m_2;

/**
 * Schedules runnables on the main thread, in the background, or against an m_2.
 */
public interface TaskExecutor {

    void postToMainThread(Runnable runnable);

    void postToBackground(Runnable runnable);

    void postToLifecycle(m_2 lifecycle, Runnable runnable);
}
