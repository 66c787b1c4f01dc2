/*
 * Callback pair for playback progress and completion, each given a percentage.
 */
package com.melletro.player;

public interface IPlayerProgressListener {
	
	public void onProgressChange(float percentage);
	public void onComplete(float percentage);

}
