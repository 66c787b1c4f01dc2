package com.melletro.player;

/*
 * Simple listener with API called when video playing progress changes
 */
public interface IProgressChangeListener {
	
	/**
	 * Callbacks for a listener that tracks how far playback has got.
	 */
	public void onProgressChangeStarted();
	
	public void onProgressChanged(long progress);

}
