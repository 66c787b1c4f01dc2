/*
 * Seeks the shared video view to the stored seek point and holds the action executor until the
 * view's seek-complete callback resumes it. While a seek is pending the state is SEEKING and the
 * prior state is kept in the shared data so the callback can restore it; the m_bSeekInitiated flag
 * ties the callback to seeks started here.
 */
package com.melletro.player;

import android.media.MediaPlayer;

import com.melletro.action.ActionExecutor;
import com.melletro.util.Log;

/*
 * Seek to a video point in the video
 */
public class PlayerActionSeek extends AbstractPlayerAction
{
	/**
	 * Set just before seekTo and cleared by the callback; a completion arriving while false is
	 * only logged and does not resume the executor.
	 */
	private boolean	m_bSeekInitiated = false;
	
	public PlayerActionSeek( PlayerData data )
	{
		m_Data	= data;
		m_Action = PlayerActionEnum.PLAYER_ACTION_SEEK;

		// Set listener
		m_Data.m_VideoView.setOnSeekCompleteListener( new MediaPlayer.OnSeekCompleteListener()
		{
			@Override
			public void onSeekComplete(MediaPlayer mediaPlayer)
			{
				if( !m_bSeekInitiated )
				{
					Log.w("AlvoVan", "onSeekComplete - Seek not initiated");
				}
				else
				{
					if(m_Data.m_State == PlayerStateEnum.PLAYER_STATE_SEEKING )
					{
						m_Data.m_State = m_Data.m_PreviousState;
					}
					else
					{
						Log.w("AlvoVan", String.format("onSeekComplete is called in invalid state %s", m_Data.m_State));
					}
					ActionExecutor.getInstance().resumeExecution();
					m_bSeekInitiated = false;
				}
			}
		});
	}
	
	@Override
	public boolean doAction()
	{
		boolean  bReturn = false;
		
		Log.d("PlayerActionSeek.doAction - Entry");
		
		if( !actionAllowedInCurrentState() )
		{
			bReturn = false;
		}
		else
		{
			// ignore if at beginning
			if( m_Data.m_State == PlayerStateEnum.PLAYER_STATE_INITIALIZED && 
				m_Data.m_VideoSeekPoint == 0 )
			{
				bReturn = true;
			}
			else
			{
				// If the view is not prepared the action logs and returns false without changing
				// state.
				if( !m_Data.m_VideoView.isPrepared() )
				{
					Log.w("PlayerActionSeek.doAction - Video is not prepared");
				}
				else
				{
					// Keeping the earlier state when already SEEKING stops a repeated seek from
					// overwriting it, so completion returns to, say, PLAYING rather than SEEKING.
					if( m_Data.m_State != PlayerStateEnum.PLAYER_STATE_SEEKING )
						m_Data.m_PreviousState = m_Data.m_State;
					m_Data.m_State = PlayerStateEnum.PLAYER_STATE_SEEKING;
					m_bSeekInitiated = true;
					m_Data.m_VideoView.seekTo(m_Data.m_VideoSeekPoint);
					// Pauses the executor with a 1000 argument; the seek-complete callback calls
					// resumeExecution to continue.
					ActionExecutor.getInstance().pauseExecution(1000);
					bReturn = true;
				}
			}
		}
		return bReturn;
	}

	@Override
	public boolean resumeImmediately()
	{ 
		return false; 
	}
}
