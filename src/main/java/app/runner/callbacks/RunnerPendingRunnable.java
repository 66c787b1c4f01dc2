/*
 * Runnable that holds the runner activity and, when run, calls
 * AlvovanRunnerActivity.runPendingTask with it.
 */
package app.runner.callbacks;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;

public final class RunnerPendingRunnable implements Runnable {
    public final AlvovanRunnerActivity activity;

    public RunnerPendingRunnable(AlvovanRunnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlvovanRunnerActivity.runPendingTask(this.activity);
    }
}
