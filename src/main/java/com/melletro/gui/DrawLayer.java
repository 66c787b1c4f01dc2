package com.melletro.gui;

import android.graphics.Canvas;

/**
 * A layer of a CompoundDrawing: draws itself, scores a touch down (negative declines it; the
 * highest score gets it) and handles touches, setting TouchState.handled when it uses one.
 */
public interface DrawLayer
{
	void draw(Canvas canvas);

	/**
	 * Asked only on touch down, and any negative value declines the touch.
	 */
	float touchScore(TouchState touchState);

	void handleTouch(TouchState touchState);
}
