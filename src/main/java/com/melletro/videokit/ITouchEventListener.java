/*
 * Callback that is handed each touch MotionEvent as it occurs.
 */
package com.melletro.videokit;

import android.view.MotionEvent;

public interface ITouchEventListener
{
	void onTouchEventOccurred(MotionEvent e);
}
