/*
 * Runnable that holds the runner activity and, when run, calls AlvovanRunnerActivity.runStartTask
 * with it.
 */
package app.runner.callbacks;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;

public final class RunnerStartRunnable implements Runnable {
    public final AlvovanRunnerActivity activity;

    public RunnerStartRunnable(AlvovanRunnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlvovanRunnerActivity.runStartTask(this.activity);
    }
}
