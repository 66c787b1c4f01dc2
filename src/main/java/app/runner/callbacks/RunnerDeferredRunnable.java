/*
 * Runnable that holds the runner activity and, when run, calls
 * AlvovanRunnerActivity.runDeferredTask with it, keeping the activity reachable while queued.
 */
package app.runner.callbacks;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;

public final class RunnerDeferredRunnable implements Runnable {
    public final AlvovanRunnerActivity activity;

    public RunnerDeferredRunnable(AlvovanRunnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlvovanRunnerActivity.runDeferredTask(this.activity);
    }
}
