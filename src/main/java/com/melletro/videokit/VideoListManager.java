/*
 * Keeps one shared list of the videos in the MediaStore's external video table, read through a
 * single cursor whose order comes from the sort preference and, after a requery, from an optional
 * display-name filter. Callers get the instance from getInstance with an activity, and initialize
 * must succeed before the query methods can use the content resolver and column indexes. Rows
 * become VideoInfo objects in fillVideoInfoFromCursor, which reuses cached thumbnails or schedules
 * a ThumbnailLoadAction. The ActionExecutor later reports back through executionCompleted or
 * executionFailed, which fill the thumbnail map or the failure set. List, deletion and selection
 * changes are posted as messages to a Handler that relays them to registered listeners, and the
 * cursor and thumbnail map are guarded with synchronized blocks.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.provider.MediaStore.Video;
import android.provider.MediaStore.Video.Thumbnails;

import com.melletro.R;
import com.melletro.action.ActionExecutor;
import com.melletro.action.IAction;
import com.melletro.action.IActionExecutionEventListener;
import com.melletro.action.ThumbnailLoadAction;
import com.melletro.gui.DisplayConstants;
import com.melletro.player.PlayerActionEnum;
import com.melletro.util.Log;
import com.melletro.util.Utility;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.acra.ACRA;

public class VideoListManager implements IActionExecutionEventListener, OnSharedPreferenceChangeListener
{
	/**
	 * Event codes carried in Message.arg1 and dispatched by the handler built in the constructor.
	 */
	public static final int VIDEO_LIST_UPDATE_EVENT = 1;
	public static final int VIDEO_DELETE_EVENT = 2;
	public static final int SELECTED_VIDEO_UPDATED_EVENT = 3;
	
    /**
     * Single instance, created on the first getInstance call.
     */
    private static VideoListManager s_Instance = null;

	// Database field indexes
	private int m_IdColumnIndex = -1;
	/**
	 * Stays -1 until initialize finds the column; fillVideoInfoFromCursor and getVideoInfo also
	 * use these indexes for their own one-row cursors, which works because every query here uses
	 * the same projection.
	 */
	private int m_DataColumnIndex = -1;
	private int m_DisplayNameColumnIndex = -1;
	private int m_SizeColumnIndex = -1;
	private int m_DurationColumnIndex = -1;
	private int m_ResolutionColumnIndex = -1;
	
	// Cursor over the video list
	private Cursor m_Cursor = null;
	/**
	 * Taken from the activity in initialize before the list query runs, so it is set even when
	 * that query returns null.
	 */
	private ContentResolver m_ContentResolver = null;
	/**
	 * Used as the ORDER BY of every query; initialize replaces this default with the preferred
	 * order, and setSortOrder may append " DESC".
	 */
	private String m_SortOrder = MediaColumns.DISPLAY_NAME;
	/**
	 * Listeners notified by the handler; addUpdateListener keeps out entries that are equal to an
	 * existing one.
	 */
	private Vector<IVideoListUpdateListener> m_UpdateListenerList = null;
	
	// Action execution handler
	private Handler m_ActionEventHandler = null;
	
	// Video thumbnail map
	private Map<Integer, Bitmap> m_ThumbnailMap = null;
	
	// Video thumbnail Load failures
	private Set<Integer> m_ThumbnailLoadFailureMap = null;
	
	/**
	 * Shared icon bitmap; recycleVideos skips any map entry that is this same object, so it is
	 * never recycled there.
	 */
	private Bitmap m_VideoIcon = null;
	
	/**
	 * Set only after initialize gets a non-null cursor; finalize clears it, which makes
	 * getInstance initialize again.
	 */
	private boolean m_bInitialized = false;
	/**
	 * Row count of the last successful list query; getNext and setSelectedVideoIndex bound
	 * positions by it, and getCount returns it when there is no cursor.
	 */
	private int m_Count = 0;

	/**
	 * Re-read by refresh, cleared when its video is deleted, patched by renameVideo and given its
	 * thumbnail by executionCompleted.
	 */
	private VideoInfo m_SelectedVideo = null;
	
	/**
	 * Applied only by refreshCursor as a LIKE pattern; the query in initialize ignores it.
	 */
	private String m_FilenameSearchText = null;
	
	/**
	 * Columns are looked up by name, so their order here does not affect the stored indexes.
	 */
	final static String[] m_Projection = new String[]
	{ 
		Video.Media._ID,
		Video.Media.DATA,
		Video.Media.DISPLAY_NAME,
		Video.Media.DURATION,
		Video.Media.SIZE,
		Video.Media.RESOLUTION
	};

/**
 * Protected constructor
 */
