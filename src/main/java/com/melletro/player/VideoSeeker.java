package com.melletro.player;

import android.app.Activity;
import android.media.MediaPlayer;

import com.melletro.action.ActionExecutor;
import com.melletro.action.ITimeoutEventListener;
import com.melletro.util.Log;

/**
 * This class is used to do frame-by-frame navigation. This is necessary because 
 * Android multimedia API does not support this.  
 */
public class VideoSeeker implements ITimeoutEventListener {
	
	private ZeoVideoView m_VideoView = null;
	private Activity m_Activity = null;
	
	private boolean m_bStartStopScheduled = false;
	private boolean m_bSeekScheduled = false;
	private boolean m_bPlayScheduled = false;
	private boolean m_bPauseScheduled = false;
	
	private int m_Delay = 0;
	private int m_DelayCounter = 0;
	
	private int m_VideoSeekPosition = -1;
	
	/**
	 * Constructor.
	 * @param videoView The {@link ZeoVideoView} instance that does the playback.
	 * @param activity The activity that is responsible for the {@link ZeoVideoView} instance.
	 */
	public VideoSeeker(ZeoVideoView videoView, Activity activity) {
		m_VideoView = videoView;
		m_Activity = activity;
		
		videoView.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
			
			@Override
			public void onSeekComplete(MediaPlayer mp) {
				Log.d("VideoSeeker.onSeekComplete");
				// Playback resumes after a seek only when stepBackward scheduled both a seek and a
				// play; a plain seekTo does not restart stepping.
				if (m_bSeekScheduled && m_bPlayScheduled) {
					ActionExecutor.getInstance().registerTimeoutEventListener(VideoSeeker.this, true);
				}
			}
		});
		
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			
			@Override
			public void onPrepared(MediaPlayer mp) {
			}
		});
	}
	
	/**
	 * Seeks to the indicated point in the video.
	 * @param pos Position of the seek point in millisec. first frame = 0 msec.
	 */
	public void seekTo(int pos) {
		m_bSeekScheduled = true;
		m_VideoView.seekTo(pos);
	}
	
	/**
	 * Starts the video and repeatedly pauses it after a given time. At every pause point
	 * step forward by a given delay. 
	 * @param delayInMillis The time between two stops in millisec.
	 */
	public void stepForward(int delayInMillis) {
		// The delay counter restarts at zero, so the first start happens once delayInMillis has
		// elapsed in 50 ms ticks, e.g. 120 ms needs 3 ticks.
		m_bPlayScheduled = true;
		m_bPauseScheduled = false;
		m_Delay = delayInMillis;
		m_DelayCounter = 0;
		ActionExecutor.getInstance().registerTimeoutEventListener(this, true);
		
		m_bPlayScheduled = true;
	}

	/**
	 * Steps backward in a given time delay.
	 * @param delayInMillis Backward delay in millisec.
	 */	
	public void stepBackward(int delayInMillis) {
		// Pending player actions and this listener are removed first so a stepping cycle already
		// running cannot restart playback mid-seek.
		ActionExecutor.getInstance().cleanUpPlayerActions();
		ActionExecutor.getInstance().unregisterTimeoutEventListener(this, true);
		
		// Always steps back 200 ms regardless of delayInMillis; at positions of 200 ms or less
		// nothing happens.
		int seekPos = m_VideoView.getCurrentPosition() - 200;
		if (seekPos > 0) {
			m_bPlayScheduled = true;
			m_bPauseScheduled = false;
			
			m_bSeekScheduled = true;
			
			m_Delay = delayInMillis;
			m_DelayCounter = 0;
			
			// The stepping timer is not registered here; onSeekComplete registers it once the seek
			// finishes.
			seekTo(seekPos);
		}
	}
	
	/**
	 * Unregisters from the action executor and clears all scheduled operations.
	 */
	@Override
	public void finalize() {
		ActionExecutor.getInstance().cleanUpPlayerActions();
		ActionExecutor.getInstance().unregisterTimeoutEventListener(this, true);
		
		m_bStartStopScheduled = false;
		m_bSeekScheduled = false;
		m_bPlayScheduled = false;
		m_bPauseScheduled = false;
	}

	/**
	 * Stops the playback. It issues stop playback on the {@link ZeoVideoView} instance
	 * and waits until the video actually stops. 
	 */	
	public void stopPlayback() {
		// Blocks the caller for up to 3000 ms, polling every 20 ms, like
		// PlayerActionStop.doAction.
		final int playerStopTimeout = 3000;
		final int sleepTime = 20;
		int totalWaitTime = 0;
		
		m_VideoView.stopPlayback();
		while (m_VideoView.isPlaying() && totalWaitTime < playerStopTimeout) {
			try {
				Thread.sleep(sleepTime);
				totalWaitTime += sleepTime;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}		
	}

	/**
	 * Called on every 50th millisec. See {@link ITimeoutEventListener} interface. 
	 */	
	@Override
	public void sleepPeriodTimeout() {
		Log.v("VideoSeeker.sleepPeriodTimeout");
		// Assumes this is called every 50 ms; the counter is only ever reset by stepForward and
		// stepBackward.
		m_DelayCounter += 50;
		if (m_bPlayScheduled && m_DelayCounter >= m_Delay) {
			Log.v("VideoSeeker.sleepPeriodTimeout - start");
			// The position at start is recorded so the pause happens only after playback has moved
			// past it, giving at least one new frame.
			m_VideoSeekPosition = m_VideoView.getCurrentPosition();
			m_VideoView.start();
			m_bPlayScheduled = false;
			m_bPauseScheduled = true;
		} else if (m_bPauseScheduled) {
			if (m_VideoView.getCurrentPosition() > m_VideoSeekPosition) {
				Log.v("VideoSeeker.sleepPeriodTimeout - pause");
				m_VideoView.pause();
				m_bPauseScheduled = false;
				
				// Unregistering ends the cycle; a new step must call stepForward or stepBackward
				// again.
				ActionExecutor.getInstance().unregisterTimeoutEventListener(this, true);
			}
		}		
	}
}
