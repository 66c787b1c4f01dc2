/*
 * Builds a list dialog of target audio formats for converting a track, and marks the entry whose
 * format code matches the source codec's format with an original-format suffix. showDialog stores
 * the codec name in the fragment arguments, pops the back stack and shows the fragment.
 * onCreateDialog later reads that argument back, so the arguments must be set first. A tapped item
 * goes to AudioFormatSelectedListener, which receives this fragment.
 */
package com.melletro.gui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.melletro.R;
import com.melletro.audio.AudioCodecUtils;
import com.melletro.audio.AudioFormatFactory;
import com.melletro.audio.AudioFormatInfo;
import com.melletro.util.ActivityActions;

public class AudioFormatListDialog extends DialogFragment {
	/**
	 * initialize format list dialog
	 */

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The arguments are only filled by showDialog, so a fragment shown another way has no
		// bundle to read here.
		final String audioCodecName = getArguments().getString("audioCodecName");
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getActivity().getText(R.string.CONVERT_TO_AUDIO));
		// Maps the codec name to an id and then to a format description. When that description is
		// unknown, the list below is shown without any marking.
		AudioFormatInfo audioFormat = AudioFormatFactory.create(AudioCodecUtils.getCodecId(audioCodecName));

		String[] items = null;

		if (!audioFormat.isUnknown()) {
			items = new String[ActivityActions.audioFormatNames.length];
			for (int i = 0; i < items.length; i++) {
				// Codes are compared ignoring case. The names and codes arrays are read in
				// parallel by index i, so codes needs at least as many entries as names.
				if (ActivityActions.audioFormatCodes[i].equalsIgnoreCase(audioFormat.getFormatCode())) {
					items[i] = ActivityActions.audioFormatNames[i] + " (" + getActivity().getString(R.string.ORIGINAL_FORMAT) + ")";
				}
				else {
					items[i] = ActivityActions.audioFormatNames[i];
				}
			}
		}
		else {
			// The shared names array is handed over as is, and no element of it is changed here.
			items = ActivityActions.audioFormatNames;
		}

		builder.setItems(items, new AudioFormatSelectedListener(this));
		return builder.create();
	}

	/**
	 * Fragments need a public no-argument constructor so the framework can recreate them.
	 */
	public AudioFormatListDialog() {
	}

	public final void showDialog(FragmentActivity activity, String audioCodecName) {
		Bundle args = new Bundle();
		args.putString("audioCodecName", audioCodecName);
		setArguments(args);

		// Pops every back-stack entry right away, inclusively, before the dialog is shown.
		activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		show(activity.getSupportFragmentManager(), "AudioFormatListDialog");
	}
}