protected VideoListManager()
{
	// Keyed by the boxed media id; filled in executionCompleted and emptied per entry by
	// deleteVideo and recycleVideos.
	m_ThumbnailMap = new HashMap<Integer, Bitmap>();
	m_UpdateListenerList = new Vector<IVideoListUpdateListener>();
	// Ids whose thumbnail load failed or returned no image; fillVideoInfoFromCursor schedules no
	// new load for them until deleteVideo removes the id.
	m_ThumbnailLoadFailureMap = new HashSet<Integer>();
	
	// This handler receives notifications and passes them on to the listeners.
	m_ActionEventHandler = new Handler()
	{
		// A Handler built with the no-argument constructor is bound to the looper of the thread
		// that creates it, so listener callbacks run on that thread whichever thread posted the
		// message.
		public void handleMessage(Message msg)
		{
			// Messages arriving while no listener is registered are dropped, not kept for
			// listeners that register later.
			if(m_UpdateListenerList.isEmpty())
			{
				Log.v("VideoListManager.handleMessage, m_UpdateListenerList is EMPTY");
				return;
			}

			// Event types other than the three constants fall through all branches and are
			// ignored.
			int eventType = msg.arg1;
			
			// Update all listeners
			if(eventType == VIDEO_LIST_UPDATE_EVENT)
			{
				for(int i=0; i<m_UpdateListenerList.size(); i++)
					( (m_UpdateListenerList.elementAt(i)) ).videoListUpdated();
			}
			else if(eventType == VIDEO_DELETE_EVENT)
			{
				// obj carries the VideoInfo given to notifyDeletion.
				VideoInfo vi = (VideoInfo)msg.obj;
				for(int i=0; i<m_UpdateListenerList.size(); i++)
					( (m_UpdateListenerList.elementAt(i)) ).videoDeleted(vi);
			}
			else if(eventType == SELECTED_VIDEO_UPDATED_EVENT)
			{
				VideoInfo vi = (VideoInfo)msg.obj;
				for(int i=0; i<m_UpdateListenerList.size(); i++)
					( (m_UpdateListenerList.elementAt(i)) ).selectedVideoUpdated(vi);
			}
		}
	};
}

/**
 * Resolves the URI to a media id, queries that one row and makes it the selection. It returns
 * false for a negative id or a null cursor, and true otherwise, even when no row matched and the
 * selection was left unchanged.
 */
public boolean setSelectedVideo(Uri videoUri)
{
	Log.d("VideoListManager.setSelectedVideo(URI): " + videoUri.toString());
	int mediaId = Utility.getMediaId(videoUri);
	
	if(mediaId < 0)
		return false;
	
	Cursor cursor = null;
	try
	{
		cursor = m_ContentResolver.query(
	    		Video.Media.EXTERNAL_CONTENT_URI, 
	    		m_Projection,
	    		Video.Media._ID + "=" + String.valueOf(mediaId), 
	         	null, 
	         	m_SortOrder);
	}
	catch(Throwable t)
	{
		// A failing query is only logged; the cursor stays null and the null check below returns
		// false.
		Log.e(t.toString());
	}
		
	if(cursor == null)
	{
		Log.e("VideoListManager.setSelectedVideo(Uri), cursor is null. VIDEO: " + videoUri.toString());
		return false;
	}
	
	// When the id has no row the selection is left as it was, yet true is still returned.
	if(cursor.moveToFirst())
	{
		VideoInfo vi = new VideoInfo();
		vi.reset();
		fillVideoInfoFromCursor(vi, cursor);
		// fillVideoInfoFromCursor may only schedule the thumbnail, so the selected video's image
		// can arrive later through executionCompleted.
		setSelectedVideo(vi);
	}
	
	cursor.close();
	
	return true;
}

/**
 * Null clears the selection; no listener event is posted here.
 */
public void setSelectedVideo(VideoInfo videoInfo)
{
	if(videoInfo != null)
		Log.d("VideoListManager.setSelectedVideo(VideoInfo): " + videoInfo.m_FullPath);
	
	m_SelectedVideo = videoInfo;
}

public void setSelectedVideoIndex(int index)
{
	// Out-of-range indexes are ignored; in range, getVideoAt moves the shared cursor to build the
	// VideoInfo.
	if(index >= 0 && index < m_Count)
		m_SelectedVideo = getVideoAt(index);
}

public void setFilenameSearchText(String txt)
{
	// Takes effect only at the next refreshCursor, run by refresh, addVideo, deleteVideo or
	// renameVideo; null removes the filter.
	m_FilenameSearchText = txt;
}

public VideoInfo getSelectedVideo()
{
	return m_SelectedVideo;
}

public void setSortOrder(String sortOrder)
{
	// Example: passing DATE_TAKEN stores that column name followed by " DESC", so the newest
	// videos come first; the other orders stay ascending.
	m_SortOrder = sortOrder;
	
	if(sortOrder.equals(MediaStore.Video.Media.DATE_TAKEN))
		m_SortOrder += " DESC";
}

public void addUpdateListener(IVideoListUpdateListener listener)
{
	// First check if the listener already exists.
	if(!listenerExists(listener))
		m_UpdateListenerList.addElement(listener);
}

public void removeUpdateListener(IVideoListUpdateListener listener)
{
	// Removes the first element equal to the listener; an absent listener is a no-op.
	m_UpdateListenerList.removeElement(listener);
}

private boolean listenerExists(IVideoListUpdateListener listener)
{
	for(IVideoListUpdateListener l : m_UpdateListenerList)
	{
		if(l.equals(listener))
			return true;
	}
	
	return false;
}

public boolean isInitialized()
{
	return m_bInitialized;
}

//----------------------------------------------------------------------------------------------
//		PUBLIC METHODS
//----------------------------------------------------------------------------------------------

public static VideoListManager getInstance(Activity activity)
{
	// The first call constructs the instance, which binds its handler to the calling thread's
	// looper.
	if(s_Instance == null)
		s_Instance = new VideoListManager();
	
	// An uninitialized instance means initialize has not succeeded yet, for example because the first call
	// passed a null activity. Initialization is retried on every later call until it succeeds.
	if(!s_Instance.m_bInitialized)
	{
		// Initialize lazily once an activity is available
		if(activity != null)
			s_Instance.initialize(activity);
	}

	// May return an uninitialized instance when no activity has been given yet.
	return s_Instance;
}

