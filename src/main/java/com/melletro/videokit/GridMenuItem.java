package com.melletro.videokit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melletro.R;

/**
 * A cell of GridVideoMenuDialog's grid (layout grid_video_menu_item): the entry's icon and label;
 * a tap hands the entry's MENU_ID to its click listener.
 */
public class GridMenuItem extends LinearLayout
{
	public GridMenuItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Call this after inflation, because findViewById needs the layout's children; calling it
	 * again replaces the click listener.
	 */
	public void setMenuInfo(final MenuInfo m)
	{
		((ImageView) findViewById(R.id.grid_video_menu_item_icon)).setImageResource(m.m_IconResourceId);
		((TextView) findViewById(R.id.grid_video_menu_item_text)).setText(m.m_Text);
		setOnClickListener(v -> {
			// The listener is read at tap time, so it can be set on the MenuInfo after this call.
			if (m.m_ClickListener != null)
				m.m_ClickListener.onClick(m.m_MenuId);
		});
	}
}
