package com.melletro.gui;

/**
 * The touch a CompoundDrawing hands its layers: position, action (1 down, 2 up, 3 cancel, 4 move,
 * 0 other) and whether a layer handled it.
 */
public class TouchState
{
	/**
	 * These codes differ from MotionEvent's ACTION_* values, so those must not be copied in
	 * directly.
	 */
	public int action;
	public int flags;
	public int pointerCount;
	public float x;
	public float y;
	public long time;
	public long duration;
	public boolean handled;
}
