/*
 * Lets the user rename an exported audio or video file and then records it in the media store.
 * onCreateDialog reads the ExportJob and the finish-on-exit flag from saved state or arguments and
 * creates a MediaScanner that reports back to this fragment. onCreateView builds the name field,
 * the progress view and the buttons, and onStart fills the name from the output path.
 * onSaveClicked renames the file when needed, then starts a scan and an 8-second timer.
 * onScanCompleted cancels the timer, and saveAsFile writes the artist and the title or display
 * name through the ContentResolver, dismisses the dialog and hands the URI on. A broadcast path,
 * switched on by enableBroadcast, can also complete the save, and cancelling stops the export task
 * and may finish the activity.
 */
package com.melletro.gui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.melletro.R;
import com.melletro.job.ExportJob;
import com.melletro.util.ActivityActions;
import com.melletro.util.ActivityInitializer;
import com.melletro.util.AppLog;
import com.melletro.util.MediaScanListener;
import com.melletro.util.MediaScanner;
import com.melletro.util.TaskManager;
import com.melletro.videokit.AppConfig;
import com.melletro.videokit.BroadcastListener;
import com.melletro.videokit.MediaStoreUpdater;
import com.melletro.videokit.SDCardBroadcastReceiver;

import java.util.Timer;

public class SaveAsDialogFragment extends DialogFragment implements
  MediaScanListener, BroadcastListener {

	/**
	 * The host activity kept from onAttach. It is nulled after finish() so this fragment finishes
	 * it at most once.
	 */
	Activity activity = null;

	private EditText nameEdit = null;

	/**
	 * Called with a null view after a save completes, but only when it is non-null.
	 */
	private View.OnClickListener completionListener = null;
	/**
	 * True for instances made by newInstance. In that case, dismissing or cancelling finishes the
	 * host activity.
	 */
	private boolean finishActivityOnExit = false;

	/**
	 * Non-null only between startTimeout and either a completed scan or onStop.
	 */
	private Timer timer = null;

	/**
	 * Gate for onBroadcastReceive. enableBroadcast sets it, and it is cleared by the first
	 * accepted broadcast and in onStop, so each enable lets at most one broadcast through.
	 */
	boolean broadcastEnabled = false;
	/**
	 * The path handed to the scanner in onSaveClicked: the renamed file or, failing that, the old
	 * one.
	 */
	String filePath = null;
	private ExportJob mediaInfo = null;

	MediaScanner mediaScanner = null;
	private View progressLayout = null;
	private ProgressBar progressBar = null;

	static void enableBroadcast(SaveAsDialogFragment fragment) {
		fragment.broadcastEnabled = true;
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onAttach(android.app.Activity)
	 */
	@Override
	public void onAttach(Activity activity) {

		if (AppConfig.DEBUG) {
			AppLog.debug("SaveAsDialogFragment.onAttach");
		}

		this.activity = activity;
		super.onAttach(activity);
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onDestroy()
	 */
	@Override
	public void onDestroy() {
		AppLog.info("SaveAsDialogFragment.onDestroy");
		super.onDestroy();
	}

	private void readArguments(Bundle savedInstanceState) {
		// getBoolean is called on the bundle directly, so callers must pass a non-null bundle; a
		// missing flag reads as false.
		this.mediaInfo = ActivityInitializer.readExportJob(savedInstanceState);
		this.finishActivityOnExit = savedInstanceState.getBoolean(
		  "SaveAsDialogFragment.m_bFinishActivityOnExit", false);
	}

	/*
	 * @see
	 * androidx.fragment.app.DialogFragment#onCreateDialog(android.os.Bundle)
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AppLog.info("SaveAsDialogFragment.onCreate");

		// Saved state wins over the arguments, and both use the keys written by newInstance and
		// onSaveInstanceState.
		if (savedInstanceState != null) {
			readArguments(savedInstanceState);
		}
		else {
			readArguments(this.getArguments());
		}
		// The scanner is only created here, so onSaveClicked depends on onCreateDialog having run.
		this.mediaScanner = new MediaScanner(this.activity);
		this.mediaScanner.setScanListener(this);

		// Returns the default dialog, whose content comes from onCreateView.
		return super.onCreateDialog(savedInstanceState);
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onCreateView(android.view.LayoutInflater
	 * , android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	  Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.save_as_dialog, container,
		  false);
		this.progressLayout = view.findViewById(R.id.saveasProgressLayout);
		this.progressBar = (ProgressBar) view
		  .findViewById(R.id.saveasProgressBar);
		((Button) view.findViewById(R.id.ringtone_save_button))
		  .setOnClickListener(new SaveButtonClickListener(this));
		((Button) view.findViewById(R.id.ringtone_cancel_button))
		  .setOnClickListener(new CancelButtonClickListener(this));

		this.nameEdit = (EditText) view.findViewById(R.id.ringtone_name_edit);

		// mediaInfo is set by onCreateDialog, which the DialogFragment calls before onCreateView.
		if (mediaInfo.isAudio()) {
			// Set the dialog title
			getDialog().setTitle(getActivity().getText(R.string.SAVE_AUDIO_FILE_AS));
		}
		else {
			// Set the dialog title
			getDialog().setTitle(getActivity().getText(R.string.SAVE));
		}
		return view;
	}

	private void showProgress() {
		if (this.progressLayout != null) {
			this.progressLayout.setVisibility(View.VISIBLE);
		}
	}

	/*
	 * @see
	 * androidx.fragment.app.DialogFragment#onDismiss(android.content.DialogInterface
	 * )
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		AppLog.info("SaveAsDialogFragment.onDismiss");
		// Finishes the host only for instances flagged to do so, and only once, because activity
		// is nulled afterwards.
		if (this.finishActivityOnExit && this.activity != null) {
			this.activity.finish();
			this.activity = null;
		}
		super.onDismiss(dialog);
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onStart()
	 */
	@Override
	public void onStart() {
		AppLog.info("SaveAsDialogFragment.onStart");
		// The field starts with the base name of the export's output path; onSaveClicked adds the
		// extension back.
		this.nameEdit.setText(ActivityInitializer.getBaseName(mediaInfo.getOutputPath()));
		super.onStart();
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onSaveInstanceState(android
	 * .os.Bundle)
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (outState != null) {
			// Writes the job under the same keys that newInstance uses, so readArguments can read
			// this bundle on recreation.
			this.mediaInfo.saveToBundle(outState);
			outState.putBoolean("SaveAsDialogFragment.m_bFinishActivityOnExit",
			  this.finishActivityOnExit);
		}
		super.onSaveInstanceState(outState);
	}

	/*
	 * @see
	 * com.melletro.util.MediaScanListener#onScanCompleted(java.lang.String,
	 * android.net.Uri)
	 */
	@Override
	public final void onScanCompleted(String path, Uri uri) {
		if (AppConfig.DEBUG) {
			AppLog.debug("SaveAsDialog.onScanCompleted - PATH: " + path);
		}

		// Cancelling the timer first stops ScanTimeoutTask from running once the scan has reported
		// back.
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}

		saveAsFile(uri);
	}

	private void saveAsFile(Uri uri) {

		if (AppConfig.DEBUG) {
			AppLog.debug("YYY SaveAsDialog.saveAsFile - URI: " + uri.toString());
		}

		// Audio rows get the artist and TITLE, while video rows get the artist and DISPLAY_NAME.
		// Both use the typed name, which has no extension.
		if (mediaInfo.isAudio()) {
			try {
				final ContentResolver resolver = this.activity
				  .getContentResolver();

				ContentValues values = new ContentValues(1);

				values.put(MediaStore.Audio.Media.ARTIST,
				  activity.getString(R.string.default_artist));

				String newFileName = nameEdit.getText().toString();
				values.put(MediaStore.Audio.Media.TITLE, newFileName);

				// Updates the row the scan returned. An UnsupportedOperationException is logged
				// and the method still goes on to dismiss and pass on the URI.
				resolver.update(uri, values, null, null);

				// Work for the renamed entry is posted to the UI thread through the activity.
				activity.runOnUiThread(new AudioRenamedRunnable(this,
				  newFileName));

			} catch (UnsupportedOperationException e) {
				AppLog.error("couldn't set music flag for");
				com.a.a.d.a(e);
			}
		}
		else {
			try {
				final ContentResolver resolver = this.activity
				  .getContentResolver();

				String newFileName = nameEdit.getText().toString();

				ContentValues values = new ContentValues(2);
				values.put(MediaStore.Video.Media.ARTIST,
				  activity.getString(R.string.default_artist));

				values.put(MediaStore.Video.Media.DISPLAY_NAME, newFileName);

				resolver.update(uri, values, null, null);

				activity.runOnUiThread(new VideoRenamedRunnable(this, newFileName));

				// Only the video branch asks MediaStoreUpdater to refresh.
				MediaStoreUpdater msu = MediaStoreUpdater.getInstance(activity);
				msu.refresh();

			} catch (UnsupportedOperationException e) {
				AppLog.error("couldn't set music flag for");
				com.a.a.d.a(e);
			}
		}

		if (this.completionListener != null) {
			this.completionListener.onClick(null);
		}

		// dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once state
		// has been saved.
		dismissAllowingStateLoss();

		if (!mediaInfo.isAudio()) {
			// The URI is passed on as video or audio, matching the branch that updated the row
			// above.
			ActivityActions.onVideoSaved(this.getActivity(), uri);
		}
		else {
			ActivityActions.onAudioSaved(this.getActivity(), uri);
		}

	}

	final void cancelSaveOperation() {
		AppLog.debug("SaveAsDialogFragment.cancelSaveOperation");

		// The export task is cancelled by its output path only when that path is known. After
		// that, the host is finished when the flag is set.
		if (mediaInfo.getOutputPath() != null) {
			TaskManager.getInstance();
			TaskManager.cancel(mediaInfo.getOutputPath());
		}

		if (this.finishActivityOnExit && this.activity != null) {
			this.activity.finish();
			this.activity = null;
		}
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onCancel(android.content.DialogInterface
	 * )
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		AppLog.info("SaveAsDialogFragment.onCancel");
		// The save is cancelled before the default cancel handling runs.
		cancelSaveOperation();
		super.onCancel(dialog);
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onStop()
	 */
	@Override
	public void onStop() {
		AppLog.info("SaveAsDialogFragment.onStop");
		// Stopping cancels the pending timeout and closes the broadcast gate, so a stopped dialog
		// reacts to neither.
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}
		this.broadcastEnabled = false;
		super.onStop();
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onPause()
	 */
	@Override
	public void onPause() {
		AppLog.info("SaveAsDialogFragment.onPause");
		super.onPause();
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onResume()
	 */
	@Override
	public void onResume() {
		AppLog.info("SaveAsDialogFragment.onResume");
		super.onResume();
	}

	private void startTimeout() {
		this.timer = new Timer();
		// Runs once, 8000 ms (8 seconds) after the scan starts, unless onScanCompleted or onStop
		// cancels it first.
		this.timer.schedule(new ScanTimeoutTask(this), 8000);
	}

	/*
	 * @see
	 * com.melletro.videokit.BroadcastListener#onBroadcastReceive(android.content.Intent)
	 */
	@Override
	public final void onBroadcastReceive(Intent intent) {
		AppLog.debug("SaveAsDialogFragment.onBroadcastReceive, intent.data: "
		  + intent.getDataString());
		// Broadcasts that arrive while the gate is closed are logged and ignored.
		if (broadcastEnabled == false) {
			AppLog.warning("SaveAsDialogFragment.onBroadcastReceive, m_bBroadcastEnabled = false ");
			return;
		}

		// The gate is closed and the listener removed before any other work, so a repeated
		// broadcast does nothing.
		this.broadcastEnabled = false;
		SDCardBroadcastReceiver.unregisterListener(this);

		if (this.completionListener != null) {
			this.completionListener.onClick(null);
		}

		dismissAllowingStateLoss();

		final boolean isSound = mediaInfo.isAudio();

		// activity can already be null if a finish-on-exit path has run, so the runnable is
		// skipped in that case.
		if (this.activity != null) {
			this.activity.runOnUiThread(new BroadcastSavedRunnable(this, isSound));
		}
	}

	/*
	 * @see com.melletro.videokit.BroadcastListener#isEnabled()
	 */
	@Override
	public final boolean isEnabled() {
		// Lets the broadcast receiver check the same gate that onBroadcastReceive uses.
		return this.broadcastEnabled;
	}

	public SaveAsDialogFragment() {
	}

	public static SaveAsDialogFragment newInstance(
	  ExportJob mediaInfo) {
		SaveAsDialogFragment f = new SaveAsDialogFragment();
		Bundle args = new Bundle();
		mediaInfo.saveToBundle(args);
		// Instances built here always finish their host activity when dismissed or cancelled.
		args.putBoolean("SaveAsDialogFragment.m_bFinishActivityOnExit", true);
		f.setArguments(args);

		return f;
	}

	public final void showDialog(FragmentActivity activity) {
		try {
			// A failure while popping is passed to com.a.a.d.a, and the dialog is still shown.
			activity.getSupportFragmentManager().popBackStack(null,
			  FragmentManager.POP_BACK_STACK_INCLUSIVE);
		} catch (Throwable e) {
			com.a.a.d.a(e);
		}

		show(activity.getSupportFragmentManager(), "SaveAsDialogFragment");
	}

	protected final void onSaveClicked() {

		final String oldFileName = mediaInfo.getOutputPath();
		// Without an output path there is nothing to rename or scan, so the click is ignored.
		if (oldFileName == null) {
			AppLog.info("SaveAsDialog.processSaveButtonClick, output file is NULL!");
			return;
		}

		final String newName = this.nameEdit.getText().toString();
		final String ext = ActivityInitializer.getExtension(oldFileName);
		String oldPathName = ActivityInitializer.getParentPath(oldFileName);

		// A '/' is added after the parent path and a '.' before the extension. For example, parent
		// /a/b, name trip and extension mp4 give /a/b/trip.mp4.
		oldPathName = oldPathName + "/";

		String newFilename = oldPathName + newName;
		newFilename = newFilename + ".";
		newFilename = newFilename + ext;

		// file base name has been changed. change the path name of the file
		if (newFilename.equals(oldFileName) == false) {

			// file with same name already exists. Abort the save operation
			if (ActivityInitializer.fileExists(newFilename)) {
				// Refuses to overwrite an existing file and leaves the dialog open so another name
				// can be typed.
				Toast.makeText(this.activity, "ERROR: File already exists!",
				  Toast.LENGTH_SHORT).show();
				return;
			}

			// After renaming, the fileExists checks below decide which path is actually scanned.
			ActivityInitializer.renameFile(oldFileName, newFilename);
			AppLog
			  .info("SaveAsDialog, savebtn.onClick, scanning media file: "
				+ oldFileName);
		}

		// try and save the file with new filename
		if (ActivityInitializer.fileExists(newFilename)) {
			// Shows progress, records the path, starts the scan and arms the 8-second timeout, in
			// that order.
			showProgress();
			this.filePath = newFilename;
			this.mediaScanner.scanFile(newFilename);
			startTimeout();
		}
		// file with new filename does not exist
		else {
			// try to save file with old filename
			if (ActivityInitializer.fileExists(oldFileName)) {
				showProgress();
				this.filePath = oldFileName;
				this.mediaScanner.scanFile(oldFileName);
				startTimeout();
				// newFilename falls back to the old name, so the extension check below tests the
				// file that was actually scanned.
				newFilename = oldFileName;
			}
			else {
				AppLog.error("SaveAsDialog - setOnClickListener - ERROR, m_Filepath: "
				  + oldFileName + " newFilePath: " + newFilename);
			}
		}

		// For extensions that are not media types, the dialog closes right away and
		// FileSavedRunnable is posted with the audio flag and the file name.
		if (ActivityActions
		  .isMediaExtension(ActivityInitializer.getExtension(newFilename)) == false) {
			// The activity is captured before dismissing so the runnable can still be posted on
			// it.
			Activity a = activity;
			dismissAllowingStateLoss();
			boolean isSound = mediaInfo.isAudio();
			String name = ActivityInitializer
			  .getFileName(newFilename);
			a.runOnUiThread(new FileSavedRunnable(
			  this, isSound, name));
		}
	}
}