/**
 * The selected video is re-read before the requery, so listeners woken by the posted update
 * already see its fresh fields; the update itself is delivered later by the handler.
 */
public void refresh()
{
	// Re-run the query and notify the listeners of the change.
	if(m_SelectedVideo != null)
		refreshSelectedVideo();
	
	refreshCursor();
	notifyUpdates();
}

//----------------------------------------------------------------------------------------------
// METHOD:		initialize
//----------------------------------------------------------------------------------------------
public void initialize(Activity activity)
{
	// Without an activity nothing is set, so getInstance will try again on its next call.
	if(activity == null)
		return;

	Log.d("AlvoVan", "VideoListManager.initialize");
	
    m_ContentResolver = activity.getContentResolver();
    
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    // Sets m_SortOrder from the "pref.sorting_order" preference, defaulting to "date", before the
    // query so the first cursor already has the preferred order; the returned old order is not
    // used here.
    getPreferredSortingOrder(prefs);
    
    // Get a cursor with the projection specified in the m_Projection variable.
    m_Cursor = m_ContentResolver.query(
    		Video.Media.EXTERNAL_CONTENT_URI, 
    		m_Projection,
         	null, 
         	null, 
         	m_SortOrder);

    // On a null cursor the column indexes stay at -1 and m_bInitialized stays false, so getInstance
    // retries. Other methods check only m_Cursor for null, not the flag.
    if(m_Cursor == null)
    {
    	Log.e("AlvoVan", "VideoListManager.initialize, cursor is null, cannot intialize!");
    	return;
    }
    
    // Stored so that getNext and getCount have a count even after the cursor is gone.
    m_Count = m_Cursor.getCount();
    
	// Get column indexes.
    m_IdColumnIndex = m_Cursor.getColumnIndex(Video.Media._ID);
    // getColumnIndex returns -1 for a column the cursor lacks, and the readers then use that index
    // as it is.
    m_DataColumnIndex = m_Cursor.getColumnIndex(Video.Media.DATA);
    m_DisplayNameColumnIndex = m_Cursor.getColumnIndex(Video.Media.DISPLAY_NAME);
    m_SizeColumnIndex = m_Cursor.getColumnIndex(Video.Media.SIZE);
    m_DurationColumnIndex = m_Cursor.getColumnIndex(Video.Media.DURATION);
    m_ResolutionColumnIndex = m_Cursor.getColumnIndex(Video.Media.RESOLUTION);

	// Register us as an action listener
	ActionExecutor.getInstance().registerExecutionEventListener(this, true);
	
	// Load the video icon
	m_VideoIcon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_video);

	m_bInitialized = true;
}

private void refreshSelectedVideo()
{
	// The selected video is re-read by id and updated in place, so every holder of this object
	// sees the new fields.
	if(m_SelectedVideo == null)
		return;
	
	Cursor cursor = m_ContentResolver.query(
    		Video.Media.EXTERNAL_CONTENT_URI,
    		m_Projection,
    		Video.Media._ID + "=" + m_SelectedVideo.m_Id,
         	null, 
         	m_SortOrder);
	
	if(cursor == null)
		return;
	
	// If the row no longer exists, the selected video keeps its old values.
	if(cursor.getCount() == 0)
	{
		cursor.close();
		return;
	}

	cursor.moveToPosition(0);
	fillVideoInfoFromCursor(m_SelectedVideo, cursor);
	Log.d("VideoListManager.refreshSelectedVideo, duration: " + m_SelectedVideo.m_Duration);
	cursor.close();
}

private void refreshCursor()
{
	// Without a cursor this does nothing, so only initialize can create the first cursor.
	if(m_Cursor == null)
		return;
	
	synchronized(m_Cursor)
	{
		if(m_Cursor != null)
			m_Cursor.close();
		
		// Example: the filter "cat" becomes the bound argument "%cat%", matching display names
		// such as "my cat.mp4"; binding it as a selection argument keeps its quotes out of the SQL
		// text.
		if(m_FilenameSearchText != null)
		{
		    m_Cursor = m_ContentResolver.query(
		    		Video.Media.EXTERNAL_CONTENT_URI, 
		    		m_Projection,
		    		MediaStore.Video.Media.DISPLAY_NAME + " LIKE ? ", 
		         	new String[] { "%" + m_FilenameSearchText + "%" }, 
		         	m_SortOrder);
		}
		else
		{
	        m_Cursor = m_ContentResolver.query(
		        		Video.Media.EXTERNAL_CONTENT_URI, 
		        		m_Projection,
		             	null, 
		             	null, 
		             	m_SortOrder);
		}
	    
	    // On a null result m_Count keeps the previous count, which getCount returns while the
	    // cursor is null.
	    if(m_Cursor != null)
	    	m_Count = m_Cursor.getCount();
	}
}

