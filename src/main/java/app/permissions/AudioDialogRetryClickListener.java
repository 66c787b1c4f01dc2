/*
 * Click listener that carries a dialog, an activity, audio permission names and a request code,
 * and on click forwards them to AudioPermissionHelper.handleRetryClick. That handler dismisses the
 * dialog and then requests the permissions. AudioPermissionHelper.showRequestCodeDialog attaches
 * this listener to its OK button, so the result comes back under the code the caller passed in.
 */
package app.permissions;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AudioDialogRetryClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;
    public final String[] audioPermissions;
    public final int requestAudioStorageAccessCode;

    public AudioDialogRetryClickListener(
            AlertDialog dialog,
            Activity activity,
            String[] audioPermissions,
            int requestAudioStorageAccessCode) {
        this.dialog = dialog;
        this.activity = activity;
        this.audioPermissions = audioPermissions;
        this.requestAudioStorageAccessCode = requestAudioStorageAccessCode;
    }

    @Override
    public final void onClick(View view) {
        AudioPermissionHelper.handleRetryClick(
                this.dialog,
                this.activity,
                this.audioPermissions,
                this.requestAudioStorageAccessCode,
                view);
    }
}
