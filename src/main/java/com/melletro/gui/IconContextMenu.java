package com.melletro.gui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of entries, each an icon and a text, shown as a dialog; a tap hands the entry's
 * action id to the click listener. The dialog id (the one the owner shows the menu under) is not kept.
 */
public class IconContextMenu
{
	public interface IconContextMenuOnClickListener
	{
		void onClick(int menuId);
	}

	private final Activity m_Activity;
	/**
	 * These three lists are parallel, one index per entry; addItem appends to all three so getView
	 * and the click handler line up.
	 */
	private final List<String> m_Titles = new ArrayList<>();
	private final List<Drawable> m_Icons = new ArrayList<>();
	private final List<Integer> m_ActionIds = new ArrayList<>();
	private IconContextMenuOnClickListener m_ClickListener = null;
	private DialogInterface.OnCancelListener m_CancelListener = null;
	private DialogInterface.OnDismissListener m_DismissListener = null;

	public IconContextMenu(Activity activity, int dialogId)
	{
		m_Activity = activity;
	}

	public void addItem(Resources res, String title, int imageResourceId, int actionId)
	{
		m_Titles.add(title);
		// -1 is an entry without an icon.
		m_Icons.add(imageResourceId == -1 ? null : res.getDrawable(imageResourceId, m_Activity.getTheme()));
		m_ActionIds.add(actionId);
	}

	public void setOnClickListener(IconContextMenuOnClickListener listener)
	{
		m_ClickListener = listener;
	}

	public void setOnCancelListener(DialogInterface.OnCancelListener listener)
	{
		m_CancelListener = listener;
	}

	public void setOnDismissListener(DialogInterface.OnDismissListener listener)
	{
		m_DismissListener = listener;
	}

	public Dialog createMenu(String menuTitle)
	{
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(m_Activity,
				android.R.layout.select_dialog_item, android.R.id.text1, m_Titles)
		{
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				TextView text = (TextView) super.getView(position, convertView, parent);
				// Set on every call because rows are recycled and convertView may still carry
				// another entry's icon; a null icon leaves the row text only.
				text.setCompoundDrawablesWithIntrinsicBounds(m_Icons.get(position), null, null, null);
				// 16 is in pixels, not dp.
				text.setCompoundDrawablePadding(16);
				return text;
			}
		};
		// Cancel and dismiss listeners are read here, so they must be set before createMenu; the
		// click listener is read at tap time.
		return new AlertDialog.Builder(m_Activity)
				.setTitle(menuTitle)
				.setAdapter(adapter, (dialog, which) -> {
					if (m_ClickListener != null)
						m_ClickListener.onClick(m_ActionIds.get(which));
				})
				.setOnCancelListener(m_CancelListener)
				.setOnDismissListener(m_DismissListener)
				.create();
	}
}
