/*
 * Asks the user to confirm deleting a video. newInstance packs a delete action, an optional file
 * path and a flag into the arguments. onCreateDialog unpacks them and hands all three unchanged to
 * the OK listener. Only the message comes from elsewhere: it describes the current video held by
 * the MediaStoreUpdater singleton, not the path argument. The lifecycle overrides only log.
 */
package com.melletro.gui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.melletro.R;
import com.melletro.util.ActivityInitializer;
import com.melletro.util.AppLog;
import com.melletro.videokit.MediaStoreUpdater;
import com.melletro.videokit.VideoInfo;

public class VideoDeletionConfirmationDialogFragment extends DialogFragment {

    public static VideoDeletionConfirmationDialogFragment newInstance(int deleteAction, String filepath, boolean bListenerImplementedByActivity) {
        VideoDeletionConfirmationDialogFragment f = new VideoDeletionConfirmationDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("deleteAction", deleteAction);
        // A null path leaves the key out, and getString in onCreateDialog then returns null.
        if (filepath != null) {
            arguments.putString("filepath", filepath);
        }
        arguments.putBoolean("bListenerImplementedByActivity", bListenerImplementedByActivity);
        f.setArguments(arguments);
        return f;
    }

    public final void showDialog(FragmentActivity activity) {
        // Flag 1 is POP_BACK_STACK_INCLUSIVE with a null name, so the whole back stack is popped
        // synchronously before the dialog is shown.
        activity.getSupportFragmentManager().popBackStackImmediate(null, 1);
        show(activity.getSupportFragmentManager(), "VideoDeletionConfirmationDialogFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The default of 1 applies only when the key is absent, which never happens for bundles
        // built by newInstance.
        int deleteAction = getArguments().getInt("deleteAction", 1);
        String filepath = getArguments().getString("filepath");
        boolean bListenerImplementedByActivity = getArguments().getBoolean("bListenerImplementedByActivity");
        VideoInfo videoInfo = MediaStoreUpdater.getInstance(getActivity()).getCurrentVideo();
        String msgText = null;
        if (videoInfo != null) {
            msgText = ActivityInitializer.describePath(videoInfo.filePath);
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setIcon(R.drawable.ic_delete).setTitle(R.string.DELETE_VIDEO_TITLE).setPositiveButton(R.string.OK, new DeleteConfirmClickListener(this, deleteAction, filepath, bListenerImplementedByActivity)).setNegativeButton(R.string.CANCEL, new DeleteCancelClickListener(this)).create();
        // Only action 2 gets a message. For other actions, or when no current video is known, the
        // dialog shows just the icon, title and buttons.
        if (deleteAction == 2 && msgText != null) {
            dialog.setMessage(msgText);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        // This and the other lifecycle overrides log the callback and delegate, adding no
        // behavior.
        AppLog.info("VideoDeletionConfirmationDialogFragment.onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        AppLog.info("VideoDeletionConfirmationDialogFragment.onStop");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        AppLog.info("VideoDeletionConfirmationDialogFragment.onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        AppLog.info("VideoDeletionConfirmationDialogFragment.onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        AppLog.info("VideoDeletionConfirmationDialogFragment.onResume");
        super.onResume();
    }
}
