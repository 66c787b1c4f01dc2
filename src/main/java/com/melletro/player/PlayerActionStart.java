/*
 * Starts the shared video view and blocks until it reports playing or five seconds pass, then
 * records PLAYING and notifies the state-change listener.
 */
package com.melletro.player;

import com.melletro.util.Log;

/*
 * Action to execute the start() on the video view
 */
public class PlayerActionStart extends AbstractPlayerAction
{
	public PlayerActionStart(PlayerData data)
	{
		m_Data	= data;
		m_Action = PlayerActionEnum.PLAYER_ACTION_START;
	}
	
	@Override
	public boolean doAction()
	{
		boolean  bReturn = false;
		
		Log.d("PlayerActionStart.doAction - Entry");
		
		// Already playing counts as success without calling start again.
		if( m_Data.m_State.equals(PlayerStateEnum.PLAYER_STATE_PLAYING) )
		{
			Log.d("PlayerActionStart.doAction - Already in PLAYING state, do nothing");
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
				m_Data.m_VideoView.start();
				
				// Polls every 20 ms, up to 250 sleeps or 5000 ms; an interrupted sleep is not
				// counted.
				int waitTime = 0;
				int totalWaitTime = 5000;
				int  sleepyTime = 20;
				while( !m_Data.m_VideoView.isPlaying() && waitTime < totalWaitTime) {
					try {
						Thread.sleep(sleepyTime);
						waitTime += sleepyTime;
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				// PLAYING is recorded even after a timeout; the returned value reflects whether
				// the view actually plays.
				m_Data.m_State = PlayerStateEnum.PLAYER_STATE_PLAYING;
				if( m_Data.m_StateChangeListener != null )
				{
					m_Data.m_StateChangeListener.stateChanged(PlayerStateEnum.PLAYER_STATE_PLAYING);
				}
				bReturn = m_Data.m_VideoView.isPlaying();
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
