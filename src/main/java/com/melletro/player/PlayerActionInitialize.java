package com.melletro.player;

import android.media.MediaPlayer;

import com.melletro.action.ActionExecutor;
import com.melletro.util.Log;

/*
 * Initialize the Player by setting the video path and preparing the view
 * This function uses a delayed resume() to resume execution as we have to wait 
 * after setting the Path for the prepared callback to be called before continuing
 */
public class PlayerActionInitialize extends AbstractPlayerAction
{
	public PlayerActionInitialize( PlayerData data )
	{
		m_Data	= data;
		m_Action = PlayerActionEnum.PLAYER_ACTION_INITIALIZE;

		// Set listener to prepared event
		m_Data.m_VideoView.setOnPreparedListener( new MediaPlayer.OnPreparedListener()
		{
			@Override
			public void onPrepared( MediaPlayer player ) 
			{
				Log.d("AlvoVan", "PlayerActionInitialize::onPrepared called");
				m_Data.m_State = PlayerStateEnum.PLAYER_STATE_INITIALIZED;
				ActionExecutor.getInstance().resumeExecution();
			}
		});
	}
	
	@Override
	public boolean doAction()
	{
		Log.d("PlayerActionInitialize.doAction - Entry");
		
		boolean bReturn = false;

		// Already initialized, so success is returned without reloading the path.
		if( m_Data.m_State.equals(PlayerStateEnum.PLAYER_STATE_INITIALIZED) )
		{
			Log.d("PlayerActionInitialize.doAction - Already in INITIALIZED state, do nothing");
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
				try 
				{
					// Preparation is asynchronous, so execution pauses for up to 10000 ms waiting
					// for onPrepared.
					m_Data.m_VideoView.setVideoPath(m_Data.m_FilePath);
					ActionExecutor.getInstance().pauseExecution(10000);
					bReturn = true;
				}
				catch( IllegalArgumentException iae )
				{
					Log.e("AlvoVan", "PlayerActionInitialize - IllegalArgumentException");
					iae.printStackTrace();
				}
				catch( IllegalStateException ise )
				{
					Log.e("AlvoVan", "PlayerActionInitialize - IllegalStateException");
					ise.printStackTrace();
				}
			}
		}
		return bReturn;
	}
	
	/**
	 * Returns false because completion comes through onPrepared, not through the return of
	 * doAction.
	 */
	@Override
	public boolean resumeImmediately()
	{ 
		return false; 
	}
}
