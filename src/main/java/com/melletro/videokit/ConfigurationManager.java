/*
 * Keeps one shared set of storage folders and screen facts for the app. getInstance() creates the
 * single instance on first use and, if needed, runs initialize(null), which makes the main folder
 * and its temp, video, audio, image and thumbnail subfolders. Only a call with an Activity,
 * through initialize or refresh, fills in the display, context and screen size. The folder getters
 * return absolute paths and use getDefaultDir() when a folder could not be set up. Screen getters
 * read the live Display when one is known, and otherwise return the cached values.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;

import com.melletro.gui.DisplayConstants;
import com.melletro.util.Log;
import com.melletro.util.Utility;

import java.io.File;
import java.io.IOException;

public class ConfigurationManager implements SharedPreferences.OnSharedPreferenceChangeListener {
	/** Instance of the class */
	protected static ConfigurationManager sInstance = null;
	
	private File    	m_TempDir = null;
	private File    	m_MainDir = null;
	private File 		m_VideoDir = null;
	private File 		m_AudioDir = null;
	private File 		m_ImageDir = null;
	private File 		m_ThumbnailDir = null;
	private Context		m_Context = null;
	private Display  	m_Display = null;
	/**
	 * Set at the start of initialize, so getInstance and refresh never run the folder setup a
	 * second time. finalize clears it again.
	 */
	private boolean 	m_bInitialized = false;
	/**
	 * Both stay -1 until an Activity is supplied. The getters return them only while m_Display is
	 * null.
	 */
	private int			m_ScreenWidth = -1;
	private int			m_ScreenHeight = -1;
	
	private static final String MAIN_DIR_NAME = "AlvoVan";
	private static final String	TEMP_DIR_NAME = "tmp";
	private static final String	VIDEO_DIR_NAME = "video";
	private static final String	AUDIO_DIR_NAME = "audio";
	private static final String	IMAGE_DIR_NAME = "image";
	private static final String	THUMBNAIL_DIR_NAME = "thumbs";
	/**
	 * 256 * 1024 * 1024 = 268,435,456 bytes (256 MiB). The product fits in an int before it is
	 * widened to long.
	 */
	public static final long	LOW_SPACE_THRESHOLD = 256 * 1024 * 1024;
	
	/** Prohibit creation of instances */
	protected ConfigurationManager() {}
	
	/**
	 * A bare getInstance() call sets up only the folders. The display, context and thumbnail size
	 * stay unset until initialize or refresh gets an Activity.
	 */
	public static ConfigurationManager getInstance() {
		if (null == sInstance)
			sInstance =new ConfigurationManager();
		if (!sInstance.m_bInitialized) 
			sInstance.initialize(null);
		return sInstance;
	}
	
	public void initialize(Activity owner) {
		m_bInitialized = true;
		// The main folder must come first, because every other folder is built from m_MainDir's
		// absolute path.
		initMainDir();
		initAudioDir();
		initImageDir();
		initTempDir();
		initVideoDir();
		initThumbnailDir();

		// With a null owner, the display, the context and the thumbnail size are left untouched.
		// getDisplayMetrics() then has no context to read.
		if (owner != null) {
			m_Display = owner.getWindowManager().getDefaultDisplay();
			m_ScreenWidth = m_Display.getWidth();
			m_ScreenHeight = m_Display.getHeight();
			m_Context = owner;
			// Rescale the display constants to the screen density
			if (m_Display != null) {
		        DisplayMetrics dispMetrics = new DisplayMetrics();
		        m_Display.getMetrics(dispMetrics);
		        Log.d("DISPLAY METRICS: " + dispMetrics.toString());
		        // Density is only applied when it is positive, so a zero value never reaches
		        // rescaleConstants.
		        if (dispMetrics.density > 0) {
		        	DisplayConstants.rescaleConstants(dispMetrics.density);
		        }
			}
	        
			// The thumbnail size is read from the app's default SharedPreferences through
			// AppPreferences.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(owner);
			DisplayConstants.setThumbnailSize(AppPreferences.getThumbnailSize(prefs));
		}
	}
	
	/**
	 * owner must be non-null. The display is fetched again on every call, so width and height
	 * follow a rotation, and the context is rebound to the latest activity. On a first call,
	 * initialize(owner) has already set the same fields.
	 */
	public void refresh(Activity owner) {
		if (!m_bInitialized)
			initialize(owner);
		m_Display = owner.getWindowManager().getDefaultDisplay();
		m_ScreenWidth = m_Display.getWidth();
		m_ScreenHeight = m_Display.getHeight();
		m_Context = owner;
	}
	
	/**
	 * Needs m_Context, which only initialize or refresh with an Activity sets.
	 */
	public DisplayMetrics getDisplayMetrics() {
		return m_Context.getResources().getDisplayMetrics();
	}
	
	/**
	 * Refreshes from owner first, so the result reflects that activity's current display.
	 */
	public int getScreenWidth(Activity owner) {
		refresh(owner);
		return getScreenWidth();
	}
	
	public int getScreenHeight(Activity owner) {
		refresh(owner);
		return getScreenHeight();
	}
	
	/**
	 * For example, before any activity is given this returns -1. After refresh, it returns the
	 * Display's current width.
	 */
	public int getScreenWidth() {
		return (m_Display == null) ? m_ScreenWidth : m_Display.getWidth();
	}
	
	public int getScreenHeight() {
		return (m_Display == null) ? m_ScreenHeight : m_Display.getHeight();
	}
	
	/**
	 * initMainDir always assigns m_MainDir, so after initialization this branch returns its path
	 * even if creating the folder failed.
	 */
	public String getMainDir() {
		return (m_MainDir != null) ? m_MainDir.getAbsolutePath() : getDefaultDir();
	}
	
	public String getTempDir() {
		return (m_TempDir != null) ? m_TempDir.getAbsolutePath() : getDefaultDir(); 
	}
	
	public String getVideoDir() {
		return (m_VideoDir != null) ? m_VideoDir.getAbsolutePath() : getDefaultDir();
	}
	
	public String getAudioDir() {
		return (m_AudioDir != null) ? m_AudioDir.getAbsolutePath() : getDefaultDir();
	}
	
	public String getImageDir() {
		return (m_ImageDir != null) ? m_ImageDir.getAbsolutePath() : getDefaultDir();
	}
	
	public String getThumbnailDir() {
		return (m_ThumbnailDir != null) ? m_ThumbnailDir.getAbsolutePath() : getDefaultDir();
	}
	
	/**
	 * Each call creates a new temp file, named "aaa" plus a number from 0 to 999, in the system
	 * temp location. Its path is passed to Utility.getFileDirectory. If the file cannot be
	 * created, the data directory's path is returned instead.
	 */
	private String getDefaultDir() {
		try {
			File temp = File.createTempFile("aaa" + (int)(Math.random() * 1000.0), null);			
			return Utility.getFileDirectory(temp.getAbsolutePath());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return Environment.getDataDirectory().getAbsolutePath();
	}
	
	public void	finalize() {
		m_bInitialized = false;
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// For now, do nothing 
	}

	/**
	 * Tries external storage three times, then the data directory, then the system root directory.
	 * Each failure is logged. The root candidate is kept whether or not createDir succeeds.
	 */
	private void initMainDir() {
		boolean bSuccess = true;
		m_MainDir = new File(Environment.getExternalStorageDirectory() + "/" + MAIN_DIR_NAME);
		bSuccess = createDir(m_MainDir);
		if (!bSuccess) {
			Log.e("Cannot create directory " + m_MainDir.getAbsolutePath());
			m_MainDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + MAIN_DIR_NAME);
			bSuccess = createDir(m_MainDir);
			if (!bSuccess) {
				Log.e("Cannot create directory " + m_MainDir.getAbsolutePath());
				m_MainDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + MAIN_DIR_NAME);
				bSuccess = createDir(m_MainDir);
				if (!bSuccess) {
					Log.e("Cannot create directory " + m_MainDir.getAbsolutePath());
					m_MainDir = new File(Environment.getDataDirectory().getAbsolutePath() + "/" + MAIN_DIR_NAME);
					bSuccess = createDir(m_MainDir);
					if (!bSuccess) {
						Log.e("Cannot create directory " + m_MainDir.getAbsolutePath());
						m_MainDir = new File(Environment.getRootDirectory().getAbsolutePath() + "/" + MAIN_DIR_NAME);
						createDir(m_MainDir);
					}
					else
						Log.i("Main Dir: " + m_MainDir.getAbsolutePath());					
				}
				else
					Log.i("Main Dir: " + m_MainDir.getAbsolutePath());				
			}
			else
				Log.i("Main Dir: " + m_MainDir.getAbsolutePath());			
		}
		else
			Log.i("Main Dir: " + m_MainDir.getAbsolutePath());
	}
	
	/**
	 * Tries the temp folder under the main folder first, then the data directory, then the root
	 * directory.
	 */
	private void initTempDir() {
		boolean bSuccess = true;
		m_TempDir = new File(m_MainDir.getAbsolutePath() + "/" + TEMP_DIR_NAME); 
		bSuccess = createDir(m_TempDir);
		if (!bSuccess) {
			Log.e("Cannot create directory " + m_TempDir.getAbsolutePath());
			m_TempDir = new File(Environment.getDataDirectory().getAbsolutePath() + "/" + TEMP_DIR_NAME);
			bSuccess = createDir(m_TempDir);
			if (!bSuccess) {
				Log.e("Cannot create directory " + m_TempDir.getAbsolutePath());
				m_TempDir = new File(Environment.getRootDirectory().getAbsolutePath() + "/" + TEMP_DIR_NAME);
				createDir(m_TempDir);
				// not used; getTempDir() falls back to the default directory
				m_TempDir = null;
			}
			else
				Log.i("Temp Dir: " + m_TempDir.getAbsolutePath());			
		}
		else
			Log.i("Temp Dir: " + m_TempDir.getAbsolutePath());
	}
	
	/**
	 * Only one attempt is made. On failure the field becomes null, so getVideoDir returns
	 * getDefaultDir(). The audio, image and thumbnail setups below follow the same pattern.
	 */
	private void initVideoDir() {
		m_VideoDir = new File(m_MainDir.getAbsolutePath() + "/" + VIDEO_DIR_NAME); 
		boolean bSuccess = createDir(m_VideoDir);
		if (!bSuccess) {
			Log.e("Cannot create directory " + m_VideoDir.getAbsolutePath());
			m_VideoDir = null;
		}
		else
			Log.i("Video Dir: " + m_VideoDir.getAbsolutePath());
	}
	
	private void initAudioDir() {
		m_AudioDir = new File(m_MainDir.getAbsolutePath() + "/" + AUDIO_DIR_NAME);
		boolean bSuccess = createDir(m_AudioDir);
		if (!bSuccess) {
			Log.e("Cannot create directory " + m_AudioDir.getAbsolutePath());
			m_AudioDir = null;
		}
		else
			Log.i("Audio Dir: " + m_AudioDir.getAbsolutePath());
	}
	
	private void initImageDir() {
		m_ImageDir = new File(m_MainDir.getAbsolutePath() + "/" + IMAGE_DIR_NAME);
		boolean bSuccess = createDir(m_ImageDir);
		if (!bSuccess) {
			Log.e("Cannot create directory " + m_ImageDir.getAbsolutePath());
			m_ImageDir = null;
		}
		else
			Log.i("Image Dir: " + m_ImageDir.getAbsolutePath());
	}
	
	private void initThumbnailDir() {
		m_ThumbnailDir = new File(m_MainDir.getAbsolutePath() + "/" + THUMBNAIL_DIR_NAME); 
		boolean bSuccess = createDir(m_ThumbnailDir);
		if (!bSuccess) {
			Log.e("Cannot create directory " + m_ThumbnailDir.getAbsolutePath());
			m_ThumbnailDir = null;
		}
		else
			Log.i("Thumbnail Dir: " + m_ThumbnailDir.getAbsolutePath());
	}
	
	/**
	 * Any existing path counts as success, even a plain file. mkdir creates one level only, so
	 * "main/video" fails when "main" itself is missing.
	 */
	private boolean createDir(File dir) {
		if (!dir.exists()) {
			return dir.mkdir();
		}
		return true;
	}
	
	/**
	 * Uses the configuration orientation, then falls back to comparing width and height when the
	 * configuration orientation is undefined.
	 */
	public int getScreenOrientation(Activity activity) {
	    // Starts from ORIENTATION_UNDEFINED, which is 0, so the configuration is always consulted.
	    // The display size is compared only when the configuration also reports 0.
	    refresh(activity);
	    int rotation = Configuration.ORIENTATION_UNDEFINED;
	    if (rotation == 0) {
	    	Configuration config = m_Context.getResources().getConfiguration();
	    	rotation = config.orientation;
	    	if (rotation == 0) {
	    		// For example, 480x800 gives portrait, 800x480 gives landscape, and equal sides
	    		// give square.
	    		if (m_Display.getWidth() == m_Display.getHeight()) {
	    			rotation = Configuration.ORIENTATION_SQUARE;
	    		} else if ( m_Display.getWidth() < m_Display.getHeight() ) {
	    			rotation = Configuration.ORIENTATION_PORTRAIT;
	    		} else {  
	    			rotation = Configuration.ORIENTATION_LANDSCAPE;
	    		}
	    	}
	    }
	    //TODO: We need to handle reverse landscape and portrait
	    return rotation;
	}
}
