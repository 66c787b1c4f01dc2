package com.melletro.player;

import com.melletro.util.Log;

/**
 * Player action to stop the currently playing media.
 */
public class PlayerActionStop extends AbstractPlayerAction {

	/**
	 * Constructor
	 * @param data Player data: all components and the media context are stored here
	 */
	public PlayerActionStop(PlayerData data) {
		// Shared PlayerData is held by reference, so the state change below is visible to every
		// holder of it.
		m_Data = data;
		m_Action = PlayerActionEnum.PLAYER_ACTION_STOP;
	}

	/**
	 * Stops the media. This is a blocking call, it waits until VideoView.isPlaying returns false.  
	 */	
	@Override
	public boolean doAction() {
		final int playerStopTimeout = 3000;
		final int sleepTime = 20;
		int totalWaitTime = 0;
		
		boolean success = false;
		Log.d("PlayerActionStop.doAction - Entry");
		
		// Stopping twice is treated as success without touching the video view, even though stop
		// is also allowed by the state checker.
		if (m_Data.m_State.equals(PlayerStateEnum.PLAYER_STATE_STOPPED) ) {
			Log.d("PlayerActionInitialize.doAction - Already in STOPPED state, do nothing");
			success = true;
		} else if (actionAllowedInCurrentState()) {
			try {
				m_Data.m_VideoView.stopPlayback();
			} catch (Throwable tr) {
				// If stopPlayback throws, the state is left unchanged and false is returned.
				return success;
			}
			// Polls every 20 ms for at most 3000 ms, about 150 checks. An interrupt does not count
			// toward the timeout, so interrupts can extend the wait.
			while (m_Data.m_VideoView.isPlaying() && totalWaitTime < playerStopTimeout) {
				try {
					Thread.sleep(sleepTime);
					totalWaitTime += sleepTime;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// The state becomes STOPPED and listeners are notified even when the timeout expired
			// with the video still playing.
			m_Data.m_State = PlayerStateEnum.PLAYER_STATE_STOPPED;
			if (m_Data.m_StateChangeListener != null) {
				m_Data.m_StateChangeListener.stateChanged(PlayerStateEnum.PLAYER_STATE_STOPPED);
			}
			// Success reports whether playback really ended, independent of the state already
			// recorded.
			if (!m_Data.m_VideoView.isPlaying()) { 
				success = true;
			}
		}
		
		return success;
	}
	
	/**
	 * Returns true, to notify {@link ActionExecutor} that this action can resume the timeout immediately.
	 * @return True = this action resumes timeout immediately after execution.
	 */
	@Override
	public boolean resumeImmediately() {
		return true;
	}
}
