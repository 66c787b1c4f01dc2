/*
 * Builds a rename dialog for the video whose id arrives in the arguments. The text field starts
 * out holding the video's display name, and the Apply listener receives both the video and the
 * field so it can read the new name when clicked. The lifecycle callbacks only log.
 */
package com.melletro.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.melletro.R;
import com.melletro.videokit.VideoInfo;
import com.melletro.videokit.VideoDatabase;
import app.core.Logger;

public class VideoRenameDialogFragment extends DialogFragment
{
	VideoRenameHandler renameHandler = null;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		AlertDialog dialog = null;

		// A missing videoId argument reads as 0 and is looked up like any other id.
		final int videoId = getArguments().getInt("videoId");

		final VideoDatabase vrdb = VideoDatabase.getInstance(getActivity());

		// If no video matches the id, the plain default dialog is returned instead.
		final VideoInfo video = vrdb.getVideo(videoId, false);

		if (video != null)
		{
			// The entry layout is inflated with no parent; the AlertDialog supplies the container
			// through setView.
			LayoutInflater inflater = (LayoutInflater) getActivity().getLayoutInflater();
			View textEntryView = inflater.inflate(R.layout.video_rename_text_entry, null);

			final EditText videoRenameEdit = (EditText)textEntryView.findViewById(R.id.video_rename_edit);

			videoRenameEdit.setText(video.displayName);

			dialog = new AlertDialog.Builder(getActivity())
			.setTitle(R.string.rename_video)
			.setView(textEntryView)
			.setIcon(R.drawable.ic_rename)
			.setPositiveButton(R.string.APPLY,
					new VideoRenameApplyListener(this, video, videoRenameEdit))
			.setNegativeButton(R.string.CANCEL,
					new VideoRenameCancelListener(this)).create();
		}
		
		if (dialog == null)
		{
			// The fallback has no rename field and no buttons, so nothing can be applied from it.
			return super.onCreateDialog(savedInstanceState);
		}
		return dialog;
	}

	@Override
	public void onStart() {
		Logger.info("VideoRenameDialogFragment.onStart");

		super.onStart();
	}

	@Override
	public void onStop() {
		Logger.info("VideoRenameDialogFragment.onStop");

		super.onStop();
	}

	@Override
	public void onDestroy() {
		Logger.info("VideoRenameDialogFragment.onDestroy");
		super.onDestroy();
	}

	@Override
	public void onPause() {
		Logger.info("VideoRenameDialogFragment.onPause");
		super.onPause();
	}

	@Override
	public void onResume() {
		Logger.info("VideoRenameDialogFragment.onResume");
		super.onResume();
	}


}
