/*
 * Runnable that holds the editor activity and, when run, calls
 * AlvovanVideoEditorRunnerActivity.runEditorPostedTask with it; the activity stays reachable while
 * the runnable is held.
 */
package app.runner.callbacks;

import com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity;

public final class RunnerEditorPostedRunnable implements Runnable {
    public final AlvovanVideoEditorRunnerActivity activity;

    public RunnerEditorPostedRunnable(AlvovanVideoEditorRunnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AlvovanVideoEditorRunnerActivity.runEditorPostedTask(this.activity);
    }
}
