/*
 * Declares the playback controls a player back end exposes: state queries, start at a given time,
 * pause, resume, stop, reset and initialize.
 */
package com.melletro.player;

/*
 * MediaController interface so MediaPlayer, FFMPEG, etc. can plug-n-play
 */
public interface IMediaController 
{
	public abstract boolean isPlaying();
	
	public abstract boolean isPaused();
	
	public abstract boolean requiresInitialization();

	public abstract void startPlaying(int startTime);
	
	public abstract void pausePlaying();
	
	public abstract void resumePlaying();
	
	public abstract void stopPlaying();
	
	public abstract void reset();
	
	public abstract void initialize();
}
