/*
 * Shows the video actions as a grid of icon items inside a dialog. onCreate sets up the layout and
 * the adapter, then fills m_MenuList with eight MenuInfo entries: each has a label, one of the
 * MENU_ID constants, an icon, and this dialog as its click handler. The inner adapter inflates a
 * GridMenuItem for each entry. When an item reports a click through onClick, the dialog passes the
 * menu id to the registered IMenuSelectionListener, if any, and then dismisses itself.
 */
package com.melletro.videokit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.melletro.R;

import java.util.LinkedList;
import java.util.List;

public class GridVideoMenuDialog extends Dialog
	implements IGridMenuOnClickListener
{
	/**
	 * These ids are what the selection listener receives. The grid order comes from initMenuList,
	 * not from these values: trim, split, frame grab, play, MP3, share, rename, delete.
	 */
	public static final int MENU_ID_TRIM = 1;
	public static final int MENU_ID_FRAME_GRAB = 2;
	public static final int MENU_ID_PLAY = 3;
	public static final int MENU_ID_RENAME = 4;
	public static final int MENU_ID_DELETE = 5;
	public static final int MENU_ID_SHARE = 6;
	public static final int MENU_ID_CONVERT_TO_MP3 = 7;
	public static final int MENU_ID_SPLIT = 8;
	
	// class members
	private GridView m_GridView;
	private List<MenuInfo> m_MenuList = null;
	
	// Callback to receive menu selections
	private IMenuSelectionListener m_MenuSelectionListener = null;
	private Context m_Context = null;
	
    // Adapter class
	public class GridMenuAdapter extends BaseAdapter 
	{
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) 
	    {
			// convertView is ignored, so a new item view is inflated on every call.
			GridMenuItem menuItem = (GridMenuItem)LayoutInflater.from(GridVideoMenuDialog.this.getContext()).
			    inflate(R.layout.grid_video_menu_item, parent, false);
			
			MenuInfo m = m_MenuList.get(position);
			menuItem.setMenuInfo(m);
	    	menuItem.requestLayout();
	    	
	    	// After each item is bound, the grid is asked to lay out again and the dialog window
	    	// is redrawn.
	    	GridVideoMenuDialog.this.m_GridView.requestLayout();
	    	GridVideoMenuDialog.this.getWindow().getDecorView().invalidate();
	    	
			return menuItem;
	    }

		@Override
		public final int getCount()
		{
			return m_MenuList.size();
		}

		@Override
		public final Object getItem(int position)
		{
			return m_MenuList.get(position);
		}

		@Override
		public final long getItemId(int position) 
		{
			// The position doubles as the item id.
			return position;
		}
	}

	public GridVideoMenuDialog( Context context )
	{
		super(context);
		this.m_Context = context;
		m_MenuList = new LinkedList<MenuInfo>();
	}
	
	public void registerMenuSelectionListener(IMenuSelectionListener listener)
	{
		m_MenuSelectionListener = listener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate( savedInstanceState );
		setContentView(R.layout.grid_video_menu_dialog);
		
		m_GridView = (GridView)findViewById(R.id.grid_video_menu_gridview);
		
		// The adapter reads m_MenuList directly, so the entries added by initMenuList after this
		// call are the ones the grid shows when it lays out.
		m_GridView.setAdapter(new GridMenuAdapter());
		m_GridView.setBackgroundColor(Color.BLACK);
		
		setCancelable(true);
		
		initMenuList();
	}
	
	private void initMenuList()
	{
		MenuInfo m;
		
		m = new MenuInfo(m_Context.getString(R.string.TRIM_OUT), MENU_ID_TRIM, R.drawable.ic_cut, this);
		m_MenuList.add(m);
		
		m = new MenuInfo(m_Context.getString(R.string.SPLIT), MENU_ID_SPLIT, R.drawable.ic_split_32, this);
		m_MenuList.add(m);
		
		m = new MenuInfo(m_Context.getString(R.string.GRAB_FRAME), MENU_ID_FRAME_GRAB, R.drawable.ic_camera, this);
		m_MenuList.add(m);
		
		m = new MenuInfo(m_Context.getString(R.string.PLAY), MENU_ID_PLAY, R.drawable.ic_play, this);
		m_MenuList.add(m);
		
		// This label is a literal rather than a string resource.
		m = new MenuInfo("MP3", MENU_ID_CONVERT_TO_MP3, R.drawable.ic_music, this);
		m_MenuList.add(m);
		
		m = new MenuInfo(m_Context.getString(R.string.SHARE), MENU_ID_SHARE, R.drawable.ic_share, this);
		m_MenuList.add(m);

		m = new MenuInfo(m_Context.getString(R.string.RENAME), MENU_ID_RENAME, R.drawable.ic_rename, this);
		m_MenuList.add(m);

		m = new MenuInfo(m_Context.getString(R.string.DELETE), MENU_ID_DELETE, R.drawable.ic_delete, this);
		m_MenuList.add(m);
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	public void onClick( int menuId )
	{
		if( m_MenuSelectionListener != null )
		{
			m_MenuSelectionListener.onMenuItemSelected( menuId );
		}
		// The dialog closes after any selection, even when no listener is registered.
		dismiss();
	}
}
