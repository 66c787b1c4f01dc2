/*
 * Lets the user rename a video. newInstance stores only the video id. onCreateDialog looks the
 * video up in the MediaStoreUpdater singleton, fills an edit field with its current name, and
 * gives the video and the field to the Apply listener. The callback from showDialog lives only in
 * a field and is not in the arguments. The lifecycle overrides only log.
 */
package com.melletro.gui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.melletro.R;
import com.melletro.util.AppLog;
import com.melletro.videokit.MediaStoreUpdater;
import com.melletro.videokit.VideoInfo;

public class VideoRenameDialogFragment extends DialogFragment {
    /**
     * Set only by showDialog and kept outside the arguments, so a fragment recreated by the
     * framework has it as null.
     */
    VideoRenameListener callback = null;

    /**
     * videoInfo must be non-null. Since only the id is stored, the name shown is the store's name
     * when the dialog is built.
     */
    public static VideoRenameDialogFragment newInstance(VideoInfo videoInfo) {
        VideoRenameDialogFragment f = new VideoRenameDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("videoId", videoInfo.id);
        f.setArguments(arguments);
        return f;
    }

    /**
     * Unlike the other dialogs here, it does not pop the back stack before showing.
     */
    public final void showDialog(AppCompatActivity activity, VideoRenameListener callback) {
        this.callback = callback;
        show(activity.getSupportFragmentManager(), "VideoRenameDialogFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog alertDialog = null;
        MediaStoreUpdater msu = MediaStoreUpdater.getInstance(getActivity());
        int videoId = getArguments().getInt("videoId");
        // Re-reads the video by id, so a rename made elsewhere in the meantime is reflected.
        VideoInfo videoInfo = msu.findVideo(videoId, false);
        // If the video is no longer found, the plain default dialog is returned instead.
        if (videoInfo != null) {
            View rename_textentry_view = getActivity().getLayoutInflater().inflate(R.layout.video_rename_text_entry, null);
            EditText videoNameText = (EditText) rename_textentry_view.findViewById(R.id.video_rename_edit);
            videoNameText.setText(videoInfo.name);
            alertDialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.rename_video).setView(rename_textentry_view).setIcon(R.drawable.ic_rename).setPositiveButton(R.string.APPLY, new RenameApplyClickListener(this, videoInfo, videoNameText)).setNegativeButton(R.string.CANCEL, new RenameCancelClickListener(this)).create();
        }
        if (alertDialog == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return alertDialog;
    }

    @Override
    public void onStart() {
        // This and the other lifecycle overrides log the callback and delegate, adding no
        // behavior.
        AppLog.info("VideoRenameDialogFragment.onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        AppLog.info("VideoRenameDialogFragment.onStop");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        AppLog.info("VideoRenameDialogFragment.onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        AppLog.info("VideoRenameDialogFragment.onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        AppLog.info("VideoRenameDialogFragment.onResume");
        super.onResume();
    }
}
