/*
 * Pauses the shared video view synchronously: after calling pause it polls until the view stops
 * playing or a time budget runs out, then records PAUSED and notifies the listener.
 */
package com.melletro.player;

import com.melletro.util.Log;

/*
 * Pause the playback by calling the video view pause function
 */
public class PlayerActionPause extends AbstractPlayerAction
{
	public PlayerActionPause( PlayerData data )
	{
		m_Data	= data;
		m_Action = PlayerActionEnum.PLAYER_ACTION_PAUSE;
	}
	
	@Override
	public boolean doAction()
	{
		boolean bReturn = false;
		
		Log.d("PlayerActionPause.doAction - Entry");

		// Already paused counts as success, so repeated pause requests do nothing.
		if( m_Data.m_State.equals(PlayerStateEnum.PLAYER_STATE_PAUSED) )
		{
			Log.d("PlayerActionPause.doAction - Already in PAUSED state, do nothing");
			bReturn = true;
		}
		else
		{
			if( !actionAllowedInCurrentState() )
			{
				bReturn = false;
			}
			else
			{
				m_Data.m_VideoView.pause();

				// Polls every 20 ms for up to 3000 ms, at most 150 sleeps; an interrupted sleep
				// does not add to waitTime.
				int waitTime = 0;
				int totalWaitTime = 3000;
				int  sleepyTime = 20;
				while( m_Data.m_VideoView.isPlaying() && waitTime < totalWaitTime) {
					try {
						Thread.sleep(sleepyTime);
						waitTime += sleepyTime;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// PAUSED is recorded even after a timeout; only the return value tells whether
				// playback actually stopped.
				m_Data.m_State = PlayerStateEnum.PLAYER_STATE_PAUSED;
				if( m_Data.m_StateChangeListener != null )
				{
					m_Data.m_StateChangeListener.stateChanged(PlayerStateEnum.PLAYER_STATE_PAUSED);
				}
				if( !m_Data.m_VideoView.isPlaying() )
				{
					bReturn = true;
				}
			}
		}
		return bReturn;
	}
	
	@Override
	public boolean resumeImmediately()
	{ 
		return true; 
	}
}
