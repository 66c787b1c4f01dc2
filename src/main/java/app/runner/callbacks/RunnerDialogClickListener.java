/*
 * Dialog click listener that forwards the stored activity, the dialog and the clicked value to
 * AlvovanRunnerActivity.onDialogClick.
 */
package app.runner.callbacks;

import android.content.DialogInterface;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;

public final class RunnerDialogClickListener implements DialogInterface.OnClickListener {
    public final AlvovanRunnerActivity activity;

    public RunnerDialogClickListener(AlvovanRunnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AlvovanRunnerActivity.onDialogClick(this.activity, dialogInterface, which);
    }
}
