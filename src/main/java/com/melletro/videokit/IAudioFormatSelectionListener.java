/*
 * Callback that receives the chosen audio format as a string.
 */
package com.melletro.videokit;

public interface IAudioFormatSelectionListener
{
	void audioFormatSelected(String audioFormat);
}
