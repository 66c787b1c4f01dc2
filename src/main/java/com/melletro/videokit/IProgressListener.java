/*
 * Callback that receives each new integer progress value.
 */
package com.melletro.videokit;

public interface IProgressListener
{
	void onProgressChange(int progressValue);
}
