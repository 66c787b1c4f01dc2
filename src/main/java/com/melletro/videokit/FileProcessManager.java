/*
 * Tracks one edit session on a video file: the original path, the output path produced by the last
 * finished action, and whether a change has been committed. Callers start a session with
 * initialize, record each action's output through processActionCompletion, and then overwrite the
 * original, save the output as a new file, or cancel to delete the output. Committing starts a
 * media scan with the scanner built in setContext. When that scan completes, the video list is
 * refreshed and a one-shot listener is notified. getInstance lazily creates and returns one shared
 * instance that holds this state.
 */
package com.melletro.videokit;

import android.content.Context;
import android.net.Uri;

import com.melletro.util.ISingleMediaScanCompletionListener;
import com.melletro.util.Log;
import com.melletro.util.SingleMediaScanner;
import com.melletro.util.Utility;

public class FileProcessManager
	implements ISingleMediaScanCompletionListener
{
	private static FileProcessManager sInstance = null;
	
	private String m_OriginalFilePath = null;
	private String m_OutputFilePath = null;
	private String m_OriginalDisplayName = null;
	private String m_UpdatedDisplayName = null;
	
	private boolean m_bInitialized = false;
	private boolean m_bFileChanges = false;
	
	private Context m_Context = null;
	private SingleMediaScanner m_MediaScanner = null;
	private ISingleMediaScanCompletionListener m_ScanCompletionListener = null;
	
	private VideoInfo m_OriginalVideoInfo = null;
	
	protected FileProcessManager()
	{
	}
	
	public void registerScanCompletionListener(ISingleMediaScanCompletionListener listener)
	{
		m_ScanCompletionListener = listener;
	}
	
	public static FileProcessManager getInstance()
	{
		if (sInstance == null)
		{
			sInstance = new FileProcessManager();
		}
		return sInstance;
	}
	
	public void setContext(Context c)
	{
		m_Context = c;
		// This instance is registered as the scanner's completion listener, so scans started here
		// end in onScanCompleted. Until setContext gets a non-null context, notifyMediaChange
		// skips scanning.
		m_MediaScanner = new SingleMediaScanner(m_Context);
		m_MediaScanner.registerCompletionListener(this);
	}

	public void reset()
	{
		m_bInitialized = false;
		m_OriginalFilePath = null;
		m_OutputFilePath = null;
		m_OriginalDisplayName = null;
		m_UpdatedDisplayName = null;
	}
	
	public void initialize(String originalFilePath)
	{
		m_bInitialized = true;
		m_OriginalFilePath = originalFilePath;
		m_OutputFilePath  = null;
		m_OriginalDisplayName = Utility.getFileNameWithoutExtension(m_OriginalFilePath);
		m_UpdatedDisplayName = "*" + m_OriginalDisplayName;
	}
	
	public String getOriginalFilePath()
	{
		return m_OriginalFilePath;
	}
	
	public String getOutputFilePath()
	{
		return m_OutputFilePath;
	}

	public void processActionCompletion(String inputFilePath, String outputFilePath)
	{
		// After reset, completions are ignored and the output path stays null.
		if (m_bInitialized == true)
		{
			m_OutputFilePath = outputFilePath;
		}
	}
	
	public void cancelAction()
	{
		// Runs whether or not a session is initialized, and never deletes the original path
		// itself. m_OutputFilePath is left as it was.
		if ((m_OutputFilePath != null) &&
			(m_OutputFilePath.equals(m_OriginalFilePath) == false))
		{
			Utility.deleteFile(m_OutputFilePath);
		}
	}
	
	public void overwriteOriginalFile()
	{
		if ((m_bInitialized == true) &&
			(m_OutputFilePath != null) &&
			(m_OutputFilePath.equals(m_OriginalFilePath) == false))
		{
			// An empty output would replace a good original, so the original is kept and nothing
			// is committed.
			if( !Utility.isFileSizeNonZero( m_OutputFilePath ))
			{
				Log.d( "FileProcessManager.overwriteOriginalFile - output file size is ZERO!!! - Do not overwrite" );
				return;
			}
			VideoListManager videoListMgr = VideoListManager.getInstance(null);
			// The original's entry is removed from the video list before the output is moved onto
			// its path.
			videoListMgr.deleteVideo(m_OriginalFilePath);
			Utility.moveFile(m_OutputFilePath, m_OriginalFilePath);
			// Re-initializing clears the output path, so a second overwrite without a new
			// completion only logs.
			this.initialize(m_OriginalFilePath);
			notifyMediaChange(m_OriginalFilePath);
			m_bFileChanges = true;
		}
		else
		{
			Log.d( "FileProcessManager.overwriteOriginalFile, ! m_bInitialized || m_OutputFilePath == null || m_OutputFilePath.equals( m_OriginalFilePath )" );
		}
	}
	
	public void saveAsNewFile()
	{
		if (m_bInitialized == true)
		{
			m_bFileChanges = true;
			notifyMediaChange(m_OutputFilePath);
		}
	}
	
	private void notifyMediaChange(String filepath)
	{
		if (m_Context != null)
		{
			m_MediaScanner.scanFile(filepath);
		}
	}
	
	public boolean hasFileChanges()
	{
		return m_bFileChanges;
	}
	
	public void resetFileChanges()
	{
		m_bFileChanges = false;
	}
	
	public boolean isInitialized()
	{
		return m_bInitialized;
	}

	@Override
	public void onScanCompleted(String path, Uri uri)
	{
		VideoListManager videoListMgr = VideoListManager.getInstance(null);
		videoListMgr.refresh();
		
		// The listener is cleared after one notification and must be registered again for each
		// scan. The video list is refreshed first, even when no listener is set.
		if (m_ScanCompletionListener != null)
		{
			m_ScanCompletionListener.onScanCompleted(path, uri);
			m_ScanCompletionListener = null;
		}
	}
	
	public void setOriginalVideoInfo(VideoInfo originalVideoInfo)
	{
		m_OriginalVideoInfo = originalVideoInfo;
	}

	public VideoInfo getOriginalVideoInfo()
	{
		return m_OriginalVideoInfo;
	}
	
	public void scanOutputFile()
	{
		notifyMediaChange(m_OutputFilePath);
	}
	
	public void scanFile(String filepath, SingleMediaScanner scanner)
	{
		// A caller-supplied scanner also reports back here, so its scans get the same list refresh
		// and listener handling.
		scanner.registerCompletionListener(this);
		scanner.scanFile(filepath);
	}
}
