package com.melletro.player;

import com.melletro.action.IAction;
import com.melletro.util.Log;

/*
 * Abstract class for Player Action - provides the API for player actions
 */
public abstract class AbstractPlayerAction implements IAction 
{
	/**
	 * Every subclass constructor must set m_Data and m_Action, since the state check and
	 * getActionType read them.
	 */
	protected int m_Priority;
	public PlayerActionEnum m_Action;
	protected PlayerData m_Data = null;
	
	private boolean	m_bIsCancelled = false;
	
	/**
	 * Logs and returns false when PlayerActionStateChecker rejects m_Action in the current m_Data
	 * state; m_Data must be non-null by then.
	 */
	protected boolean actionAllowedInCurrentState()
	{
		if( !PlayerActionStateChecker.canExecuteInState( m_Action, m_Data.m_State ) )
		{
			Log.e( "AlvoVan", String.format( "Player action %s cannot be executed in state %s" ,m_Action, m_Data.m_State ) );
			return false;
		}
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#getActionType()
	 */
	@Override
	public PlayerActionEnum getActionType() 
	{
		return m_Action;
	}

	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#getPriority()
	 */
	@Override
	public int getPriority() 
	{
		return m_Priority;
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#isPlayerAction()
	 */
	@Override
	public boolean isPlayerAction() 
	{
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#setPriority(int)
	 */
	@Override
	public void setPriority( int p ) 
	{
		m_Priority = p;
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#canUndo()
	 */
	@Override
	public boolean canUndo() 
	{
		// Player actions have no undo and no cancel, so undoAction and cancelAction report false.
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#canCancel()
	 */
	@Override
	public boolean canCancel() 
	{
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#undoAction()
	 */
	@Override
	public boolean undoAction() 
	{
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#cancelAction()
	 */
	@Override
	public boolean cancelAction() 
	{
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#isALongAction()
	 */
	@Override
	public boolean isALongAction()
	{
		return false;
	}

	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#isUIAction()
	 */
	@Override
	public boolean isUIAction() 
	{
		// Every player action reports itself as a UI action, not a long one.
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#isNull()
	 */
	@Override
	public boolean isNull() 
	{
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#setCanceled()
	 */
	@Override
	public void setCanceled(boolean bCancel) 
	{
		// Only records the flag; nothing in this class stops doAction when it is set.
		m_bIsCancelled = bCancel;
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#isCanceled()
	 */
	@Override
	public boolean isCanceled()
	{
		return m_bIsCancelled;
	}

	/* (non-Javadoc)
	 * @see com.melletro.action.IAction#isFailed()
	 */
	@Override
	public boolean isFailed() 
	{
		return false;
	}

	/**
	 * Failure is never tracked here, so isFailed always returns false.
	 */
	@Override
	public void setFailed(boolean isFailed) {
		// intentionally blank
	}
}
