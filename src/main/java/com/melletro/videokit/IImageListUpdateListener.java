package com.melletro.videokit;

/**
 * A listener related to receiving a notification when the image list is updated 
 */
public interface IImageListUpdateListener 
{
	/**
	 * Notifies that the image list contents have changed.
	 */
	void imageListUpdated();
	/**
	 * Reports how many images are currently checked.
	 */
	void checkedImageCountUpdated(int imageCount);
}
