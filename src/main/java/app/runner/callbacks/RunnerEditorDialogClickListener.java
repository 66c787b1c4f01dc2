/*
 * Dialog click listener for the editor: each click forwards the stored activity, the dialog and
 * the clicked value to AlvovanVideoEditorRunnerActivity.onEditorDialogClick.
 */
package app.runner.callbacks;

import android.content.DialogInterface;

import com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity;

public final class RunnerEditorDialogClickListener implements DialogInterface.OnClickListener {
    public final AlvovanVideoEditorRunnerActivity activity;

    public RunnerEditorDialogClickListener(AlvovanVideoEditorRunnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AlvovanVideoEditorRunnerActivity.onEditorDialogClick(this.activity, dialogInterface, which);
    }
}
