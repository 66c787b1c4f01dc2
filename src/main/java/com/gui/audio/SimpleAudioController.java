/*
 * Drives a compact playback bar for a MediaPlayerControl, showing elapsed time and the position
 * within the player's start-to-end span on a 0 to 1000 scale. Views and the time formatter are
 * looked up in onFinishInflate, so they stay null until the view is inflated from XML. While
 * shown, a main-looper Handler calls updateProgress about once per second of playback, and
 * external progress callbacks call it too. Dragging sets userSeeking, which pauses those refreshes
 * while each user move seeks the player proportionally; releasing clears the flag and restarts the
 * refresh loop.
 */
package com.gui.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.core.Logger;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import java.util.Formatter;
import java.util.Locale;

import media.MediaPlayerControl;
import media.PlayerStateListener;
import media.ProgressChangeListener;

public class SimpleAudioController extends LinearLayout implements PlayerStateListener {

    //---------------------------------------------------------------------------------------------
    public SimpleAudioController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate.inflate(LayoutIds.simple_audio_controller, this);

        // bindViews searches this root; pointing it at this view lets onFinishInflate find the
        // children inflated just above.
        this.controllerView = this;
    }

    //---------------------------------------------------------------------------------------------
    public View controllerView;
    public ProgressBar progressBar;
    public TextView durationText;
    public TextView currentTimeText;
    public TextView infoText;
    public ProgressChangeListener progressChangeListener = null;
    /**
     * Shared buffer behind formatter, which appends to it; formatTime empties it before each use.
     */
    public StringBuilder formatBuilder;
    public Formatter formatter;
    public MediaPlayerControl mediaPlayer = null;
    /**
     * True between show and hide; the handler only reschedules its refresh while this is set.
     */
    public boolean showing;
    /**
     * Set during a drag, so updateProgress returns early and cannot move the thumb under the
     * finger.
     */
    public boolean userSeeking;

    //---------------------------------------------------------------------------------------------
    public void setOnProgressChangeListener(ProgressChangeListener progressChangeListener) {
        this.progressChangeListener = progressChangeListener;
    }

    //---------------------------------------------------------------------------------------------
    public MediaPlayerControl getMediaPlayer() {
        return this.mediaPlayer;
    }

    //---------------------------------------------------------------------------------------------
    @Override
    public void onStateUpdate(float v) {

    }

    //---------------------------------------------------------------------------------------------
    @Override
    public void onProgressUpdate(float v) {
        // The reported value is ignored; the position is read again from the player.
        this.updateProgress();
    }

    //---------------------------------------------------------------------------------------------
    public final void bindViews(View controllerView) {
        progressBar = controllerView.findViewById(ViewIds.mediacontroller_progress);
        if (progressBar != null) {
            // Only a SeekBar accepts drags; a plain ProgressBar only displays and gets no seek
            // listener.
            if (progressBar instanceof SeekBar) {
                SeekBar seeker = (SeekBar) progressBar;
                seeker.setOnSeekBarChangeListener(seekListener);
            }
            // The same 0 to 1000 scale is used by updateProgress and by the seek listener.
            progressBar.setMax(1000);
        }

        durationText = controllerView.findViewById(ViewIds.time);
        currentTimeText = controllerView.findViewById(ViewIds.time_current);

        infoText = controllerView.findViewById(ViewIds.info_text);

        //------------------------------------------
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        //------------------------------------------
    }

    //---------------------------------------------------------------------------------------------
    public final int updateProgress() {
        // With no player or during a drag every view is left untouched and 0 is returned.
        if (mediaPlayer == null || userSeeking)
            return 0;
        // Both values are relative to the start position. Example: start 10,000, end 70,000 and
        // current 25,000 ms give position 15,000 and duration 60,000.
        int position = mediaPlayer.getCurrentPosition() - mediaPlayer.getStartPosition();
        int duration = mediaPlayer.getEndPosition() - mediaPlayer.getStartPosition();
        if (progressBar != null) {
            // A zero or negative span leaves the bar where it is instead of dividing by zero.
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                // Continuing the example, 1000 * 15,000 / 60,000 = 250; in int arithmetic 1000 *
                // position would overflow once position passes 2,147,483 ms.
                progressBar.setProgress((int) pos);
            }
        }
        if (durationText != null)
            durationText.setText(formatTime(mediaPlayer.getEndPosition()));
        if (currentTimeText != null)
            currentTimeText.setText(formatTime(position));

        return position;
    }

    //---------------------------------------------------------------------------------------------
    public void show(int timeout) {
        // Only the first show after a hide refreshes immediately; each call still posts a
        // SHOW_PROGRESS message.
        if (!showing) {
            updateProgress();
            showing = true;
        }
        handler.sendEmptyMessage(SHOW_PROGRESS);
    }

    //---------------------------------------------------------------------------------------------
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;

    //---------------------------------------------------------------------------------------------
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int pos;
            switch (msg.what) {
                case FADE_OUT:
                    hide();
                    break;
                case SHOW_PROGRESS:
                    // Without a player the message is dropped and no further tick is scheduled.
                    if (mediaPlayer == null)
                        return;
                    pos = updateProgress();
                    if (!userSeeking && showing && mediaPlayer.isPlaying()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        // Aligns the next tick to the next whole second: at 12,345 ms the delay is
                        // 1000 - 345 = 655 ms. The loop ends on its own once playback stops, the
                        // bar is hidden or a drag begins.
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
            }
        }
    };

    //---------------------------------------------------------------------------------------------
    public void hide() {
        if (showing) {
            try {
                // Removing queued ticks together with clearing showing ends the refresh loop.
                handler.removeMessages(SHOW_PROGRESS);
            } catch (IllegalArgumentException ex) {
                Logger.warn("MediaController already removed");
            }
            showing = false;
        }
    }

    //---------------------------------------------------------------------------------------------
    public final String formatTime(int timeMs) {
        // Example: 3,725,000 ms is 3725 s, that is 1 h, 2 min, 5 s, giving 1:02:05; 65,000 ms
        // gives 01:05.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Without this reset each result would also contain every earlier formatted time.
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    //---------------------------------------------------------------------------------------------
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here rather than in the constructor, so progressBar, the text views and
        // formatter stay null for an instance that never receives this callback.
        if (controllerView != null) {
            bindViews(controllerView);
        }
    }

    //---------------------------------------------------------------------------------------------
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the touch so it does not reach views behind the controller.
        show(3000);
        return true;
    }

    //---------------------------------------------------------------------------------------------
    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show(3000);
        // Returning false lets the trackball event continue to other handlers after the refresh.
        return false;
    }

    //---------------------------------------------------------------------------------------------
    @Override
    public void setEnabled(boolean enabled) {
        if (progressBar != null) {
            // Disabling the bar as well stops drags from seeking while the controller is disabled.
            progressBar.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    //---------------------------------------------------------------------------------------------
    public final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            show(60 * 60 * 1000);

            userSeeking = true;
            // Also cancels the SHOW_PROGRESS that show just posted, so nothing redraws the bar
            // during the drag.
            handler.removeMessages(SHOW_PROGRESS);
            if (progressChangeListener != null) {
                progressChangeListener.onSeekStarted();
            }
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            // setProgress calls from updateProgress also land here; skipping them keeps a refresh
            // from seeking the player.
            if (!fromuser)
                return;
            if (mediaPlayer == null)
                return;

            // This uses the same start/end span as updateProgress, so the seek target matches the
            // bar's scale.
            long newposition = mediaPlayer.getStartPosition()
                    + ((long) (mediaPlayer.getEndPosition() - mediaPlayer.getStartPosition()) * progress) / 1000L;
            // Example: start 10,000, end 70,000 and progress 250 give 10,000 + 60,000 * 250 / 1000
            // = 25,000 ms; the long product keeps span * progress from overflowing int. The player
            // seeks on every move, not only on release.
            mediaPlayer.seekTo((int) newposition);
            // The label shows time relative to start, as updateProgress does, because the paused
            // refresh loop does not update it during the drag.
            if (currentTimeText != null)
                currentTimeText.setText(formatTime((int) (newposition - mediaPlayer.getStartPosition())));
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // Clearing the flag first lets updateProgress redraw; the explicit SHOW_PROGRESS
            // restarts the tick loop that onStartTrackingTouch cancelled.
            userSeeking = false;
            updateProgress();
            show(3000);
            handler.sendEmptyMessage(SHOW_PROGRESS);
            if (progressChangeListener != null) {
                progressChangeListener.onSeekFinished(0L);
            }
        }
    };

    //---------------------------------------------------------------------------------------------
    public void setInfoText(String info) {
        infoText.setText(info);
    }

    //---------------------------------------------------------------------------------------------
    public void setMediaPlayer(MediaPlayerControl player) {
        // Here the current time label shows the start position itself, while durationText shows
        // the absolute end position as updateProgress does.
        mediaPlayer = player;
        if (durationText != null)
            durationText.setText(formatTime(player.getEndPosition()));
        if (currentTimeText != null)
            currentTimeText.setText(formatTime(mediaPlayer.getStartPosition()));
    }

}
