/*
 * Shows a dialog where the user picks a start and end time within an audio file on a range seek
 * bar, with preview playback of the chosen span. onCreateDialog restores the bounds, duration and
 * path from saved state or arguments and builds the seek bar and dialog. onStart then creates a
 * fresh AudioRangePlayer wired to that seek bar and to this fragment, and onStop stops and
 * finalizes it. Seek bar moves reach updateRangeMinValue and updateRangeMaxValue, which pause
 * playback and, once a drag ends, push the new bound to the player and seek to a preview point.
 */
package com.melletro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.R;
import com.melletro.videokit.AppConfig;
import app.core.Logger;

public class TimelineSelectionDialogFragment extends DialogFragment implements com.melletro.player.PlaybackListener{
	
	/**
	 * Set in onAttach from the activity; stays null when the activity does not implement
	 * TimelineSelectionListener, because the failed cast is caught.
	 */
	TimelineSelectionListener host = null;
	
	private TextView intervalTextView;
	
	/**
	 * Created anew in every onStart and stopped and finalized in onStop, so it is usable only
	 * between those two calls; both update methods below call it directly.
	 */
	private com.melletro.player.audio.AudioRangePlayer rangeSeekController = null;

	private String	  audioPath = null;
	/**
	 * startTime and endTime hold the selected bounds on the seek bar's scale, which runs from 0 to
	 * duration; the preview math in updateRangeMaxValue treats them as milliseconds.
	 */
	int startTime = 0;
	int endTime = 0;
	private int duration = 0;
	com.melletro.player.RangeSeekBar rangeSeekBar;
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}
	
	@Override
	public void onAttach(Activity activity) {
		// A failed cast leaves host null instead of aborting the attach; the error is logged and
		// passed on, and super.onAttach still runs.
		try {
			host = (TimelineSelectionListener) (activity);
		}
		catch (Throwable e) {
			Logger.error("EXCEPTION TimelineSelectionDialogFragment.onAttach, e: " + e.toString() + " activity: " + activity.toString());
		
			com.a.a.d.a(e);
		}
		super.onAttach(activity);
	}
	
	@Override
	public void onStart() {
		Logger.info("TimelineSelectionDialogFragment.onStart");
		
		// The display width is handed to the player each time the dialog starts.
		rangeSeekController = new com.melletro.player.audio.AudioRangePlayer(getActivity().getWindowManager().getDefaultDisplay().getWidth());
		
		rangeSeekController.setRangeSeekBar(rangeSeekBar);
		rangeSeekController.setPlaybackListener(this);
		rangeSeekController.setStartTime(startTime);
		rangeSeekController.setEndTime(endTime);
		rangeSeekController.setPath(audioPath);
		// The seek bar, listener, both bounds and the path are all set before prepare, and the
		// seek to 0 comes after prepare, placing playback at the start of the selection.
		rangeSeekController.prepare();
	
		rangeSeekController.seekTo(0);

		// rangeSeekBar and intervalTextView were created in onCreateDialog, which the fragment
		// runs before onStart.
		updateIntervalText();
		
		super.onStart();
	}
	
	@Override
	public void onStop() {
		Logger.info("TimelineSelectionDialogFragment.onStop");
		
		rangeSeekController.stop();
		rangeSeekController.finalize();
		
		super.onStop();
	}
	
	@Override
	public void onDestroy() {
		Logger.info("TimelineSelectionDialogFragment.onDestroy");
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		Logger.info("TimelineSelectionDialogFragment.onPause");
		super.onPause();
	}
	
	@Override
	public void onResume() {
		Logger.info("TimelineSelectionDialogFragment.onResume");
		super.onResume();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState){
		// The keys match the argument keys read in onCreateDialog, so a recreated dialog restores
		// the current selection rather than the one it was opened with.
		if (outState != null)
		{
			outState.putString("m_AudioPath", this.audioPath);
			outState.putInt("m_AudioStartTime", this.startTime);
			outState.putInt("m_AudioEndTime", this.endTime);
			outState.putInt("m_AudioDuration", this.duration);
		}
		
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Saved state takes precedence over arguments; missing int keys read as 0 and a missing
		// path as null.
		if (savedInstanceState != null)
		{
			startTime = savedInstanceState.getInt("m_AudioStartTime");
			endTime = savedInstanceState.getInt("m_AudioEndTime");
			duration = savedInstanceState.getInt("m_AudioDuration");
			audioPath = savedInstanceState.getString("m_AudioPath");
		}
		else
		{
			startTime = getArguments().getInt("m_AudioStartTime");
			endTime = getArguments().getInt("m_AudioEndTime");
			duration = getArguments().getInt("m_AudioDuration");
			audioPath = getArguments().getString("m_AudioPath");
		}
		
		rangeSeekBar = new com.melletro.player.RangeSeekBar(0, duration, getActivity());
		rangeSeekBar.setSelectedMinValue(startTime);
		rangeSeekBar.setSelectedMaxValue(endTime);
		rangeSeekBar.refresh();

		// The change listener is built around this fragment, so seek bar moves come back through
		// the update methods below.
		rangeSeekBar.setOnRangeSeekBarChangeListener(new TimelineRangeSeekListener(this));

		ViewGroup dialogView  = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.timeline_selection_dialog, null, false);
		
		ViewGroup rangeSeekar = (ViewGroup)dialogView.findViewById(R.id.rangeseekar_layout);
		
		// The seek bar is built in code and placed into the placeholder layout of the inflated
		// view.
		rangeSeekar.addView(rangeSeekBar);
		
		intervalTextView = (TextView)dialogView.findViewById(R.id.selected_interval_textView);
		
		return new AlertDialog.Builder(getActivity())
		.setTitle(R.string.TIME_INTERVAL_SELECTION)
		.setView(dialogView)
		.setPositiveButton(R.string.APPLY, new TimelineApplyListener(this))
		.setNegativeButton(R.string.CANCEL, new TimelineCancelListener(this))
		.create();
	}
	

	@Override
	public final void onRangeChanged(com.melletro.player.PlaybackEvent event) {
		
	}
	
	/**
	 * Playback pauses on every move, but the player's start is updated and rewound only when
	 * isDragging is false, so intermediate drag steps do not restart the preview.
	 */
	public final void updateRangeMinValue(int fromScrubber, boolean isDragging)
	{
		if (AppConfig.loggingEnabled)
			Logger.debug("updateRangeMinValue, startTime: " + fromScrubber + " isDragging: " + isDragging);
		
		startTime = fromScrubber;
		
		if (rangeSeekController.isPlaying())
			rangeSeekController.pause();
			
		
		if (isDragging == false)
		{
			rangeSeekController.setStartTime(startTime);
			rangeSeekController.seekTo(0);
		}
	}
	
	/**
	 * Mirrors updateRangeMinValue for the end bound; only a finished drag sets the player's end
	 * time and seeks to the preview point.
	 */
	public final void updateRangeMaxValue(int toScrubber, boolean isDragging)
	{
		if (AppConfig.loggingEnabled)
			Logger.verbose("updateRangeMaxValue, endTime: " + toScrubber + " isDragging: " + isDragging);
	
		endTime = toScrubber;
		
		if (rangeSeekController.isPlaying())
			rangeSeekController.pause();
		
		
		// Preview the last two seconds: with startTime 5000 and endTime 10000 the seek is to the
		// offset 3000 from the start; if endTime minus 2000 is below startTime, the seek falls back to 0.
		if (isDragging == false)
		{
			rangeSeekController.setEndTime(endTime);
			// seek to two seconds before the end, or to 0 if that falls before the start
			int audioDiff = 2000;
			int endMsec = endTime - audioDiff - startTime;
			// This also covers an end less than two seconds after the start: start 5000 and end
			// 6000 give -1000, which is clamped to 0.
			if (endMsec < 0)
				endMsec = 0;
			rangeSeekController.seekTo(endMsec);
		}

	}
	
	
	/**
	 * Reads the fields rather than the player, so callers must set startTime and endTime first; it
	 * needs intervalTextView, which exists only after onCreateDialog.
	 */
	final void updateIntervalText()
	{
		String text = FormatUtils.formatTime(startTime, false);
		text += " - ";
		text += FormatUtils.formatTime(endTime, false);
		
		intervalTextView.setText(text);
	}

		}