//----------------------------------------------------------------------------------------------
//		Closes the cursor.
//----------------------------------------------------------------------------------------------
@Override
public void finalize()
{
	// Clean up the query
	if(m_Cursor == null)
	{
		 // With no cursor there is nothing to close; only the flag is reset.
		 m_bInitialized = false;
		 return;
	}
	
	try
	{
		// Closing under the cursor lock waits for any block that is still using it; exceptions are
		// only logged.
		synchronized(m_Cursor)
		{
			m_Cursor.close();
		}
	}
	catch(Throwable t)
	{
		Log.e("VideoListManager.finalize - Exception caught");
		Log.e(t.toString());
	}
	
	// Dropping the reference makes later calls see no cursor, and the cleared flag makes
	// getInstance initialize again.
	m_Cursor = null;
	m_bInitialized = false;
}

//----------------------------------------------------------------------------------------------
//		ADD
//----------------------------------------------------------------------------------------------
public void addVideo()
{
	// Namely, the cursor must be reloaded.
	refreshCursor();
}

//----------------------------------------------------------------------------------------------
//		DELETE
//----------------------------------------------------------------------------------------------
public void deleteVideo(VideoInfo p_VideoInfo)
{
	int num;
	try
	{
		// Deletes the MediaStore row by id; the return value is the number of rows removed.
		num = m_ContentResolver.delete(Video.Media.EXTERNAL_CONTENT_URI, Video.Media._ID + "=" + p_VideoInfo.m_Id, null);
	}
	catch(Throwable t)
	{
		// On an exception the error is reported silently and the method returns before any cache,
		// selection or listener is touched.
		Log.e("VideoListManager.delete, m_ContentResolver.delete Exception! _ID=" + p_VideoInfo.m_Id + " fullpath: " + p_VideoInfo.m_FullPath);
		ACRA.getErrorReporter().handleSilentException(t);
		
		return;
	}
	
	// Zero deleted rows is only logged; the cleanup and notifications below still run.
	if(num == 0)
		Log.e("VideoListManager.delete, m_ContentResolver.delete failed! _ID=" + p_VideoInfo.m_Id + " fullpath: " + p_VideoInfo.m_FullPath);
	else
		Log.i("VideoListManager.delete, m_ContentResolver.delete success! _ID=" + p_VideoInfo.m_Id + " fullpath: " + p_VideoInfo.m_FullPath);
	
	// Forgetting the failure lets the id get a fresh thumbnail load if a row with it shows up
	// again.
	if(m_ThumbnailLoadFailureMap.contains(p_VideoInfo.m_IdObj))
		m_ThumbnailLoadFailureMap.remove(p_VideoInfo.m_IdObj);
	
	// Notify the listeners of the deletion.
	notifyDeletion(p_VideoInfo);

	// Clear the selected video if necessary
	if(m_SelectedVideo != null && m_SelectedVideo.m_Id == p_VideoInfo.m_Id)
		m_SelectedVideo = null;
	
	// Messages to one handler are handled in posting order, so listeners get videoDeleted before
	// the list update posted at the end of this method.
	try
	{
		// The recycled bitmap can be the one cached in the map, so its entry is removed to stop
		// fillVideoInfoFromCursor handing it out.
		if(p_VideoInfo.m_Image != null)
			p_VideoInfo.m_Image.recycle();
		
		synchronized(m_ThumbnailMap)
		{
			m_ThumbnailMap.remove(p_VideoInfo.m_IdObj);
		}
			
		// Exceptions from the recycle, requery or notification are only logged.
		refreshCursor();
		notifyUpdates();
	}
	catch(Throwable t)
	{
		Log.e(t.getMessage());
	}
}

//----------------------------------------------------------------------------------------------
//		delete(String)
// 		Deletes the video with the fullVideoPath path. It queries for the video with this path.
//----------------------------------------------------------------------------------------------
public void deleteVideo(String fullVideoPath)
{
	Cursor cursor = null;
	// Doubles single quotes so the path can sit inside a SQL string literal, e.g. it's.mp4 becomes
	// it''s.mp4 between the quotes.
	fullVideoPath = fullVideoPath.replace("'", "''");
	
	try
	{
	    cursor = m_ContentResolver.query(
	    		Video.Media.EXTERNAL_CONTENT_URI, 
	    		m_Projection,
	    		Video.Media.DATA + "='" + fullVideoPath + "'",
	         	null, 
	         	m_SortOrder);
	}
	catch(Throwable t)
	{
		Log.e("VideoListManager.deleteVideo(String) - Exception : " + t.toString());
		// A failed query is reported; the cursor stays null and the method returns below.
		ACRA.getErrorReporter().handleSilentException(t);
	}
		
	if(cursor == null)
	{
		Log.e("AlvoVan", "VideoListManager.deleteVideo(String), cursor is null. VIDEO: " + fullVideoPath);
		return;
	}
	
	// Only the first matching row is deleted; no match deletes nothing.
	if(cursor.moveToFirst())
	{
		VideoInfo vi = new VideoInfo();
		vi.reset();
		fillVideoInfoFromCursor(vi, cursor);
		
		// Goes through deleteVideo(VideoInfo) so the caches, selection and listeners are handled
		// in one place.
		deleteVideo(vi);
	}
	
	cursor.close();
}

public boolean isCursorValid()
{
	if(m_Cursor == null)
		return false;
	
	// A closed cursor counts as invalid, as does a missing one.
	return !m_Cursor.isClosed();
}

