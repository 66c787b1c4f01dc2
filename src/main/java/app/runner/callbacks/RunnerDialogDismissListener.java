/*
 * Stateless click listener that passes the dialog and clicked value to the static
 * AlvovanRunnerActivity.onDismissDialogClick, needing no activity instance.
 */
package app.runner.callbacks;

import android.content.DialogInterface;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;

public final class RunnerDialogDismissListener implements DialogInterface.OnClickListener {
    public RunnerDialogDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AlvovanRunnerActivity.onDismissDialogClick(dialogInterface, which);
    }
}
