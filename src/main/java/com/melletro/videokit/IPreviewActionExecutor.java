/*
 * Callback asked to run a preview action identified by an integer type.
 */
package com.melletro.videokit;

public interface IPreviewActionExecutor
{
	void executePreviewAction(int actionType);
}
