/*
 * Asks whether to delete the original video while previewing it inside the dialog. A video view
 * with an attached media controller is inflated into an AlertDialog with yes and no buttons. The
 * video path travels through the fragment arguments set in showDialog and is handed to
 * VideoDialogShowListener when the dialog is shown. Yes, no and cancel each go to their own
 * listener class, and each of these classes receives this fragment.
 */
package com.melletro.gui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.WindowManager;

import com.melletro.R;
import com.melletro.player.SimpleMediaController;
import com.melletro.player.ZeoVideoView;

public class ConfirmationDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		View ll = (View) getActivity().getLayoutInflater().inflate(R.layout.videoview_in_dialog, null);

		ZeoVideoView zvv = (ZeoVideoView) ll.findViewById(R.id.video_view_in_dialog);
		// Places the video surface on top of the window so playback stays visible inside the
		// dialog.
		zvv.setZOrderOnTop(true);

		SimpleMediaController imc = (SimpleMediaController) ll.findViewById(R.id.media_controller_in_dialog);

		zvv.attachMediaController(imc);
		// Touches on the video go to a listener that holds the fragment, the controller and the
		// view together.
		zvv.setOnTouchListener(new VideoTouchListener(this, imc, zvv));
		zvv.setVideoEventListener(new VideoEventListener(this));

		final String videoPath = getArguments().getString("videoPath");
		final Dialog dialog = new AlertDialog.Builder(getActivity()).setIcon(R.drawable.ic_delete).setView(ll).setTitle(getActivity().getText(R.string.DELETE_ORIGINAL_VIDEO) + " ?")
				.setPositiveButton(android.R.string.yes, new DeleteVideoYesListener(this)).setNegativeButton(android.R.string.no, new DeleteVideoNoListener(this))
				.setOnCancelListener(new DeleteVideoCancelListener(this)).create();
		// Playback setup waits until the dialog is actually shown, when the listener receives the
		// path and the view.
		dialog.setOnShowListener(new VideoDialogShowListener(this, videoPath, zvv));

		// The window attributes are read, changed and then written back, because editing lp alone
		// does not apply to the window.
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.dimAmount = 0.0f; // dim nothing
		dialog.getWindow().setAttributes(lp);
		return dialog;
	}

	@Override
	public void onCancel(DialogInterface d) {
		super.onCancel(d);
		// After the default handling, cancellation also runs a fresh DeleteVideoCancelListener
		// with the same dialog interface.
		new DeleteVideoCancelListener(this).onCancel(d);
	}

	public final void showDialog(FragmentActivity activity, String videoPath) {
		Bundle args = new Bundle();
		args.putString("videoPath", videoPath);
		setArguments(args);
		activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		show(activity.getSupportFragmentManager(), "ConfirmationDialog");
	}
}
