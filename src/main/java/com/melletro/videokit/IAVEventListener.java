package com.melletro.videokit;

/**
 * This class is used by A/V preview operations such as trim-in/trim-out, split, 
 * and frame grab to notify the user of events such as action completion.
 */
public interface IAVEventListener
{
	/**
	 * Callback function for getting notified of specific actions.
	 * @param event - The event that occurred.
	 */
	void onAVEvent( AVEvent event );
}
