/*
 * Callback that receives a menu id, such as GridVideoMenuDialog's MENU_ID values.
 */
package com.melletro.videokit;

public interface IMenuSelectionListener
{
	void onMenuItemSelected(int menuId);
}
