/*
 * Runnable that holds the runner activity and, when run, calls AlvovanRunnerActivity.runPostedTask
 * with it.
 */
package app.runner.callbacks;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;

public final class RunnerPostedRunnable implements Runnable {
    public final AlvovanRunnerActivity activity;

    public RunnerPostedRunnable(AlvovanRunnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlvovanRunnerActivity.runPostedTask(this.activity);
    }
}