//----------------------------------------------------------------------------------------------
//		GET VIDEO INFO
//----------------------------------------------------------------------------------------------
public VideoInfo getVideoAt(int position)
{
	// Returns null when there is no cursor or the position is outside 0 to count-1.
	VideoInfo vi = null;
	
	if(m_Cursor == null)
		return vi;
	
	synchronized(m_Cursor)
	{
		// Move to the correct position in the cursor. If it is out of range, return null.
		if(position < 0 || position >= m_Cursor.getCount())
			return vi;
		
		// Moves the shared cursor; getVideoInfoAtCurrentPosition then reads the row it points at.
		m_Cursor.moveToPosition(position);
	}
	
	vi = getVideoInfoAtCurrentPosition();
	// The position lets getNext and getPrevious step from this video, and it holds for the cursor
	// order at the time of this call.
	vi.m_Position = position;

	return vi;
}

//----------------------------------------------------------------------------------------------
//		RENAME
//----------------------------------------------------------------------------------------------
public void renameVideo(VideoInfo vi, String newFullPath, String newDisplayName)
{
	ContentValues values = new ContentValues();

	// The id and size are written back unchanged; only the data path and display name change.
	values.put(MediaStore.Video.Media._ID, String.valueOf(vi.m_Id));
	values.put(MediaStore.Video.Media.DATA, newFullPath);
	values.put(MediaStore.Video.Media.DISPLAY_NAME, newDisplayName);
	values.put(MediaStore.Video.Media.SIZE, String.valueOf(vi.m_Size));
	
	m_ContentResolver.update(Video.Media.EXTERNAL_CONTENT_URI, values, Video.Media._ID + "=" + vi.m_Id, null);

	// Without a cursor the rename is stored but there is no requery and no event.
	if(m_Cursor == null)
		return;
	
	synchronized(m_Cursor)
	{
		refreshCursor();
		// Notify change
		notifyUpdates();
	}
	
	// The requery does not touch m_SelectedVideo, so its name and path are patched here and a
	// selected-video event is posted.
	if(m_SelectedVideo != null && m_SelectedVideo.m_Id == vi.m_Id)
	{
		m_SelectedVideo.m_DisplayName = newDisplayName;
		m_SelectedVideo.m_FullPath = newFullPath;

		notifySelectedVideoUpdate(m_SelectedVideo);
	}
}

//----------------------------------------------------------------------------------------------
// METHOD:		getNext
// 				Returns the VideoInfo of the next video, NULL if the given position was the last
//				video in list.
// INPUT:		p_VideoInfo	- current video info
//----------------------------------------------------------------------------------------------
public VideoInfo getNext(VideoInfo p_VideoInfo)
{
	// Example: with 5 videos, position 4 gives null and position 2 gives getVideoAt(3).
	if(p_VideoInfo.m_Position == m_Count - 1)
		return null;
	
	return getVideoAt(p_VideoInfo.m_Position + 1);
}

//----------------------------------------------------------------------------------------------
// METHOD:		getPrevious
// 				Returns the VideoInfo of the previous video, NULL if the given position was 
//				the first video in list.
//----------------------------------------------------------------------------------------------
public VideoInfo getPrevious(VideoInfo p_VideoInfo)
{
	// Position 0 gives null; any other position asks getVideoAt for the one before it.
	if(p_VideoInfo.m_Position == 0)
		return null;
	
	return getVideoAt(p_VideoInfo.m_Position - 1);
}

//----------------------------------------------------------------------------------------------
//		hasPrevious
//----------------------------------------------------------------------------------------------
public boolean hasPrevious()
{
	// Uses the shared cursor position, which the last getVideoAt or recycleVideos call set, not
	// the position of any given VideoInfo; it needs a non-null cursor.
	return (m_Cursor.getPosition() > 0);
}

//----------------------------------------------------------------------------------------------
//		hasNext
//----------------------------------------------------------------------------------------------
public boolean hasNext()
{
	// Example: with 5 rows, position 4 gives false, while position -1 before the first row gives
	// true.
	return m_Cursor.getPosition() != m_Cursor.getCount() - 1;
}

//----------------------------------------------------------------------------------------------
//		getVideoInfoAtCurrentPosition
//----------------------------------------------------------------------------------------------
private VideoInfo getVideoInfoAtCurrentPosition()
{
	VideoInfo videoInfo;
	
	if(m_Cursor == null)
		videoInfo = null;
	else
	{
		synchronized(m_Cursor)
		{
			// reset runs before the fill so fields the cursor does not set start from VideoInfo's
			// defaults.
			videoInfo = new VideoInfo();
			videoInfo.reset();
			fillVideoInfoFromCursor(videoInfo, m_Cursor);
		}
	}

	return videoInfo;
}

