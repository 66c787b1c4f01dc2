/*
 * Holds one grid menu entry's text, id, icon resource id and click listener, all set once by the
 * constructor.
 */
package com.melletro.videokit;

public class MenuInfo
{
	public String m_Text = null;
	public int m_MenuId = -1;    // id
	public int m_IconResourceId = -1; // icon resource id
	public IGridMenuOnClickListener m_ClickListener = null;
	
	public MenuInfo(String text, int menuId, int iconResourceId, IGridMenuOnClickListener clickListener)
	{
		m_Text = text;
		m_MenuId = menuId;
		m_IconResourceId = iconResourceId;
		m_ClickListener = clickListener;
	}
}
