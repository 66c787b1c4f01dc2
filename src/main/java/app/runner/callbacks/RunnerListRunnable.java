/*
 * Runnable that, when run, passes the stored activity and list to
 * AlvovanRunnerActivity.runListTask.
 */
package app.runner.callbacks;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;

import java.util.List;

public final class RunnerListRunnable implements Runnable {
    public final AlvovanRunnerActivity activity;
    /**
     * Kept by reference, not copied, so changes made to the list before run() executes are what
     * the task sees.
     */
    public final List items;

    public RunnerListRunnable(AlvovanRunnerActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void run() {
        AlvovanRunnerActivity.runListTask(this.activity, this.items);
    }
}