//----------------------------------------------------------------------------------------------
//		fillVideoInfoFromCursor
//----------------------------------------------------------------------------------------------
private void fillVideoInfoFromCursor(VideoInfo vi, Cursor cursor)
{
	// Reads the column indexes found in initialize, so the cursor must be positioned on a row of a
	// query over m_Projection.
	vi.m_Id = cursor.getInt(m_IdColumnIndex);
	vi.m_IdObj = new Integer(vi.m_Id);
	// An id with an earlier thumbnail failure is marked as not supported by the phone.
	if(m_ThumbnailLoadFailureMap.contains(vi.m_IdObj))
		vi.m_bIsSupportedByPhone = false;
	
	vi.m_FullPath = cursor.getString(m_DataColumnIndex);
	vi.m_FileNameWithoutExt = Utility.getFileNameWithoutExtension(vi.m_FullPath);
	vi.m_Format = Utility.getFileExtension(vi.m_FullPath);
	// The file name without its extension is the fallback display name.
	vi.m_DisplayName = vi.m_FileNameWithoutExt;
	
	try
	{
		// A non-empty MediaStore display name wins, with its extension stripped too; a read error
		// keeps the fallback.
		String name = cursor.getString(m_DisplayNameColumnIndex);
		if(name != null && name.length() > 0)
			vi.m_DisplayName = Utility.getFileNameWithoutExtension(name);
	}
	catch(Throwable t)
	{
		Log.e("VideoListManager.getVideoInfoAtCurrentPosition - Exception caught");
	}
	
	vi.m_Size = cursor.getInt(m_SizeColumnIndex);
	vi.m_Duration = cursor.getInt(m_DurationColumnIndex);
	
	// The resolution has the form WIDTHxHEIGHT, e.g. "1280x720" gives x=4, width 1280 and height
	// 720. Without an "x", substring throws, the error is logged, and only the raw string has been
	// stored.
	String res = cursor.getString(m_ResolutionColumnIndex);
	if(res != null && res.length() > 0)
	{
		int x = res.indexOf("x");
		try
		{
			vi.setResolutionStr(res);
			vi.setWidth(Integer.parseInt(res.substring(0, x)));
			vi.setHeight(Integer.parseInt(res.substring(x+1)));
		}catch(Throwable t)
		{
			Log.e("VideoListManager.fillVideoInfoFromCursor, exception getting resolution: " + res);
		}
	}
	
    // Builds the content URI of this video by appending its id to the external video URI.
    vi.m_Uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(vi.m_Id));

	// Load thumbnail
	synchronized(m_ThumbnailMap)
	{
		// Ids in the failure set get no image and no new load, so a broken file is not retried on
		// every read.
		if(!m_ThumbnailLoadFailureMap.contains(vi.m_IdObj))
		{
			// Check if the thumbnail for this video already exist
			if(thumnailExists(vi))
			{
				// Already exists, do not retrieve it, just get it from the map
				vi.m_Image = m_ThumbnailMap.get(vi.m_IdObj);
				Log.v("XXX getVideoAt video thumbnail exists " + vi.m_Id);
			}
			
			// A missing or recycled bitmap evicts the map entry and schedules an asynchronous
			// load. The image stays null until executionCompleted caches the bitmap and posts an
			// update that makes listeners read the row again.
			if(vi.m_Image == null || vi.m_Image.isRecycled())
			{
				if(vi.m_Image == null)
					Log.v("XXX getVideoAt img is null " + vi.m_Id);
				else if(vi.m_Image.isRecycled())
					Log.v("XXX getVideoAt img is recycled " + vi.m_Id);
					
				
				m_ThumbnailMap.remove(vi.m_IdObj);
	
				ThumbnailLoadAction action = new ThumbnailLoadAction();
				action.setContentResolver(m_ContentResolver);
				action.setVideoInfo(vi);
				// The action keeps this VideoInfo, and executionCompleted takes the map key from
				// its id.
				ActionExecutor.getInstance().scheduleAction(action);
				
				// Thumbnail image for the VideoInfo will be updated by the listener, after the loading is completed.
				vi.m_Image = null;
			}
		}
		else
			vi.m_Image = null;
	}
}

//----------------------------------------------------------------------------------------------
//		Return the number of videos in current cursor.
//----------------------------------------------------------------------------------------------
public int getCount()
{
	// Without a cursor the last known count is returned, which is 0 before any successful query.
	if(m_Cursor == null)
		return m_Count;
	
	synchronized(m_Cursor)
	{
		if(m_Cursor != null)
			return m_Cursor.getCount();
	}
	
	return 0;
}

//----------------------------------------------------------------------------------------------
//		notifyUpdates
// 		Sends the update message to the handler of this class. Handler will send the update message to
//		all the listeners.
//----------------------------------------------------------------------------------------------
private void notifyUpdates()
{
	Log.v("AlvoVan", "VideoListManager.notifyUpdates, thread id: " + Thread.currentThread().getId());

	// Message.obtain takes a pooled message aimed at this object's handler, so it may be posted
	// from any thread.
	Message msg = Message.obtain(m_ActionEventHandler);
	msg.arg1 = VIDEO_LIST_UPDATE_EVENT;
	msg.obj = null;
	msg.sendToTarget();
}

//----------------------------------------------------------------------------------------------
//		notifyDeletion
// 		Sends the deletion message to the handler of this class.
//----------------------------------------------------------------------------------------------
private void notifyDeletion(VideoInfo p_VideoInfo)
{
	Log.v("AlvoVan", "VideoListManager.notifyDeletion, thread id: " + Thread.currentThread().getId());

	// The VideoInfo travels in obj and is cast back in handleMessage.
	Message msg = Message.obtain(m_ActionEventHandler);
	msg.arg1 = VIDEO_DELETE_EVENT;
	msg.obj = p_VideoInfo;
	msg.sendToTarget();
}

//----------------------------------------------------------------------------------------------
//		notifySelectedVideoUpdate
//----------------------------------------------------------------------------------------------
private void notifySelectedVideoUpdate(VideoInfo p_VideoInfo)
{
	Log.v("AlvoVan", "VideoListManager.notifySelectedVideoUpdate, thread id: " + Thread.currentThread().getId());

	Message msg = Message.obtain(m_ActionEventHandler);
	msg.arg1 = SELECTED_VIDEO_UPDATED_EVENT;
	msg.obj = p_VideoInfo;
	msg.sendToTarget();
}

