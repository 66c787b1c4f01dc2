/*
 * Holds the mutable player state, timing, file path, dimensions and listener shared by player
 * actions. Its fields are public and written directly, as PlayerActionStop does with m_State.
 */
package com.melletro.player;

public class PlayerData {
	
	public PlayerStateEnum m_State = PlayerStateEnum.PLAYER_STATE_IDLE;
	public PlayerStateEnum m_PreviousState = PlayerStateEnum.PLAYER_STATE_IDLE;
	
	public int m_VideoStartTime = 0;
	public int m_VideoEndTime = 0;
	public int m_VideoSeekPoint = 0;
	public String m_FilePath = null;
	public int m_VideoWidth = 0;
	public int m_VideoHeight = 0;
	public int m_ScreenWidth = 0; 
	public float m_PercentPos = 0;
	
	public IPlayerStateChangeListener m_StateChangeListener = null;
	public ZeoVideoView m_VideoView = null;

}
