/*
 * Keeps one MediaStore query over external-storage images and turns its rows into ImageInfo
 * objects by position, alongside a map of checked images and a cache of thumbnail bitmaps keyed by
 * image id. getInstance builds the object and runs initialize, which opens the cursor in the
 * preferred sort order and registers for action events. getImageAt then moves the cursor and
 * builds each ImageInfo, scheduling a thumbnail load when none is cached, and finished loads come
 * back through executionCompleted into the cache. Deletes, renames and refresh re-query the
 * cursor, and changes reach the update listener as messages posted to the Handler.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.melletro.action.ActionExecutor;
import com.melletro.action.IAction;
import com.melletro.action.IActionExecutionEventListener;
import com.melletro.action.ImageThumbnailLoadAction;
import com.melletro.gui.DisplayConstants;
import com.melletro.player.PlayerActionEnum;
import com.melletro.util.Log;
import com.melletro.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/*****************************************************
 * Manager class for all the images on the SDCard.
 * 
 *  singleton
 *  
 ****************************************************/
public class ImageListManager implements IActionExecutionEventListener, 
                                         SharedPreferences.OnSharedPreferenceChangeListener
{
	
	/**
	 * Columns read from each row; checkUpdateColumnIndexes resolves their positions in the cursor,
	 * so any column read in getImageInfoAtCurrentPosition must be listed here.
	 */
	static final String[] m_Projection = new String[] 
    {
	     MediaStore.Images.Media._ID,
	     MediaStore.Images.Media.DATA,
	     MediaStore.Images.Media.DISPLAY_NAME,
	     MediaStore.Images.Media.SIZE
    };
	
	/**
	 * Cursor positions of the projected columns, -1 until checkUpdateColumnIndexes resolves them;
	 * once resolved they are kept across re-queries, which use the same projection.
	 */
	private int m_IdColumnIndex = -1;
	private int m_DataColumnIndex = -1;
	private int m_DisplayNameColumnIndex = -1;
	private int m_SizeColumnIndex = -1;
	
	private Cursor m_Cursor = null;
	private ContentResolver m_ContentResolver = null;
	
	/**
	 * ORDER BY clause used by every query; initialize replaces it with the choice stored in
	 * preferences.
	 */
	private String m_SortOrder = MediaStore.Images.Media.DISPLAY_NAME;
	private IImageListUpdateListener m_UpdateListener = null;
	
	/**
	 * Created in the constructor without a Looper argument, so it delivers listener callbacks on
	 * the thread that first called getInstance, and that thread must have a Looper or construction
	 * fails.
	 */
	private Handler m_ActionEventHandler = null;

    /**
     * Loaded thumbnails keyed by image id; filled by executionCompleted and emptied by
     * releaseThumbnails, recycleImages and the delete methods. Code that reads or writes it locks
     * on the map itself.
     */
    private Map<Integer, Bitmap> m_ThumbnailMap = null;
	/**
	 * Checked images keyed by image id, so checking the same id twice keeps a single entry. Code
	 * that reads or writes it locks on the map itself.
	 */
	private Map<Integer, ImageInfo> m_ImageCheckMap = null;
	
	/**
	 * Set only when initialize obtained a cursor; getInstance keeps calling initialize while it is
	 * false, and finalize clears it.
	 */
	private boolean m_bInitialized = false;
	
	// Cached image count before cursover was intialized.
	private int m_Count = 0;
		
	/**
	 * Reused as the return value of getCheckedImageList, so each call overwrites the list handed
	 * out by the previous call.
	 */
	ArrayList<ImageInfo> m_ImageList = null;

	private static ImageListManager s_Instance = null;
	
	/**
	 * Values of Message.arg1 that the handler switches on.
	 */
	public static final int IMAGE_LIST_UPDATE_EVENT = 1;
	public static final int IMAGE_LIST_CHECK_COUNT_UDPATE_EVENT = 2;

	
	protected ImageListManager()
	{
		super();
	    m_ThumbnailMap = new HashMap<Integer, Bitmap>(); 	
		m_ImageCheckMap = new HashMap<Integer, ImageInfo>();
		m_ImageList = new ArrayList<ImageInfo>();
		
		// Reads the event type from arg1 and drops the message while no listener is set. The
		// checked count is read when the message is handled, not when it was posted, so two quick
		// checks give two callbacks that may both report 2.
		m_ActionEventHandler = new Handler()
		{			
			public void handleMessage(Message msg)
			{			
				int actionEventType = msg.arg1;
				
				if(m_UpdateListener != null)
				{
					if(actionEventType == IMAGE_LIST_UPDATE_EVENT)
					{
						m_UpdateListener.imageListUpdated();
					}
					else if(actionEventType == IMAGE_LIST_CHECK_COUNT_UDPATE_EVENT)
					{
						m_UpdateListener.checkedImageCountUpdated(m_ImageCheckMap.size());
					}
				}		
			}
		};	
	}
		
	/**
	 * Empties the checked set and posts a count update even when the set was already empty.
	 */
	public void clearCheckList()
	{
		synchronized(m_ImageCheckMap)
		{		
			m_ImageCheckMap.clear();
			// notify image list listener about count change
			notifyCheckedImageCountUpdate();
		}
	}
	
	public int getCheckedImageCount()
	{
		synchronized(m_ImageCheckMap)
		{
		   return m_ImageCheckMap.size();
		}
	}
	
	/**
	 * Looks up by img.m_IdObj, so a fresh ImageInfo that getImageAt builds for the same row still
	 * counts as checked.
	 */
	public boolean isImageChecked(ImageInfo img)
	{
		boolean isChecked = false;	
				
		synchronized(m_ImageCheckMap)	
		{
			if(m_ImageCheckMap.containsKey(img.m_IdObj) == true)
			{
				isChecked = true;
				Log.i("ImageListManager.isImageChecked TRUE for id " + img.m_Id + " pos: " + img.m_Position);
			}
			
		}
		
	    return isChecked;
	}
	
	/**
	 * Checks or unchecks the given file for later processing.
	 * @param img The file.
	 * @param isChecked True for checked.
 	 */
	public void setImageChecked(ImageInfo img, boolean isChecked)
	{
		Log.i("ImageListManager.setImageChecked : imgId=" + img.m_Id + " isChecked=" + isChecked);
		
		synchronized(m_ImageCheckMap)
		{
			// Unchecking an id that is not in the set posts nothing; checking always posts, even
			// for an id already present, whose entry is replaced by the new object.
			if(isChecked == false)
		    {
			   if(m_ImageCheckMap.containsKey(img.m_IdObj) == true)
			   {
				  m_ImageCheckMap.remove(img.m_IdObj);
				  notifyCheckedImageCountUpdate();
			   }
   		    }
   		    else
   		    {
   			  // if the image is checked
   			  m_ImageCheckMap.put(img.m_IdObj, img);
   			  notifyCheckedImageCountUpdate();
   		    }
		}
	}

	/**
	 * Copies the checked values into the shared m_ImageList in HashMap iteration order, not in the
	 * order they were checked.
	 */
	public ArrayList<ImageInfo> getCheckedImageList()
	{
		m_ImageList.clear();
		Iterator<ImageInfo> itImg = m_ImageCheckMap.values().iterator();
		while(itImg.hasNext())
		{
			m_ImageList.add(itImg.next());
		}

		return m_ImageList;
	}

	
	/**
	 * Deletes every checked image with the per-item re-query turned off, then re-queries and
	 * notifies once at the end; nothing happens when no image is checked.
	 */
	public void deleteCheckedImages()
	{
		if(m_ImageCheckMap.size() != 0)
        {
		   Iterator<Integer> itImg = m_ImageCheckMap.keySet().iterator();
		   while(itImg.hasNext())	
		   {
	          Integer imgId = itImg.next();
	          // Passing false skips the per-item re-query and notification; the cursor is
	          // refreshed once after the loop.
	          deleteImage(imgId.intValue(), false);
		   }
			
		   // Cleared before the messages below are posted, so the count callback reads zero.
		   m_ImageCheckMap.clear();
		   // This will update the content of  the Cursor
	       refreshCursor();  
	       notifyUpdates(); // notify image list listener about delete
		   notifyCheckedImageCountUpdate(); // notify image list listener about count change
			   			 
		}
	}
	
	/**
	 * Stores the ORDER BY clause; DATE_TAKEN on its own gets DESC appended so the newest photos
	 * come first. The new order takes effect at the next re-query.
	 */
	public void setSortOrder(String sortOrder)
	{
		m_SortOrder = sortOrder;
		
		if(m_SortOrder.equals(MediaStore.Images.ImageColumns.DATE_TAKEN) == true)
		   m_SortOrder += " DESC";
	}
	
	public void setUpdateListener(IImageListUpdateListener listener)
	{
		m_UpdateListener = listener;
	}
	
	public boolean isInitialized()
	{
		return m_bInitialized;
	}

	/**
	 * Lazily creates the single instance; initialize runs again on each call until it has
	 * succeeded.
	 */
	public static ImageListManager getInstance(Activity activity)
	{
		if(s_Instance == null)
        {
        	s_Instance = new ImageListManager();
        }
		
		if(!s_Instance.m_bInitialized)
		{
			s_Instance.initialize(activity);
		}
		
		return s_Instance;
	}
	
	
	public void refresh()
	{
		refreshCursor();
		notifyUpdates();
	}

	
	/**
	 * Does nothing for a null activity. When the query returns null the object stays uninitialized
	 * and the next getInstance tries again. On success it caches the row count, resolves column
	 * indexes and registers with ActionExecutor, so thumbnail results arrive in
	 * executionCompleted.
	 */
	public void initialize(Activity activity)
	{
		if(activity != null)
		{
			Log.d("AlvoVan", "ImageListManager.initialize");
			
		    m_ContentResolver = activity.getContentResolver();
	    
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);  
			// getPreferredSortingOrder returns a bare column name, so a date order chosen here
			// sorts ascending; only setSortOrder appends DESC.
			m_SortOrder = getPreferredSortingOrder(prefs);
	   
		    m_Cursor = m_ContentResolver.query(
			  					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
			  					m_Projection, 
			  					null,
			  					null,
			  					m_SortOrder );
		    
		    if(m_Cursor == null)
		    {
		    	Log.e("AlvoVan", "ImageListManager.initialize, cursor is null, cannot intialize!");
		    }
		    else
		    {
			    m_Count = m_Cursor.getCount();
			    		    		    
			    checkUpdateColumnIndexes();
			    
			    // Register for action execution events.
				ActionExecutor.getInstance().registerExecutionEventListener(this, true);
				
				m_bInitialized = true;
		    }
		}
	}
	
	/**
	 * Closes the current cursor and re-queries with the current m_SortOrder. While there is no
	 * cursor it does nothing, so it has no effect before a successful initialize. m_Count keeps
	 * its old value if the new query returns null.
	 */
	private void refreshCursor()
	{
		if(m_Cursor != null)
		{
		   synchronized(m_Cursor)
		   {
		      if(m_Cursor != null)
		        m_Cursor.close();
		      
		      m_Cursor = m_ContentResolver.query(
			  					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
			  					m_Projection, 
			  					null, null,
			  					m_SortOrder);
   		      
		      if(m_Cursor != null)
		        m_Count = m_Cursor.getCount();
		   }
		}
	}
	
	/**
	 * Closes the cursor and marks the instance uninitialized; any exception from a null or already
	 * closed cursor is ignored.
	 */
	@Override
	public void finalize()
	{
		// Actually: can't make sure finalize is called. 
		try
		{
		   synchronized(m_Cursor)
		   {
		      m_Cursor.close();
		   }
		}
		catch(Exception ex)
		{
			//Ignore, may be invalid.
		}
		
		m_Cursor = null;
		m_bInitialized = false;
	}
		
	/**
	 * Only re-queries; unlike refresh it posts no update to the listener.
	 */
	public void addImage()
	{
	    // This will update the content of  the Cursor
		refreshCursor();
	}
	
	/**
	 * Deletes the specified image from external storage.
	 * @param imgId The image Id
	 * @param imgPath The image path.
	 */
	public void deleteImage(int imgId, String imgPath)
	{
       // Removes the file first, then its MediaStore row by id, then the cached thumbnail, and
       // finally re-queries and notifies. The checked set is left unchanged.
       Utility.deleteFile(imgPath);
	   // Delete the entry in the MediaStore
	   m_ContentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_ID=" + imgId, null);
	   m_ThumbnailMap.remove(imgId);
	   // Update the content of  the Cursor
       refreshCursor();       
       notifyUpdates(); // notify image list listener      
	}
	
	/**
	 * Same steps as deleteImage(int, String), taking the path and id from img.
	 */
	public void deleteImage(ImageInfo img)
	{
       Utility.deleteFile(img.m_FullPath);
	   // Delete the entry in the MediaStore
	   m_ContentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_ID=" + img.m_Id, null);
	   m_ThumbnailMap.remove(img.m_IdObj);
	   // Update the content of  the Cursor
       refreshCursor();       
       notifyUpdates(); // notify image list listener      
	}
	
	/**
	 * Deletes the specified image from external storage.
	 * @param imgId The image Id
	 * @param updateCursor Should the cursor be updated and image listener notified?
	 */
	private void deleteImage(int imgId, boolean updateCursor)
	{
	   // Delete the entry in the MediaStore
	   m_ContentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_ID=" + imgId, null);
	   // Delete the file itself.
	   String imgPath = getImagePath(imgId);
	   // The path comes from a scan of the current cursor; when the id is not found the file
	   // delete is skipped, but the MediaStore row and the thumbnail are removed either way.
	   if(imgPath != null)
		   Utility.deleteFile(imgPath);
	   // Remove from thumbnail list.
	   m_ThumbnailMap.remove(imgId);
	   
	   // deleteCheckedImages passes false here and does a single refresh after its loop.
	   if(updateCursor)
	   {
	      // Update the content of  the Cursor
          refreshCursor();
          // Notify image list listener
          notifyUpdates();
	   }
	}
	
    /***
     * 
     * @return true if there is a cursor and it is open.
     */
    public boolean isCursorValid()
    {
    	return m_Cursor != null && !m_Cursor.isClosed();
    }
	
	/**
	 * Gets the image at the specified position.
	 * @param pos 
	 * @return The ImageInfo object.
	 */
	public ImageInfo getImageAt(int pos)
	{
		// Returns null when there is no cursor or pos lies outside 0 to count-1; otherwise it
		// moves the cursor and builds a new ImageInfo from that row, recording pos in it.
		ImageInfo img = null;
        
        if(m_Cursor != null)
        {
           synchronized(m_Cursor)
    	   {
     	      if(pos < 0 || pos >= m_Cursor.getCount())
     	        return img;
     	      
     	      m_Cursor.moveToPosition(pos);

    	   }
           
           img = getImageInfoAtCurrentPosition();
           img.m_Position = pos;
        }
        
        return img;
	}
	
	private String getImagePath(int imgId)
	{
		String imgPath = null;
        
        if(m_Cursor != null)
        {
           synchronized(m_Cursor)
    	   {
        	   // Linear scan over all rows comparing ids, which leaves the cursor at the matching
        	   // row or at the last row; the cost grows with the number of images.
        	   for(int pos = 0; pos < m_Cursor.getCount(); pos++)
        	   {
        		   m_Cursor.moveToPosition(pos);
        		   int id = m_Cursor.getInt(m_IdColumnIndex);
        		   
        		   if(id == imgId)
        		   {
        			   imgPath = m_Cursor.getString(m_DataColumnIndex);
        			   break;
        		   }
        	   }
    	   }        
        }
        
        return imgPath;
	}
	
	/**
	 * Returns -1 when there is no cursor or the position lies outside the cursor.
	 */
	private int getImageIdAt(int pos)
	{
		int imgId = -1;
        
        if(m_Cursor != null)
        {
           synchronized(m_Cursor)
    	   {
     	      if(pos < 0 || pos >= m_Cursor.getCount())
     	        return imgId;
     	      
     	      m_Cursor.moveToPosition(pos);
    	   }     	      
           imgId= m_Cursor.getInt(m_IdColumnIndex);
        }
        
        return imgId;
	}
	
	/**
	 * Writes the new path and display name into the image's MediaStore row, matched by id; only
	 * the row changes here and no file is moved. The cursor is re-queried and the listener
	 * notified only when a cursor exists.
	 */
	public void renameImage(ImageInfo img, String newFullPath, String newDisplayName)
	{
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns._ID, String.valueOf(img.m_Id));
        values.put(MediaStore.Images.ImageColumns.DATA, newFullPath);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, newDisplayName);
        values.put(MediaStore.Images.ImageColumns.SIZE, String.valueOf(img.m_Size));
        
        m_ContentResolver.update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values, "_ID=" 
		          + img.m_Id, null);
        
        if(m_Cursor != null)
        {
           synchronized(m_Cursor)
    	   {    		
              refreshCursor();
       	      notifyUpdates(); // notify image list listener
    	   }        
        }
	}
	
	private ImageInfo getImageInfoAtCurrentPosition()
	{
    	ImageInfo img = null;
    	
    	if(m_Cursor != null)
        {
           synchronized(m_Cursor)
    	   {
    		  // Each call creates a new ImageInfo; reset clears it before the fields are filled
    		  // from the current row.
    		  img = new ImageInfo();
    		  img.reset();
    		  
    		  // Extract image data.
    		  // Make sure all the correct column indexes are known. 
    	      checkUpdateColumnIndexes();
       	      
     	      img.m_Id = m_Cursor.getInt(m_IdColumnIndex);
     	      img.m_IdObj = img.m_Id;
      	      img.m_FullPath = m_Cursor.getString(m_DataColumnIndex);
   	          img.m_FileNameWithoutExt = Utility.getFileNameWithoutExtension(img.m_FullPath);
   	          img.m_Format = Utility.getFileExtension(img.m_FullPath);
   	          // The display name defaults to the file name without extension taken from DATA, and
   	          // is replaced by DISPLAY_NAME without extension when that column is non-empty; any
   	          // error while reading it keeps the default.
   	          img.m_DisplayName = img.m_FileNameWithoutExt;
   	          try
   	          {
   	             String displayName = m_Cursor.getString(m_DisplayNameColumnIndex);
   	             if(displayName != null && displayName.length() > 0)
   	               img.m_DisplayName = Utility.getFileNameWithoutExtension(displayName);
   	          }
   	          catch(Exception ex)
   	          {
   	          }
   	          img.m_Size = m_Cursor.getInt(m_SizeColumnIndex);
   	       
   	          // A cached bitmap is attached at once. Otherwise a load is scheduled for this
   	          // ImageInfo, and every read of the row schedules another load until the first one
   	          // completes and fills the cache.
   	          if(thumnailExists(img) == true)
   	          {
   	        	  img.m_Image = m_ThumbnailMap.get(img.m_IdObj);
   	          }
   	          else
   	          {
   		         ImageThumbnailLoadAction action = new ImageThumbnailLoadAction();
   		         action.setContentResolver(m_ContentResolver);
   		         action.setImageInfo(img);
   		         ActionExecutor.getInstance().scheduleAction(action);
   	          }
   	       
   	          img.m_Uri = getUri(img);
    	   }
        }
    	
    	return img;
	}

	 /**
	  * Builds a Uri from the value of a column named by the quoted external images Uri, followed
	  * by / and the id; returns null when the cursor has no such column.
	  */
	 private Uri getUri(ImageInfo img)
	 {
	     Uri uri = null;
	     
	     int colIndex = m_Cursor.getColumnIndex("\""
                                                                                               + MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "\"");
	     if(colIndex == -1)
	       return uri;
     	
	     String itemUri = m_Cursor.getString(colIndex);     
	     uri = Uri.parse(itemUri + "/" + img.m_Id);
	 
	     return uri;
	 }
	
    /**
     * Uses the cached m_Count while no cursor exists, otherwise asks the cursor.
     */
    public int getCount()
    {
    	int count = 0;
        
    	if(m_Cursor == null)
    	{
    	  count = m_Count;
    	}
    	else
    	{   		
		   synchronized(m_Cursor)
		   {
	            if(m_Cursor != null)
	               count = m_Cursor.getCount();
		   }
    	}
    	
    	return count;
    }
	
	/**
	 * Posts IMAGE_LIST_UPDATE_EVENT to the handler, so the listener runs on the handler's thread
	 * whatever thread calls this, including thumbnail completions.
	 */
	private void notifyUpdates()
	{
		Log.v("AlvoVan", "ImageListManager.notifyUpdates, thread id: " + Thread.currentThread().getId());	
		Message msg = Message.obtain(m_ActionEventHandler);
		msg.arg1 = IMAGE_LIST_UPDATE_EVENT;
	    msg.obj = null; // only refresh for now.
	  
	    msg.sendToTarget();		
	}
	
	/**
	 * Posts IMAGE_LIST_CHECK_COUNT_UDPATE_EVENT; the count itself is read when the handler runs.
	 */
	private void notifyCheckedImageCountUpdate()
	{
		Log.v("AlvoVan", "notifyCheckedImageCountUpdate, thread id: " + Thread.currentThread().getId());
		Message msg = Message.obtain(m_ActionEventHandler);
		msg.arg1 = IMAGE_LIST_CHECK_COUNT_UDPATE_EVENT;
	    msg.obj = null; // only refresh for now.
	  
	    msg.sendToTarget();
	}
	
	
	
	private boolean thumnailExists(ImageInfo img)
	{
		boolean exists = false;

		synchronized(m_ThumbnailMap)	
		{
	      exists = m_ThumbnailMap.containsKey(img.m_IdObj);
		}
		
		return exists;
	}
	
	/**
	 * Recycles and drops cached thumbnails for positions startPos through endPos inclusive,
	 * mapping each position to an id through the cursor; positions outside the cursor map to -1.
	 */
	public void releaseThumbnails(int startPos, int endPos)
	{
		Log.d("ImageListManager.releaseThumbnails,  from Pos: " + startPos + " endPos: " + endPos);		
		for(int n = startPos; n <= endPos; n++)
		{
		    final int imgId = getImageIdAt(n);
		    final Integer imgIdObj = imgId;
		    synchronized(m_ThumbnailMap)	
			{
		    	if(m_ThumbnailMap.containsKey(imgIdObj))
		    	{
		    		final Bitmap b = m_ThumbnailMap.get(imgIdObj);
		    		// Recycled before removal, so any ImageInfo still holding this bitmap must
		    		// stop drawing it.
		    		if(b != null)
		    		   b.recycle();
		    		m_ThumbnailMap.remove(imgIdObj);

		    		Log.d("RECYCLE " + imgId);
		    	}
			}
		}
	}
	
   /**
    *  interface: IActionExecutionEventListener
    */	
	public void executionFailed(IAction action)
	{
	}

	public void executionStarted(IAction action)
	{
	}

	/**
	 * Handles only thumbnail load actions: stores the bitmap under the image id and posts a list
	 * update, so the listener reads the row again and gets the bitmap from the cache.
	 */
	public void executionCompleted(IAction action)
	{
		if(action.getActionType() == PlayerActionEnum.PLAYER_ACTION_LOAD_IMAGE_THUMBNAIL)
		{
		   ImageThumbnailLoadAction ta = (ImageThumbnailLoadAction)action;

		   synchronized(m_ThumbnailMap)	
		   {
		      m_ThumbnailMap.put(ta.getImageInfo().m_IdObj, ta.getImage());
		   }
		   // notify image list listener
		   notifyUpdates();
		}
	}


	public void executionCanceled(IAction action)
	{
	}

	/**
	 *  interface: SharedPreferences.OnSharedPreferenceChangeListener
	 */	
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
	  Log.d("ImageListManager.onSharedPreferenceChanged, prefs: " + sharedPreferences);	
      // Only the thumbnail size key is handled, and it updates DisplayConstants; a changed sort
      // order takes effect only through initialize or setSortOrder.
      if(key.equals("pref.pro.img_thumbnail_size") == true)
      {
    	  DisplayConstants.setImageThumbnailSize(AppPreferences.getImgThumbnailSize(sharedPreferences));
      }   
	}
	
	/**
	 * Maps the stored preference name, which defaults to date, to a column name; an unknown value
	 * keeps the current m_SortOrder. For example, size gives Media.SIZE.
	 */
	private String getPreferredSortingOrder(SharedPreferences sharedPreferences)
	{
		 String orderBy = sharedPreferences.getString("pref.sorting_order", "date");
		 String sortOrder = m_SortOrder;
		 
		 if(orderBy.equals("name"))
		 {
		    sortOrder = MediaStore.Images.Media.DISPLAY_NAME;
		 }
		 else if(orderBy.equals("date")) 
		 {
		    sortOrder = MediaStore.Images.Media.DATE_TAKEN;
		 }
		 else if(orderBy.equals("size"))
		 {
		    sortOrder = MediaStore.Images.Media.SIZE;
		 }
		
		 return sortOrder;
	}
	
	/**
	 * Like releaseThumbnails, but holds both locks for the whole range and does nothing when
	 * startIndex is negative or endIndex is past the last row.
	 */
	public void recycleImages(int startIndex, int endIndex)
	{
		if(m_Cursor != null)
		{
			synchronized(m_Cursor)
			{
				if(startIndex < 0 || endIndex >= m_Cursor.getCount())
				  return;
				
			    synchronized(m_ThumbnailMap)
			    {
					
				    for(int n = startIndex; n <= endIndex; n++)
				    {
			    		m_Cursor.moveToPosition(n);
			    		Integer idObj = m_Cursor.getInt(m_IdColumnIndex);
                        
			    		if(m_ThumbnailMap.containsKey(idObj))
				    	{
				    		final Bitmap b = m_ThumbnailMap.get(idObj);
				    		// Only non-null bitmaps that are not yet recycled are removed; an
				    		// entry holding null or a recycled bitmap stays in the map.
				    		if(b != null && b.isRecycled() == false)
				    		{
				    		   m_ThumbnailMap.remove(idObj);
				    		   b.recycle();
				    		   Log.v("XXX Recycled: " + idObj.intValue());				    		   
				    		}
				    	}
				    }
				}
			}
		}
	}
	
	/**
	 * Resolves each column index that is still negative; getColumnIndex returns -1 for a missing
	 * column, which leaves that index to be retried on the next call.
	 */
	private void checkUpdateColumnIndexes()
	{
   	 if(m_Cursor != null)
   	 {
        // Make sure all the correct column indexes are known.
   	    if(m_IdColumnIndex < 0)
   	     m_IdColumnIndex = m_Cursor.getColumnIndex(MediaStore.Images.Media._ID);
        
   	    if(m_DataColumnIndex < 0)
   	      m_DataColumnIndex = m_Cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        
   	    if(m_DisplayNameColumnIndex < 0)
   	      m_DisplayNameColumnIndex = m_Cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
        
   	    if(m_SizeColumnIndex < 0)
   	      m_SizeColumnIndex = m_Cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
   	 }
  
	}
}
