/*
 * Builds a confirmation dialog for deleting a video: OK hands the delete action, the file path and
 * the activity flag from the arguments to a confirm listener, and Cancel goes to a cancel
 * listener. The lifecycle callbacks only log.
 */
package com.melletro.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import com.melletro.R;
import com.melletro.videokit.VideoInfo;
import com.melletro.videokit.VideoDatabase;
import app.core.Logger;

public class VideoDeletionConfirmationDialogFragment extends DialogFragment
{
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		// deleteAction defaults to 1 when the argument is absent; only the value 2 adds a message
		// to the dialog.
		final int deleteAction =  getArguments().getInt("deleteAction", 1);
		
		final String filepath =  getArguments().getString("filepath");
		
		final boolean bListenerImplementedByActivity =  getArguments().getBoolean("bListenerImplementedByActivity");
		
		VideoDatabase vrdb = VideoDatabase.getInstance(getActivity());
		
		// The message is the file name of the database's current video, not of the filepath
		// argument; with no current video the dialog shows only its icon and title.
		VideoInfo video = vrdb.getCurrentVideo();
		String message = null;
		if (video != null)
		{
			message = FormatUtils.getFileName(video.filePath);
		}

		final AlertDialog dialog = new AlertDialog.Builder(getActivity())
		.setIcon(R.drawable.ic_delete)
		.setTitle(R.string.DELETE_VIDEO_TITLE)
		.setPositiveButton(R.string.OK, 
				new VideoDeletionConfirmListener(this, deleteAction, filepath, bListenerImplementedByActivity))
				.setNegativeButton(R.string.CANCEL,
						new VideoDeletionCancelListener(this)).create();
		
		// The message is set on the already created dialog, before the fragment shows it.
		if ((deleteAction == 2) && (message != null))
			dialog.setMessage(message);
			
		return dialog;
	}

	
	@Override
	public void onStart() {
		Logger.info("VideoDeletionConfirmationDialogFragment.onStart");
		
    	super.onStart();
	}
	
	@Override
	public void onStop() {
		Logger.info("VideoDeletionConfirmationDialogFragment.onStop");
		
		super.onStop();
	}
	
	@Override
	public void onDestroy() {
		Logger.info("VideoDeletionConfirmationDialogFragment.onDestroy");
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		Logger.info("VideoDeletionConfirmationDialogFragment.onPause");
		super.onPause();
	}
	
	@Override
	public void onResume() {
		Logger.info("VideoDeletionConfirmationDialogFragment.onResume");
		super.onResume();
	}
	
	
}
