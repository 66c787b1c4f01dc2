package com.melletro.player;

/*
 * Register listener on state machine to receive callback on player state change
 */
public interface IPlayerStateChangeListener 
{
	/**
	 * Called with the new state after an action changes it.
	 */
	public void stateChanged( PlayerStateEnum state );
}
