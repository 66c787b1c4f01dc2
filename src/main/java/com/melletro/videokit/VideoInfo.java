/*
 * Holds one video's file fields and dimensions as a pooled object, with stream details fetched
 * lazily. getAVInfo asks AVInfoCache on first use and keeps the result in m_AVInfo. getWidth,
 * getHeight and getResolutionStr prefer stored values and fall back to that AVInfo when the stored
 * values are unset. saveInstance and restoreInstance round-trip the plain fields through a Bundle
 * under matching keys, and release hands the instance to the VideoInfo allocator.
 */
package com.melletro.videokit;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.melletro.alloc.AllocatorFactory;
import com.melletro.alloc.IPoolObject;
import com.melletro.util.AVInfoCache;
import com.melletro.util.Log;
import com.core.media.av.AVInfo;

public class VideoInfo implements IPoolObject
{
	public int m_Id;
	public Integer m_IdObj;
	public String m_FullPath;
	public String m_FileNameWithoutExt;
	public String m_DisplayName;
	public String m_Format;
	public int m_Size;
	public int m_Position;
	public int m_Duration;
	public Bitmap m_Image;
	public Uri m_Uri;
	private int m_Width;
	private int m_Height;
	private String m_ResolutionStr;
	public AVInfo m_AVInfo;
	public boolean m_bIsSupportedByPhone;
	
	public VideoInfo()
	{
		m_Id = 0;
		m_IdObj = null;
		m_FullPath = null;
		m_FileNameWithoutExt = null;
		m_DisplayName = null;
		m_Format = null;
		m_Size = 0;
		// -1 marks no position, and restoreInstance uses the same default when the key is absent.
		m_Position = -1;
		m_Image = null;
		m_Duration = 0;
		m_Uri = null;
		m_Width = 0;
		m_Height = 0;
		m_ResolutionStr = null;
		m_AVInfo = null;
		m_bIsSupportedByPhone = true;
	}
	
	/**
	 * Uses the stored string if isResolutionStrValid passes. Otherwise, only when the flag is
	 * true, it builds the string from getAVInfo, so 1920 and 1080 give 1920x1080. If neither
	 * source gives a value, it returns 0x0.
	 */
	public String getResolutionStr(boolean bReadFromFFMPEG)
	{
		String res = "0x0";
		
		if(isResolutionStrValid())
		{
			res = m_ResolutionStr;
		}
		else if(bReadFromFFMPEG)
		{
			Log.v("XXX VideoInfo.getResolutionStr - Getting resolution using FFMPEG getAVInfo");
			AVInfo av = getAVInfo();
			if(av != null)
			{
				res = Integer.toString(av.m_Width);
				res = res + "x";
				res = res + Integer.toString(av.m_Height);				
			}
		}
		
		return res;
	}
	
	public int getWidth()
	{
		int width = 0;
		
		// Zero or negative counts as unset, and the width found through getAVInfo is never stored
		// back. Each such call goes to getAVInfo, and the method gives 0 if that returns null.
		if(m_Width > 0)
		{
			width = m_Width;
		}
		else
		{
			Log.v("XXX VideoInfo.getWidth - Getting width using FFMPEG getAVInfo");
			AVInfo av = getAVInfo();
			if(av != null)
				width = av.m_Width;
		}
		
		return width;
	}
	
	public void setWidth(int width)
	{
		m_Width = width;
	}
	
	public int getHeight()
	{
		int height = 0;
		
		// Same fallback as getWidth, using the height from AVInfo.
		if(m_Height > 0)
		{
			height = m_Height;
		}
		else
		{
			Log.v("XXX VideoInfo.getHeight - Getting height using FFMPEG getAVInfo");
			AVInfo av = getAVInfo();
			if(av != null)
				height = av.m_Height;
		}
		
		return height;
	}
	
	public void setHeight(int height)
	{
		m_Height = height;
	}
	
	public void setResolutionStr(String res)
	{
		m_ResolutionStr = res;
	}
	
	// private functions
	
	private boolean isResolutionStrValid()
	{
		// A valid string is non-null, non-empty, contains a lowercase x and is not 0x0. So
		// 1280x720 passes, while 720p and 0x0 fail.
		boolean valid = false;
		
		if(m_ResolutionStr != null)
		{
			if(m_ResolutionStr.length() == 0)
				valid = false;
			else
			{
				valid = true;
				
				if(!m_ResolutionStr.contains("x"))
					valid = false;
				else if(m_ResolutionStr.equalsIgnoreCase("0x0"))
					valid = false;
			}
		}
		
		return valid;
	}
	
