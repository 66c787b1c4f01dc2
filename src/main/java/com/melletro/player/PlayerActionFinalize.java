/*
 * Moves the shared player data into the finalized state and notifies the state-change listener,
 * unless the state checker refuses the action in the current state.
 */
package com.melletro.player;

import com.melletro.util.Log;

/*
 * Finalize the Player
 */
public class PlayerActionFinalize extends AbstractPlayerAction
{
	public PlayerActionFinalize( PlayerData data )
	{
		m_Data	= data;
		m_Action = PlayerActionEnum.PLAYER_ACTION_FINALIZE;
	}
	
	@Override
	public boolean doAction()
	{
		boolean bReturn = true;
		
		Log.d("PlayerActionFinalize.doAction - Entry");
		
		// A second finalize returns true without a state check or another notification.
		if( m_Data.m_State.equals(PlayerStateEnum.PLAYER_STATE_FINALIZED) )
		{
			Log.d("PlayerActionFinalize.doAction - Already in FINALIZED state, do nothing");
		}
		else
		{
			if( !actionAllowedInCurrentState() )
			{
				bReturn = false;
			}
			else
			{
				m_Data.m_State = PlayerStateEnum.PLAYER_STATE_FINALIZED;
				if( m_Data.m_StateChangeListener != null )
				{
					m_Data.m_StateChangeListener.stateChanged(PlayerStateEnum.PLAYER_STATE_FINALIZED);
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
