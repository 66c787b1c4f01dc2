/*
 * Implements a media controller bar that shows elapsed time, total duration and a progress bar
 * scaled 0 to 1000 for whatever MediaPlayerControl is attached. A main-looper Handler drives
 * refreshes: message 2 calls updateProgress and re-posts itself every 100 ms while the bar is
 * showing, not being dragged, and the player is playing. Seek-bar drag callbacks pause that loop,
 * seek the player in proportion to the thumb, and notify an optional ProgressChangeListener. Child
 * views are bound only when the attribute-set constructor has inflated the layout, and progress
 * appears only after setMediaPlayer.
 */
package com.media.video.player;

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

import app.core.R;
import app.core.ui.control.ProgressChangeListener;
import app.util.DebugLog;

import java.util.Formatter;
import java.util.Locale;

public class SimpleMediaController extends LinearLayout {

	private MediaPlayerControl mediaPlayer;
	
	private View rootView;
	/**
	 * Set by showWithTimeout and cleared by hide; the refresh loop stops re-posting once it is
	 * false.
	 */
	private boolean showing;
	private TextView currentTimeText;
	private TextView durationText;
	private TextView infoText;
	private ProgressBar progressBar;
	/**
	 * True only between the seek bar's start and stop tracking callbacks, so updateProgress leaves
	 * the thumb alone while the user moves it.
	 */
	private boolean dragging;
	
	private StringBuilder formatBuilder;
	/**
	 * Writes into formatBuilder, which stringForTime empties before each format; both are created
	 * in bindViews.
	 */
	private Formatter formatter;
	
	private ProgressChangeListener progressChangeListener = null;
	