private boolean thumnailExists(VideoInfo v)
{
	// True only when an entry exists; executionCompleted only stores non-null bitmaps, and
	// recycleVideos and deleteVideo remove entries.
	boolean exist = false;
	
	synchronized(m_ThumbnailMap)
	{
		if(m_ThumbnailMap.containsKey(v.m_IdObj))
			exist = true;
	} 
	
	return exist;
}

//----------------------------------------------------------------------------------------------
//		executionFailed
//----------------------------------------------------------------------------------------------
@Override
public void executionFailed(IAction action)
{
	// Only thumbnail actions add to the failure set, but any failed action posts a list update.
	if(action.getActionType() == PlayerActionEnum.PLAYER_ACTION_LOAD_THUMBNAIL)
	{
		ThumbnailLoadAction thumbAction = (ThumbnailLoadAction)action;
		m_ThumbnailLoadFailureMap.add(thumbAction.getVideoInfo().m_IdObj);
	}
	
	notifyUpdates();
}

//----------------------------------------------------------------------------------------------
//		executionStarted
//----------------------------------------------------------------------------------------------
@Override
public void executionStarted(IAction action)
{
	
}

//----------------------------------------------------------------------------------------------
//		executionCompleted
//----------------------------------------------------------------------------------------------
@Override
public void executionCompleted(IAction action)
{
	// A completed load with a null image is treated as a failure and recorded in the failure set.
	if(action.getActionType() == PlayerActionEnum.PLAYER_ACTION_LOAD_THUMBNAIL)
	{
		ThumbnailLoadAction thumbAction = (ThumbnailLoadAction)action;
		synchronized(m_ThumbnailMap)
		{
			if(thumbAction.getImage() != null)
			{
				// Add image to thumbnail map
				m_ThumbnailMap.put(thumbAction.getVideoInfo().m_IdObj, thumbAction.getImage());
				
				// Check if the selected video has the same id, if so, update it and send notification
				if(m_SelectedVideo != null && thumbAction.getVideoInfo().m_IdObj == m_SelectedVideo.m_Id)
				{
					m_SelectedVideo.m_Image = thumbAction.getImage();
					// The selected video is not a map entry, so it gets the bitmap directly and
					// its own event.
					notifySelectedVideoUpdate(m_SelectedVideo);
				}
			}
			else
				// This thumbnail does not exist
				m_ThumbnailLoadFailureMap.add(thumbAction.getVideoInfo().m_IdObj);
		}
	}
	
	// Notify the listeners of updates
	notifyUpdates();
}

//----------------------------------------------------------------------------------------------
//		executionCanceled
//----------------------------------------------------------------------------------------------
@Override
public void executionCanceled(IAction action)
{
}

//----------------------------------------------------------------------------------------------
//		onSharedPreferenceChanged
//----------------------------------------------------------------------------------------------
@Override
public void onSharedPreferenceChanged(SharedPreferences sharedPrefs, String key)
{
	// A thumbnail size change only updates DisplayConstants; the list is not requeried.
	if(key.equals("pref.thumbnail_size"))
		DisplayConstants.setThumbnailSize(AppPreferences.getThumbnailSize(sharedPrefs));
	else
		if(key.equals("pref.sorting_order"))
		{
			// Unknown values match no branch and leave the order as it is; a known value requeries
			// only when it differs from the current order.
			String sortingOrder = sharedPrefs.getString(key, "date");
			
			if(sortingOrder.equals("name") && !m_SortOrder.equals(MediaStore.Video.Media.DISPLAY_NAME))
			{
				setSortOrder(MediaStore.Video.Media.DISPLAY_NAME);
				refresh();
			}
			else if(sortingOrder.equals("date") && !m_SortOrder.equals(MediaStore.Video.Media.DATE_TAKEN))
			{
				setSortOrder(MediaStore.Video.Media.DATE_TAKEN);
				refresh();
			}
			else if(sortingOrder.equals("size") && !m_SortOrder.equals(MediaStore.Video.Media.SIZE))
			{
				setSortOrder(MediaStore.Video.Media.SIZE);
				refresh();
			}
			else if(sortingOrder.equals("duration") && !m_SortOrder.equals(MediaStore.Video.Media.DURATION))
			{
				setSortOrder(MediaStore.Video.Media.DURATION);
				refresh();
			}
		}
}

//----------------------------------------------------------------------------------------------
//		getPreferredSortingOrder
//----------------------------------------------------------------------------------------------
private String getPreferredSortingOrder(SharedPreferences sharedPrefs)
{
	// Unknown values leave m_SortOrder unchanged; the order in force before the call is returned.
	String sortingOrder = sharedPrefs.getString("pref.sorting_order", "date");
	String oldSortingOrder = m_SortOrder;
	
	if(sortingOrder.equals("name"))
		setSortOrder(MediaStore.Video.Media.DISPLAY_NAME);
	else if(sortingOrder.equals("date"))
			setSortOrder(MediaStore.Video.Media.DATE_TAKEN);
	else if(sortingOrder.equals("size"))
			setSortOrder(MediaStore.Video.Media.SIZE);
	else if(sortingOrder.equals("duration"))
		setSortOrder(MediaStore.Video.Media.DURATION);
	
	return oldSortingOrder;
}

