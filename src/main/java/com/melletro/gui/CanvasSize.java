package com.melletro.gui;

/** Size in pixels of a CompoundDrawing's canvas; the view measures itself to it. */
public class CanvasSize
{
	/**
	 * Both fields start at 0 until the owner sets them.
	 */
	public float width;
	public float height;
}