	// Message 1 hides the controller, message 2 refreshes the progress while playing
    private Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			
			switch (msg.what) {
			case 1:
				hide();
				break;
			case 2:
				if (mediaPlayer == null) {
					return;
				}
				updateProgress();
				// While playing, this gives a refresh roughly ten times a second; pausing or
				// hiding ends the chain.
				if (!dragging && showing && mediaPlayer.isPlaying()) {
					msg = obtainMessage(2);
					sendMessageDelayed(msg, 100);
				}
				break;
			}
		}
    };
	
	private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar bar) {
            // A one-hour timeout keeps the bar up for the whole drag, and removing message 2 stops
            // periodic refreshes from fighting the thumb.
            showWithTimeout(3600000);
            dragging = true;
            handler.removeMessages(2);
            if (progressChangeListener != null) {
            	progressChangeListener.onStartTrackingTouch();
            }
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
        	if (!fromuser) {
        		return;
        	}
            
        	if (mediaPlayer == null) {
        		return;
        	}

        	// The progress bar ranges from 0 to 1000
        	long newposition = ((long) mediaPlayer.getDuration() * progress) / 1000L;
        	// The long arithmetic above avoids int overflow; for example, a 120000 ms duration at
        	// progress 250 seeks to 30000 ms.
        	mediaPlayer.seekTo((int) newposition);
        	if (currentTimeText != null) {
        		currentTimeText.setText(stringForTime((int) newposition));
        	}
        }

        public void onStopTrackingTouch(SeekBar bar) {
            dragging = false;
            updateProgress();
            showWithTimeout(3000);
            // Restarts the refresh loop that onStartTrackingTouch removed.
            handler.sendEmptyMessage(2);
            if (progressChangeListener != null) {
            	progressChangeListener.onStopTrackingTouch(0L);
            }
        }
    };
    
	public SimpleMediaController(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as the parent attaches the layout's children to this view, so
		// rootView refers to the controller itself.
		View view = inflater.inflate(R.layout.simple_media_controller, this);
		rootView = view;
	}
	
	public SimpleMediaController(Context context) {
		super(context);
	}
	
	public SimpleMediaController(Context context, boolean useFastForward) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Only the attribute-set constructor sets rootView, so the other constructors leave every
		// child view null.
		if (rootView != null) {
			bindViews(rootView);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		showWithTimeout(3000);
		// Consuming the touch keeps it from passing to views underneath while re-showing the bar.
		return true;
	}
	
	@Override
	public boolean onTrackballEvent(MotionEvent ev) {
		showWithTimeout(3000);
		return false;
	}

	@Override
	public void setEnabled(boolean enabled) {
		if (progressBar != null) {
			progressBar.setEnabled(enabled);
		}
		super.setEnabled(enabled);
	}
	
	public void setInfoText(String str) {
		infoText.setText(str);
	}
	
	public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
	}
	
	public void setOnProgressChangeListener(ProgressChangeListener lis) {
		progressChangeListener = lis;
	}
	
	public MediaPlayerControl getMediaPlayer() {
		return mediaPlayer;
	}
	
	public boolean isShowing() {
		return showing;
	}
	
	public void show() {
		showWithTimeout(0);
	}

	public void showWithTimeout(int timeout) {
		if (!showing) {
			updateProgress();
			showing = true;
		}
		handler.sendEmptyMessage(2);
	}
	
	public void hide() {
		if (showing) {
			try {
				handler.removeMessages(2);
			} catch (IllegalArgumentException ex) {
				DebugLog.e("MediaController already removed");
			}
			showing = false;
		}
	}
	
	private int updateProgress() {

		// Returns early while dragging so the user's thumb position is not overwritten by the
		// player's position.
		if (mediaPlayer == null || dragging) {
			return 0;
		}
		
		int position = mediaPlayer.getCurrentPosition();
		int duration = mediaPlayer.getDuration();
		if (progressBar != null) {
			// A zero or unknown duration skips the division; otherwise, for example, 45000 of
			// 180000 ms gives progress 250.
			if (duration > 0) {
				long pos = 1000L * position / duration;
				progressBar.setProgress( (int) pos);
			}
			int percent = mediaPlayer.getBufferPercentage();
			// Buffer percentage is 0 to 100, so multiplying by 10 matches the 1000-step scale.
			progressBar.setSecondaryProgress(percent * 10);
		}

		if (durationText != null) {
			durationText.setText(stringForTime(duration));
		} 
		
		if (currentTimeText != null) {
			currentTimeText.setText(stringForTime(position));
		} 
		return position;
	}

	private void bindViews(View rootView) {
        progressBar = (ProgressBar) rootView.findViewById(R.id.mediacontroller_progress);
        if (progressBar != null) {
            if (progressBar instanceof SeekBar) {
                SeekBar seeker = (SeekBar) progressBar;
                seeker.setOnSeekBarChangeListener(seekBarListener);
            }
            // The max of 1000 is the scale shared by updateProgress and onProgressChanged.
            progressBar.setMax(1000);
        }

        durationText = (TextView) rootView.findViewById(R.id.time);
        currentTimeText = (TextView) rootView.findViewById(R.id.time_current);
        infoText = (TextView) rootView.findViewById(R.id.info_text);
       
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
	}

	private String stringForTime(int timeMs) {
		
		// For example, 3725000 ms gives 3725 s and formats as 1:02:05; 65000 ms formats as 01:05.
		int totalSeconds = timeMs / 1000;

		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;

		formatBuilder.setLength(0);
		if (hours > 0) {
			return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
		} else {
			return formatter.format("%02d:%02d", minutes, seconds).toString();
		}
	}
	
	public void resizeProgressBar() {
		// Takes the width from layout params, so the result depends on an explicit pixel width;
		// for example, width 1000 gives a 900 px bar with 50 px margins on each side.
		int width = this.getLayoutParams().width;
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
		params.width = (int) (width * 0.90);
		params.rightMargin = params.leftMargin = (int) (width * 0.05);
		progressBar.setLayoutParams(params);
	}
	
	/**
	 * Playback operations the controller polls for position, duration, buffering and play state,
	 * and calls to seek.
	 */
	public interface MediaPlayerControl {
		
	    void seekTo(int pos);
	    int getCurrentPosition();
	    int getDuration();
	    boolean isPlaying();
	    int getBufferPercentage();
	}
}
