/*
 * Lets the user pick a start and end time inside one audio track on a range seek bar, with a
 * preview player that follows the selection. onCreateDialog loads the interval, path and duration,
 * from saved state if present and otherwise from the arguments built by newInstance. It then
 * builds the seek bar and the view. onStart runs after the dialog exists, because it hands the
 * seek bar to a new player and writes the text view. onStop cancels the player's job, unregisters
 * it and finalizes it. The two update methods store new bounds and move the player only once a
 * drag ends.
 */
package com.melletro.gui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.R;
import com.melletro.jobs.JobListener;
import com.melletro.jobs.JobManager;
import com.melletro.player.PlayerEvent;
import com.melletro.player.PlayerEventListener;
import com.melletro.util.ActivityInitializer;
import com.melletro.videokit.AppConfig;
import com.melletro.videokit.MusicTrack;

public class TimelineSelectionDialogFragment extends DialogFragment implements PlayerEventListener {
    /**
     * Created in onCreateDialog and shared with each player built in onStart, so the player and
     * the dialog see the same selection.
     */
    com.melletro.player.RangeSeekBar rangeSeekBar;
    /**
     * Set to the host activity in onAttach; stays null when the activity does not implement
     * AudioListListener.
     */
    com.melletro.util.AudioListListener listener = null;
    /**
     * Created anew on every onStart and finalized on every onStop, so each stop and start cycle
     * gets a fresh player.
     */
    private com.melletro.player.audio.AudioPlayerStateMachine audioPlayer = null;
    private String m_AudioPath = null;
    /**
     * Interval bounds in milliseconds, as newInstance's startTimeMs and endTimeMs parameters name
     * them; user edits change them and onSaveInstanceState saves them.
     */
    int m_AudioStartTime = 0;
    int m_AudioEndTime = 0;
    /**
     * Upper bound of the seek bar; it reads 0 when newInstance got a null track, because the key
     * is then absent.
     */
    private int m_AudioDuration = 0;
    private TextView selectedIntervalTextView;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // A host that does not implement the interface throws ClassCastException here; it is
            // logged and reported, and attaching still goes on.
            this.listener = (com.melletro.util.AudioListListener) activity;
        } catch (Throwable e) {
            com.melletro.util.AppLog.error("EXCEPTION TimelineSelectionDialogFragment.onAttach, e: " + e.toString() + " activity: " + activity.toString());
            com.reporting.crash.CrashReporter.logException(e);
        }
        super.onAttach(activity);
    }

    @Override
    public void onStart() {
        com.melletro.util.AppLog.info("TimelineSelectionDialogFragment.onStart");
        // The player gets the default display's width in pixels.
        this.audioPlayer = new com.melletro.player.audio.AudioPlayerStateMachine(getActivity().getWindowManager().getDefaultDisplay().getWidth());
        this.audioPlayer.rangeSeekBar = this.rangeSeekBar;
        this.audioPlayer.player.eventListener = this;
        // Start and end are set before prepare, so the player is prepared with the interval
        // already in place.
        this.audioPlayer.setStartTime(this.m_AudioStartTime);
        this.audioPlayer.setEndTime(this.m_AudioEndTime);
        this.audioPlayer.player.audioPath = this.m_AudioPath;
        this.audioPlayer.prepare();
        this.audioPlayer.seekTo(0);
        updateIntervalText();
        super.onStart();
    }

    @Override
    public void onStop() {
        com.melletro.util.AppLog.info("TimelineSelectionDialogFragment.onStop");
        // Stops the preview playback before the player is released
        com.melletro.util.AppLog.debug("AudioPlayerStateMachine.stopPlaying");
        // The player is also removed as a listener of the shared JobManager singleton, so the
        // manager keeps no reference to it once this fragment stops.
        JobManager.getInstance().cancel(this.audioPlayer.currentJob);
        JobManager.getInstance().removeListener((JobListener) this.audioPlayer);
        this.audioPlayer.finalize();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        com.melletro.util.AppLog.info("TimelineSelectionDialogFragment.onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        com.melletro.util.AppLog.info("TimelineSelectionDialogFragment.onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        com.melletro.util.AppLog.info("TimelineSelectionDialogFragment.onResume");
        super.onResume();
    }

    /**
     * Keys match the field names and those used by onSaveInstanceState, so onCreateDialog reads
     * either bundle the same way. With a null track, the path reads back as null and the duration
     * as 0.
     */
    public static TimelineSelectionDialogFragment newInstance(MusicTrack musicTrack, int startTimeMs, int endTimeMs) {
        TimelineSelectionDialogFragment f = new TimelineSelectionDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("m_AudioStartTime", startTimeMs);
        arguments.putInt("m_AudioEndTime", endTimeMs);
        if (musicTrack != null) {
            arguments.putString("m_AudioPath", musicTrack.path);
            arguments.putInt("m_AudioDuration", musicTrack.duration);
        }
        f.setArguments(arguments);
        return f;
    }

    public final void showDialog(AppCompatActivity activity) {
        // Flag 1 is POP_BACK_STACK_INCLUSIVE; with a null name it pops the whole back stack. This
        // call is asynchronous, unlike the popBackStackImmediate used by the sibling dialogs.
        activity.getSupportFragmentManager().popBackStack(null, 1);
        show(activity.getSupportFragmentManager(), "TimelineSelectionDialogFragment");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the current fields, so a recreated dialog shows the interval as the user last
        // changed it, not the original arguments.
        if (outState != null) {
            outState.putString("m_AudioPath", this.m_AudioPath);
            outState.putInt("m_AudioStartTime", this.m_AudioStartTime);
            outState.putInt("m_AudioEndTime", this.m_AudioEndTime);
            outState.putInt("m_AudioDuration", this.m_AudioDuration);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.m_AudioStartTime = savedInstanceState.getInt("m_AudioStartTime");
            this.m_AudioEndTime = savedInstanceState.getInt("m_AudioEndTime");
            this.m_AudioDuration = savedInstanceState.getInt("m_AudioDuration");
            this.m_AudioPath = savedInstanceState.getString("m_AudioPath");
        } else {
            this.m_AudioStartTime = getArguments().getInt("m_AudioStartTime");
            this.m_AudioEndTime = getArguments().getInt("m_AudioEndTime");
            this.m_AudioDuration = getArguments().getInt("m_AudioDuration");
            this.m_AudioPath = getArguments().getString("m_AudioPath");
        }
        // The seek bar runs from 0 to the track duration; its selection is then set to the stored
        // interval and redrawn before the listener is attached.
        this.rangeSeekBar = new com.melletro.player.RangeSeekBar(0, this.m_AudioDuration, getActivity());
        this.rangeSeekBar.setSelectedMinValue(Integer.valueOf(this.m_AudioStartTime));
        this.rangeSeekBar.setSelectedMaxValue(this.m_AudioEndTime);
        this.rangeSeekBar.refreshSelection();
        this.rangeSeekBar.setOnRangeChangeListener(new TimelineRangeChangeListener(this));
        // Inflated with no parent because the AlertDialog takes ownership of the view; the seek
        // bar is added to the placeholder layout in code.
        ViewGroup contentView = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.timeline_selection_dialog, null, false);
        ViewGroup rangeSeekLayout = (ViewGroup) contentView.findViewById(R.id.rangeseekar_layout);
        rangeSeekLayout.addView(this.rangeSeekBar);
        this.selectedIntervalTextView = (TextView) contentView.findViewById(R.id.selected_interval_textView);
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.TIME_INTERVAL_SELECTION).setView(contentView).setPositiveButton(R.string.APPLY, new TimelineApplyClickListener(this)).setNegativeButton(R.string.CANCEL, new TimelineCancelClickListener(this)).create();
    }

    /**
     * The fragment is registered as the player's event listener in onStart, but events are not
     * acted on.
     */
    @Override
    public final void onPlayerEvent(PlayerEvent playerEvent) {
    }

    /**
     * Every call stores the new start and pauses playback. The player gets the new start and seeks
     * to position 0 only when isDragging is false, so while a thumb moves only the field changes.
     */
    public final void updateRangeMinValue(int minValue, boolean isDragging) {
        if (AppConfig.DEBUG) {
            com.melletro.util.AppLog.debug("updateRangeMinValue, startTime: " + minValue + " isDragging: " + isDragging);
        }
        this.m_AudioStartTime = minValue;
        if (this.audioPlayer.isPlaying()) {
            this.audioPlayer.pause();
        }
        if (!isDragging) {
            this.audioPlayer.setStartTime(this.m_AudioStartTime);
            this.audioPlayer.seekTo(0);
        }
    }

    /**
     * Works like updateRangeMinValue for the end bound. When the drag ends, it positions the
     * player near the new end instead of at 0.
     */
    public final void updateRangeMaxValue(int maxValue, boolean isDragging) {
        if (AppConfig.DEBUG) {
            com.melletro.util.AppLog.verbose("updateRangeMaxValue, endTime: " + maxValue + " isDragging: " + isDragging);
        }
        this.m_AudioEndTime = maxValue;
        if (this.audioPlayer.isPlaying()) {
            this.audioPlayer.pause();
        }
        if (!isDragging) {
            this.audioPlayer.setEndTime(this.m_AudioEndTime);
            // Previews the last 2 seconds before the new end. For example, an end of 9000 and a
            // start of 5000 seek to 7000, an offset of 2000. If that point falls before the selected
            // start, the seek goes to 0, the interval start, instead.
            int startTime = this.m_AudioEndTime - 2000 - this.m_AudioStartTime;
            if (startTime < 0) {
                startTime = 0;
            }
            this.audioPlayer.seekTo(startTime);
        }
    }

    /**
     * Shows the interval as "start - end", each part passed through
     * ActivityInitializer.formatTime; onStart calls it once the text view exists.
     */
    final void updateIntervalText() {
        this.selectedIntervalTextView.setText(new StringBuilder(String.valueOf(ActivityInitializer.formatTime(this.m_AudioStartTime, false))).append(" - ").toString() + ActivityInitializer.formatTime(this.m_AudioEndTime, false));
    }
}
