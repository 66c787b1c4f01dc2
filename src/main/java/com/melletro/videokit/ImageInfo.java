/*
 * Holds one image's id, path, names, format, size, list position, bitmap and Uri. IPoolObject
 * support lets instances be copied into and reset for reuse.
 */
package com.melletro.videokit;

import android.graphics.Bitmap;
import android.net.Uri;

import com.melletro.alloc.IPoolObject;

import java.io.Serializable;

public class ImageInfo
	implements IPoolObject, Serializable
{
	private static final long serialVersionUID = 3580889446461969699L;
	public int m_Id = 0;
	public Integer m_IdObj = null;
	public String m_FullPath = null;
	public String m_FileNameWithoutExt = null;
	public String m_DisplayName = null;
	public String m_Format = null;
	public int m_Size = 0;
	public int m_Position = -1;
	public Bitmap m_Image = null;
	public Uri m_Uri = null;
	
	/**
	 * This overloads rather than overrides Object.equals and compares ids only. Collections still
	 * use identity, and a null argument throws NullPointerException.
	 */
	public boolean equals(ImageInfo v)
	{
		return (this.m_Id == v.m_Id);
	}
	
	@Override
	public void copyFrom(IPoolObject obj)
	{
		if (obj instanceof ImageInfo)
		{
			ImageInfo vObj = (ImageInfo) obj;
			m_Id = vObj.m_Id;
			m_IdObj = vObj.m_IdObj;
			m_FullPath = vObj.m_FullPath;
			m_FileNameWithoutExt = vObj.m_FileNameWithoutExt;
			m_Format = vObj.m_Format;
			m_DisplayName = vObj.m_DisplayName;
			m_Size = vObj.m_Size;
			m_Position = vObj.m_Position;
			// The copy is shallow: the bitmap and the Uri objects are shared with the source.
			m_Image = vObj.m_Image;
			m_Uri = vObj.m_Uri;
		}
	}

	@Override
	public void release()
	{
		// do nothing
	}

	@Override
	public void reset()
	{
		// Restores the field initializer values, including position -1.
		m_Id = 0;
		m_IdObj = null;
		m_FullPath = null;
		m_Format = null;
		m_DisplayName = null;
		m_Image = null;
		m_Size = 0;
		m_Position = -1;
		m_Uri = null;
		m_FileNameWithoutExt = null;
	}
}
