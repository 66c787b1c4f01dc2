/*
 * A playback control bar that inflates its layout into itself, binds a progress bar and three
 * labels once inflation finishes, and polls a MediaPlayerControl to show position, duration and
 * buffer level. show posts message 2 to a main-looper handler, and each handling refreshes the
 * views and reposts itself every 100 ms. hide removes pending message 2. Dragging the seek bar
 * pauses that polling, seeks the player on each user change, and restarts polling on release. The
 * progress bar max and all position math share one 0 to 1000 scale.
 */
package com.gui.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.Logger;
import app.resources6.Layout2;
import app.resources6.ViewIds;

import com.gui.text.LabelView;

import java.util.Formatter;
import java.util.Locale;

import playback.ProgressChangeListener;

public class SimpleMediaController extends ConstraintLayout {
    /**
     * Positions and durations are treated as milliseconds by formatTime, and the buffer value as a
     * percentage that is scaled by 10 onto the 0 to 1000 bar.
     */
    public interface MediaPlayerControl {
        boolean isPlaying();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int pos);

        int getBufferPercentage();
    }

    /**
     * formatter writes into this builder, and both are created in bindViews, so formatTime needs
     * bindViews to have run first.
     */
    public StringBuilder formatBuilder;
    public Formatter formatter;
    public boolean showing;
    public boolean dragging;

    public LabelView durationLabel;
    public LabelView currentTimeLabel;
    public LabelView infoTextLabel;

    public ProgressChangeListener progressListener = null;
    public MediaPlayerControl mediaPlayer = null;
    public View rootView;
    public ProgressBar progressBar;
    /**
     * Zero means the duration is not known yet, so updateProgress re-reads it on every call until
     * the player reports a positive value.
     */
    public int cachedDuration = 0;

    public SimpleMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(Layout2.simple_media_controller, this);
        // onFinishInflate binds the child views only when rootView is set.
        rootView = this;
    }

    /**
     * Runs on the main looper so that view updates happen on the UI thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    if (mediaPlayer == null) return;

                    updateProgress();
                    // Reposts only while all three conditions hold, so the 100 ms chain ends by
                    // itself once playback pauses, the bar is hidden or a drag starts.
                    if (!dragging && showing && mediaPlayer.isPlaying()) {

                        msg = obtainMessage(2);
                        sendMessageDelayed(msg, 100);
                    }
                    break;
                case 1:
                    hide();
                    break;
            }
        }
    };

    public final int updateProgress() {
        // Returning early while dragging keeps the thumb where the user put it instead of snapping
        // back to the player position.
        if (mediaPlayer == null || dragging) {
            return 0;
        }

        int position = mediaPlayer.getCurrentPosition();
        if (cachedDuration <= 0) {
            cachedDuration = mediaPlayer.getDuration();
            if (durationLabel != null)
                durationLabel.setText(formatTime(cachedDuration));
        }
        if (progressBar != null) {
            if (cachedDuration > 0) {
                // Long math avoids int overflow. For example, 30000 ms of 120000 gives
                // 1000*30000/120000 = 250 on the bar.
                long pos = 1000L * position / cachedDuration;
                progressBar.setProgress((int) pos);
            }
            int percent = mediaPlayer.getBufferPercentage();
            // Percent times 10 fits the same 1000 max, so 45% becomes 450.
            progressBar.setSecondaryProgress((int) percent * 10);
        }

        if (currentTimeLabel != null)
            currentTimeLabel.setText(formatTime(position));
        return position;
    }

    /**
     * Show the controller on screen and start updating its progress.
     */
    public void show(int timeout) {
        if (!showing) {
            updateProgress();
            showing = true;
        }

        // cause the progress bar to be updated even if showing
        // was already true.
        uiHandler.sendEmptyMessage(2);
    }

    /**
     * Show the controller on screen without a timeout.
     */
    public void showIndefinitely() {
        show(0);
    }

    public void hide() {
        if (showing) {
            try {
                uiHandler.removeMessages(2);
            } catch (IllegalArgumentException ex) {
                Logger.warn( "MediaController already removed");
            }
            showing = false;
        }
    }

    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        public void onStartTrackingTouch(SeekBar bar) {
            // show runs before dragging is set, so the message 2 it posts is still queued and is
            // then removed below.
            show(3600000);

            dragging = true;

            // By removing these pending progress messages we make sure
            // that a) we won't update the progress while the user adjusts
            // the seekbar and b) once the user is done dragging the thumb
            // we will post one of these messages to the queue again and
            // this ensures that there will be exactly one message queued up.
            uiHandler.removeMessages(2);

            if (progressListener != null) {
                progressListener.onTrackingStarted();
            }
        }


        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (!fromuser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }
            if (mediaPlayer == null)
                return;
            // Maps the thumb back to milliseconds using a fresh getDuration: progress 250 of
            // duration 120000 gives 30000.
            long newposition = (long) mediaPlayer.getDuration() * progress / 1000L;
            mediaPlayer.seekTo((int) newposition);
            if (currentTimeLabel != null)
                currentTimeLabel.setText(formatTime((int) newposition));
        }

        public void onStopTrackingTouch(SeekBar bar) {
            // dragging is cleared first so that updateProgress reads the player again instead of
            // returning 0.
            dragging = false;
            updateProgress();
            show(3000);

            // Ensure that progress is properly updated in the future.
            uiHandler.sendEmptyMessage(2);

            if (progressListener != null) {
                // The listener always receives 0L here.
                progressListener.onTrackingStopped(0L);
            }
        }
    };

    public final String formatTime(int timeMs) {
        // Integer division drops partial seconds. For example, 3725000 ms gives 3725 s, which is 1
        // h 2 min 5 s and prints as "1:02:05". 65000 ms prints as "01:05".
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // Formatter appends to the shared builder, so without this reset each result would carry
        // the previous text.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    public MediaPlayerControl getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (rootView != null)
            bindViews(rootView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        show(3000);
        // Consuming the touch keeps taps on the bar from passing through, and each tap calls show
        // again.
        return true;
    }

    @Override
       public boolean onTrackballEvent(MotionEvent ev) {
           show(3000);
           // Returns false so the trackball event still reaches other handlers after show runs.
           return false;
}

    @Override
    public void setEnabled(boolean enabled) {
        // Mirrors the enabled state onto the progress bar so that seeking is blocked along with
        // the container.
        if (progressBar != null) {
            progressBar.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    public void setInfoText(String text) {
        // Requires bindViews to have found the info_text view.
        infoTextLabel.setText(text);
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void setOnProgressChangeListener(ProgressChangeListener listener) {
        this.progressListener = listener;
    }

    public void adjustLayoutWidth() {
        // Reads the explicit layout width. For example, 1000 px gives the bar 900 px with 50 px
        // margins on each side.
        int width = getLayoutParams().width;
        ConstraintLayout.LayoutParams params = (LayoutParams) progressBar.getLayoutParams();
        params.width = (int) (width * 0.9d);
        params.rightMargin = (int) (width * 0.05d);
        params.leftMargin = (int) (width * 0.05d);
        progressBar.setLayoutParams(params);
    }

    public final void bindViews(View view) {
        progressBar = view.findViewById(ViewIds.mediacontroller_progress);
        if (progressBar != null) {
            // Only a SeekBar gets the drag listener, while a plain ProgressBar just displays. A
            // max of 1000 matches the scale used in updateProgress and onProgressChanged.
            if (progressBar instanceof SeekBar) {
                SeekBar seeker = (SeekBar) progressBar;
                seeker.setOnSeekBarChangeListener(seekBarListener);
            }
            progressBar.setMax(1000);
        }
        durationLabel = view.findViewById(ViewIds.time);
        currentTimeLabel = view.findViewById(ViewIds.time_current);
        infoTextLabel = view.findViewById(ViewIds.info_text);

        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    public boolean isShowing() {
        return showing;
    }

    public void resetDuration() {
        // Forces the next updateProgress to re-read the duration and refresh the duration label,
        // for example after a new source is set.
        cachedDuration = 0;
    }
}
