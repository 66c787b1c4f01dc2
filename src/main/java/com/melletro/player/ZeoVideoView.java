package com.melletro.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.VideoView;

import com.melletro.videokit.ITouchEventListener;

/**
 * The plain version's video view: a VideoView that knows whether its player is prepared and
 * passes a seek-complete listener on to the MediaPlayer once it is.
 */
public class ZeoVideoView extends VideoView
{
	private MediaPlayer m_MediaPlayer;
	private boolean m_bPrepared;
	private MediaPlayer.OnPreparedListener m_PreparedListener;
	private MediaPlayer.OnSeekCompleteListener m_SeekCompleteListener;
	private ITouchEventListener m_TouchEventListener;

	public ZeoVideoView(Context context)
	{
		super(context);
		init();
	}

	public ZeoVideoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public ZeoVideoView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	private void init()
	{
		// This goes to super because this class's override only stores the outer listener;
		// VideoView must hold this internal one.
		super.setOnPreparedListener(mp -> {
			m_MediaPlayer = mp;
			m_bPrepared = true;
			// A seek listener stored before preparation is attached here; a null clears any
			// earlier one.
			mp.setOnSeekCompleteListener(m_SeekCompleteListener);
			if (m_PreparedListener != null)
				m_PreparedListener.onPrepared(mp);
		});
	}

	@Override
	public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener)
	{
		m_PreparedListener = listener;
	}

	public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener)
	{
		m_SeekCompleteListener = listener;
		// Before preparation the listener is only stored; the prepared callback attaches it.
		if (m_MediaPlayer != null && m_bPrepared)
			m_MediaPlayer.setOnSeekCompleteListener(listener);
	}

	public boolean isPrepared() { return m_bPrepared; }

	@Override
	public void setVideoPath(String path)
	{
		// Cleared before the new path, so isPrepared stays false until the new source is prepared.
		m_bPrepared = false;
		m_MediaPlayer = null;
		super.setVideoPath(path);
	}

	public void setVideoFile(String path) { setVideoPath(path); }

	/** The listener hears each touch that starts on the video (its ACTION_DOWN). */
	public void setTouchEventListener(ITouchEventListener listener) { m_TouchEventListener = listener; }

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		// Only ACTION_DOWN is forwarded, and the listener never consumes the event; VideoView
		// still handles it.
		if (m_TouchEventListener != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN)
			m_TouchEventListener.onTouchEventOccurred(ev);
		return super.onTouchEvent(ev);
	}

	public void startVideo() { start(); }

	public void pauseVideo() { pause(); }

	public boolean isVideoPlaying() { return isPlaying(); }

	public void stopVideo() { releasePlayer(); }

	/** Stops playback and releases the player; a new setVideoPath is needed to play again. */
	public void releasePlayer()
	{
		// State is cleared first, so isPrepared is already false when playback stops.
		m_bPrepared = false;
		m_MediaPlayer = null;
		stopPlayback();
	}
}
