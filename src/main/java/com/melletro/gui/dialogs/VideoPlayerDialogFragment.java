/*
 * Plays a video inside an AlertDialog. showDialog puts the video path and title into the
 * arguments. onCreateDialog inflates the player layout and attaches the media controller to the
 * video view. It also gives the view touch and video listeners, and defers the video path to a
 * show listener that runs once the dialog is visible. The window's dim is turned off so the screen
 * behind stays fully lit.
 */
package com.melletro.gui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;

import com.melletro.R;
import com.melletro.player.SimpleMediaController;
import com.melletro.player.ZeoVideoView;

public class VideoPlayerDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View videoviewDialogLayout = getActivity().getLayoutInflater().inflate(R.layout.videoview_in_dialog, null);
        ZeoVideoView videoView = (ZeoVideoView) videoviewDialogLayout.findViewById(R.id.video_view_in_dialog);
        videoView.setZOrderOnTop(true);
        SimpleMediaController mediaController = (SimpleMediaController) videoviewDialogLayout.findViewById(R.id.media_controller_in_dialog);
        videoView.attachMediaController(mediaController);
        // The touch listener gets both the controller and the view.
        videoView.setOnTouchListener(new VideoTouchListener(this, mediaController, videoView));
        videoView.setVideoListener(new PlayerDialogVideoListener(this));
        Bundle arguments = getArguments();
        String videoPath = arguments.getString("videoPath");
        String videoName = arguments.getString("title");
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(videoviewDialogLayout).setTitle(videoName).setPositiveButton(android.R.string.ok, new PlayerDialogOkClickListener(this)).create();
        // The path reaches the view only through this show listener, so nothing is given a path
        // until the dialog is shown.
        alertDialog.setOnShowListener(new PlayerDialogShowListener(this, videoPath, videoView));
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        // A dim amount of 0 leaves the activity behind the dialog undarkened.
        lp.dimAmount = 0.0f;
        alertDialog.getWindow().setAttributes(lp);
        return alertDialog;
    }

    public final void showDialog(FragmentActivity activity, String videoPath, String videoName) {
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", videoPath);
        bundle.putString("title", videoName);
        setArguments(bundle);
        activity.getSupportFragmentManager().popBackStackImmediate(null, 1);
        show(activity.getSupportFragmentManager(), "VideoPlayerDialogFragment");
    }
}
