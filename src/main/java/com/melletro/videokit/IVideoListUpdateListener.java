package com.melletro.videokit;

/**
 * A listener related to receiving a notification when the video list is updated 
 */
public interface IVideoListUpdateListener 
{
	/**
	 * Notifies that the video list contents have changed.
	 */
	void videoListUpdated();
	void videoDeleted(VideoInfo v);
	void selectedVideoUpdated(VideoInfo v);
}