	private void readAVInfo()
	{
		// Stores whatever the cache returns; a null result leaves m_AVInfo null, so the next
		// getAVInfo call asks again.
		m_AVInfo = AVInfoCache.getInstance().getAVInfo(this);
	}
	
	public AVInfo getAVInfo()
	{
		if(m_AVInfo == null)
			readAVInfo();
		
		return m_AVInfo;
	}
	
	public void saveInstance(Bundle b)
	{
		// m_IdObj, m_Image, m_Uri and m_AVInfo are not saved, so restoreInstance leaves their
		// current values in place.
		b.putInt("VideoInfo_m_Id", m_Id);
		b.putInt("VideoInfo_m_Position", m_Position);
		b.putInt("VideoInfo_m_Size", m_Size);
		b.putInt("VideoInfo_m_Duration", m_Duration);
		b.putInt("VideoInfo_m_Width", m_Width);
		b.putInt("VideoInfo_m_Height", m_Height);
		b.putString("VideoInfo_m_FullPath", m_FullPath);
		b.putString("VideoInfo_m_FileNameWithoutExt", m_FileNameWithoutExt);
		b.putString("VideoInfo_m_DisplayName", m_DisplayName);
		b.putString("VideoInfo_m_Format", m_Format);
		b.putString("VideoInfo_m_ResolutionStr", m_ResolutionStr);
		b.putBoolean("VideoInfo_m_bIsSupportedByPhone", m_bIsSupportedByPhone);
	}
	
	public void restoreInstance(Bundle b)
	{
		m_Id = b.getInt("VideoInfo_m_Id", 0);
		m_Position = b.getInt("VideoInfo_m_Position", -1);
		m_Size = b.getInt("VideoInfo_m_Size", 0);
		m_Duration = b.getInt("VideoInfo_m_Duration", 0);
		m_FullPath = b.getString("VideoInfo_m_FullPath");
		m_FileNameWithoutExt = b.getString("VideoInfo_m_FileNameWithoutExt");
		m_DisplayName = b.getString("VideoInfo_m_DisplayName");
		m_Format = b.getString("VideoInfo_m_Format");
		// A missing key gives 0 here, which the getters treat as unset and resolve through
		// getAVInfo.
		m_Width = b.getInt("VideoInfo_m_Width");
		m_Height = b.getInt("VideoInfo_m_Height");
		m_ResolutionStr = b.getString("VideoInfo_m_ResolutionStr");
		m_bIsSupportedByPhone = b.getBoolean("VideoInfo_m_bIsSupportedByPhone");
	}
	
	public boolean equals(VideoInfo v)
	{
		// Compares only m_Id. Because the parameter is a VideoInfo, this overloads equals instead
		// of overriding equals(Object).
		return (m_Id == v.m_Id);
	}
	
	// Implementing IPoolObject
	public void copyFrom(IPoolObject obj)
	{
		// Objects of any other type are ignored. m_AVInfo is not copied, so this instance keeps
		// its own value.
		if(obj instanceof VideoInfo)
		{
			VideoInfo vObj = (VideoInfo)obj;
			
			m_Id = vObj.m_Id;
			m_IdObj = vObj.m_IdObj;
			m_FullPath = vObj.m_FullPath;
			m_FileNameWithoutExt = vObj.m_FileNameWithoutExt;
			m_Format = vObj.m_Format;
			m_DisplayName = vObj.m_DisplayName;
			m_Size = vObj.m_Size;
			m_Position = vObj.m_Position;
			m_Image = vObj.m_Image;
			m_Duration = vObj.m_Duration;
			m_Uri = vObj.m_Uri;
			m_Width = vObj.m_Width;
			m_Height = vObj.m_Height;
			m_ResolutionStr = vObj.m_ResolutionStr;
			m_bIsSupportedByPhone = vObj.m_bIsSupportedByPhone;
		}
	}
	
	public void release()
	{
		AllocatorFactory.getVideoInfoAllocator().releaseObject(this);
	}
	
	/**
	 * Restores the constructor defaults, including m_AVInfo, so a reused object reads the AV
	 * info of its new video.
	 */
	public void reset()
	{
		m_Id = 0;
		m_IdObj = null;
		m_FullPath = null;
		m_Format = null;
		m_DisplayName = null;
		m_Image = null;
		m_Size = 0;
		m_Position = -1;
		m_Duration = 0;
		m_Uri = null;
		m_FileNameWithoutExt = null;
		m_Width = 0;
		m_Height = 0;
		m_ResolutionStr = null;
		m_AVInfo = null;
		m_bIsSupportedByPhone = true;
	}
}
