/*
 * Lets the user choose a start and end time within a video on a range seek bar while a video view
 * previews the chosen span. onCreateDialog restores the bounds, duration and path from saved state
 * or arguments and builds the seek bar, video view and dialog. onStart creates a fresh
 * VideoRangePlayer bound to that view and seek bar, and onStop stops and finalizes it. Seek bar
 * moves reach updateRangeMinValue and updateRangeMaxValue, which pause playback and, after a drag
 * ends, push the new bound and seek to a preview point.
 */
package com.melletro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.melletro.R;
import com.melletro.player.ZeoVideoView;
import com.melletro.videokit.AppConfig;
import app.core.Logger;

public class VideoTimelineSelectionDialogFragment extends DialogFragment implements com.melletro.player.PlaybackListener{
	
	/**
	 * Set in onAttach; stays null when the activity does not implement TimelineSelectionListener,
	 * because the failed cast is caught.
	 */
	TimelineSelectionListener host = null;
	
	private TextView intervalTextView;
	
	/**
	 * Rebuilt in every onStart because onStop finalizes the previous one; valid only between those
	 * calls.
	 */
	private com.melletro.player.VideoRangePlayer videoPlaybackController = null;

	private String	  videoPath = null;
	int startTime = 0;
	int endTime = 0;
	private int duration = 0;
	com.melletro.player.RangeSeekBar rangeSeekBar;
	/**
	 * Found in onCreateDialog and passed to the player in onStart, so onCreateDialog must have run
	 * first.
	 */
	private ZeoVideoView videoView = null;
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}
	
	@Override
	public void onAttach(Activity activity) {
		try {
			// A failed cast is logged and passed on instead of aborting the attach; super.onAttach
			// still runs.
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
		
		videoPlaybackController = new com.melletro.player.VideoRangePlayer(videoView, getActivity().getWindowManager().getDefaultDisplay().getWidth());
		
		videoPlaybackController.setRangeSeekBar(rangeSeekBar);
		videoPlaybackController.setPlaybackListener(this);
		videoPlaybackController.setStartTime(startTime);
		videoPlaybackController.setEndTime(endTime);
		videoPlaybackController.setPath(videoPath);
		// The seek bar, listener, bounds and path are all set before prepare; the seek to 0 after
		// prepare starts the preview at the selection's start.
		videoPlaybackController.prepare();
	
		videoPlaybackController.seekTo(0);

		// Uses the text view and seek bar built in onCreateDialog, which runs before onStart.
		updateIntervalText();
		
		super.onStart();
	}
	
	@Override
	public void onStop() {
		Logger.info("TimelineSelectionDialogFragment.onStop");
		
		videoPlaybackController.stop();
		videoPlaybackController.finalize();
		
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
		// The keys match those read in onCreateDialog, so recreation keeps the latest selection
		// rather than the opening arguments.
		if (outState != null)
		{
			outState.putString("m_VideoPath", this.videoPath);
			outState.putInt("m_VideoStartTime", this.startTime);
			outState.putInt("m_VideoEndTime", this.endTime);
			outState.putInt("m_VideoDuration", this.duration);
		}
		
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Saved state takes precedence over arguments; absent ints read as 0 and an absent path as
		// null.
		if (savedInstanceState != null)
		{
			startTime = savedInstanceState.getInt("m_VideoStartTime");
			endTime = savedInstanceState.getInt("m_VideoEndTime");
			duration = savedInstanceState.getInt("m_VideoDuration");
			videoPath = savedInstanceState.getString("m_VideoPath");
		}
		else
		{
			startTime = getArguments().getInt("m_VideoStartTime");
			endTime = getArguments().getInt("m_VideoEndTime");
			duration = getArguments().getInt("m_VideoDuration");
			videoPath = getArguments().getString("m_VideoPath");
		}
		
		// The seek bar spans 0 to duration with its thumbs at the restored bounds, and its
		// listener is built around this fragment.
		rangeSeekBar = new com.melletro.player.RangeSeekBar(0, duration, getActivity());
		rangeSeekBar.setSelectedMinValue(startTime);
		rangeSeekBar.setSelectedMaxValue(endTime);
		rangeSeekBar.refresh();

		rangeSeekBar.setOnRangeSeekBarChangeListener(new VideoTimelineRangeSeekListener(this));

		ViewGroup dialogView  = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.video_timeline_selection_dialog, null, false);
		
		videoView = (ZeoVideoView) dialogView.findViewById(R.id.videoview);
		
		// Puts the video view's surface above the dialog window so the preview is drawn on top.
		videoView.setZOrderOnTop(true);
		
		ViewGroup rangeSeekar = (ViewGroup)dialogView.findViewById(R.id.rangeseekar_layout);
		
		rangeSeekar.addView(rangeSeekBar);
		
		intervalTextView = (TextView)dialogView.findViewById(R.id.selected_interval_textView);
		
		final AlertDialog dialog = new AlertDialog.Builder(getActivity()).
				setPositiveButton(R.string.APPLY,
						new VideoTimelineApplyListener(this)).
						setNegativeButton(R.string.CANCEL,
								new VideoTimelineCancelListener(this)).create();
		// The title feature is removed and the view attached only after create(), both before the
		// fragment shows the dialog.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setView(dialogView);
		return dialog;
	}

	@Override
	public final void onRangeChanged(com.melletro.player.PlaybackEvent event) {

	}

	/**
	 * Playback pauses on every move; the player's start is updated and rewound only once the drag
	 * ends, so the preview does not restart on each step.
	 */
	public final void updateRangeMinValue(int fromScrubber, boolean isDragging)
	{
		if (AppConfig.loggingEnabled)
			Logger.debug("updateRangeMinValue, startTime: " + fromScrubber + " isDragging: " + isDragging);
		
		startTime = fromScrubber;
		
		if (videoPlaybackController.isPlaying())
			videoPlaybackController.pause();
			
		
		if (isDragging == false)
		{
			videoPlaybackController.setStartTime(startTime);
			videoPlaybackController.seekTo(0);
		}
	}
	
	/**
	 * Mirrors updateRangeMinValue for the end bound; only a finished drag sets the player's end
	 * and seeks.
	 */
	public final void updateRangeMaxValue(int toScrubber, boolean isDragging)
	{
		if (AppConfig.loggingEnabled)
			Logger.verbose("updateRangeMaxValue, endTime: " + toScrubber + " isDragging: " + isDragging);
	
		endTime = toScrubber;
		
		if (videoPlaybackController.isPlaying())
			videoPlaybackController.pause();
		
		
		if (isDragging == false)
		{
			videoPlaybackController.setEndTime(endTime);
			// seek to two seconds before the end, or to 0 if that falls before the start
			int videoDiff = 2000;
			// Here endMsec is the end minus 2000 without subtracting the start: start 5000 and end
			// 10000 seek to 8000, while end 6000 gives 4000, which lies before the start, so the
			// seek goes to 0.
			int endMsec = endTime - videoDiff;
			if (endMsec < startTime)
				endMsec = 0;
			videoPlaybackController.seekTo(endMsec);
		}

	}
	
	
	/**
	 * Reads the fields, so startTime and endTime must be set first; intervalTextView exists only
	 * after onCreateDialog.
	 */
	final void updateIntervalText()
	{
		String text = FormatUtils.formatTime(startTime, false);
		text += " - ";
		text += FormatUtils.formatTime(endTime, false);
		
		intervalTextView.setText(text);
	}
	
}
