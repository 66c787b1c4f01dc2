package com.melletro.videokit;

/**
 * Callback to receive menu selections
 */
public interface IGridMenuOnClickListener
{
	/**
	 * Receives the MENU_ID of the tapped grid item.
	 */
	void onClick(int menuId);
}