public void recycleVideos(int startIndex, int endIndex)
{
	// Recycles the cached thumbnails of the rows from startIndex to endIndex inclusive.
	if(m_Cursor == null)
		return;
	
	synchronized(m_Cursor)
	{
		// The whole range is skipped when either end is out of bounds, e.g. with 10 rows (5, 9) is
		// processed but (5, 10) does nothing.
		if(startIndex < 0 || endIndex >= m_Cursor.getCount())
			return;
		
		synchronized(m_ThumbnailMap)
		{
			Integer thumbnailId;
			
		    for(int i=startIndex; i<=endIndex; ++i)
		    {
		        m_Cursor.moveToPosition(i);
		        // The int id is autoboxed so it matches the map's Integer keys.
		        thumbnailId = m_Cursor.getInt(m_IdColumnIndex);
		        
		        // Check if this thumbnail has indeed been loaded before. If so, check if it is valid and then recycle.
		        if(m_ThumbnailMap.containsKey(thumbnailId))
		        {
			        Bitmap bitmap = m_ThumbnailMap.get(thumbnailId);
			        // Null, already recycled and shared-icon bitmaps are skipped and their entries
			        // stay in the map.
			        if(bitmap == null || bitmap == m_VideoIcon || bitmap.isRecycled()) 
			            continue;
			        
			        // Removing the entry makes the next fillVideoInfoFromCursor for this row
			        // schedule a fresh load.
			        m_ThumbnailMap.remove(thumbnailId);
			        bitmap.recycle();
			        Log.v("Recycled: " + thumbnailId.intValue());
		        }
		    }
		}
	}
}

public VideoInfo getVideoInfo(Uri videoUri, boolean bBigThumbnail)
{
	Log.d("getVideoInfo(URI): " + videoUri.toString());
	int mediaId = Utility.getMediaId(videoUri);
	
	// A negative id means the URI could not be turned into a media id.
	if(mediaId < 0)
		return null;
	
	return getVideoInfo(mediaId, bBigThumbnail);
}

/**
 * Fills the same fields as fillVideoInfoFromCursor from its own query, but ignores the failure set
 * and thumbnail map. It loads the thumbnail synchronously on the calling thread, MINI_KIND when
 * bBigThumbnail is true and MICRO_KIND otherwise, and does not cache it.
 */
public VideoInfo getVideoInfo(int mediaId, boolean bBigThumbnail)
{
	Cursor cursor = null;
	try
	{
		cursor = m_ContentResolver.query(
	    		Video.Media.EXTERNAL_CONTENT_URI, 
	    		m_Projection,
	    		Video.Media._ID + "=" + String.valueOf(mediaId), 
	         	null, 
	         	m_SortOrder);
	}
	catch(Throwable t)
	{
		Log.e(t.toString());
	}
		
	// A failed query gives null, as does an id with no row below.
	if(cursor == null)
	{
		return null;
	}
	
	VideoInfo vi = null;
	if(cursor.moveToFirst())
	{
		vi = new VideoInfo();
		vi.reset();
		vi.m_Id = cursor.getInt(m_IdColumnIndex);
		vi.m_IdObj = new Integer(vi.m_Id);
		vi.m_FullPath = cursor.getString(m_DataColumnIndex);
		vi.m_FileNameWithoutExt = Utility.getFileNameWithoutExtension(vi.m_FullPath);
		vi.m_Format = Utility.getFileExtension(vi.m_FullPath);
		vi.m_DisplayName = vi.m_FileNameWithoutExt;
		
		try
		{
			String name = cursor.getString(m_DisplayNameColumnIndex);
			if(name != null && name.length() > 0)
				vi.m_DisplayName = Utility.getFileNameWithoutExtension(name);
		}
		catch(Throwable t)
		{
			Log.e("VideoListManager.getVideoInfoAtCurrentPosition - Exception caught");
		}
		
		vi.m_Size = cursor.getInt(m_SizeColumnIndex);
		vi.m_Duration = cursor.getInt(m_DurationColumnIndex);
		String res = cursor.getString(m_ResolutionColumnIndex);
		if(res != null && res.length() > 0)
		{
			// Same WIDTHxHEIGHT parsing as in fillVideoInfoFromCursor, with the same fallback when
			// there is no "x".
			int x = res.indexOf("x");
			try
			{
				vi.setResolutionStr(res);
				vi.setWidth(Integer.parseInt(res.substring(0, x)));
				vi.setHeight(Integer.parseInt(res.substring(x+1)));
			}catch(Throwable t)
			{
				Log.e("VideoListManager.fillVideoInfoFromCursor, exception getting resolution: " + res);
			}
		}
		
	    vi.m_Uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(vi.m_Id));
		
		try
		{
			if(bBigThumbnail == true)
				vi.m_Image = Video.Thumbnails.getThumbnail(m_ContentResolver, vi.m_Id, Thumbnails.MINI_KIND, null);
			else
				vi.m_Image = Video.Thumbnails.getThumbnail(m_ContentResolver, vi.m_Id, Thumbnails.MICRO_KIND, null);
		}
		catch(Throwable t)
		{
			// A failed thumbnail load leaves the image null but still returns the VideoInfo.
			Log.e(t.toString());
		}
	}
	
	cursor.close();
	
	return vi;
}

} // end of VideoListManager
