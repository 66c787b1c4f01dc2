/*
 * Poolable record of one media item: id, path, tags, type flags, Uri and assigned contacts.
 * copyFrom and reset implement the pool contract, and equals identifies an item by its internal
 * flag and id.
 */
package com.melletro.videokit;

import android.net.Uri;

import com.melletro.alloc.IPoolObject;

import java.util.Vector;

public class MediaInfo implements IPoolObject
{
	public int m_Id = 0;
	public String m_FullPath = null;
	public String m_Title = null;
	public String m_TitleKey = null;
	public String m_Album = null;
	public String m_Artist = null;
	
	public int m_ArtistId = -1;
	public int m_Position = -1;	
	public int m_Duration = -1;
	
	public boolean m_bIsInternal = false;
	
	public int m_IsRingtone = 0;
	public int m_IsNotification = 0;
	public int m_IsAlarm = 0;
	public int m_IsMusic = 0;
	
	public Uri m_Uri = null;
	
	public Vector<ContactInfo> m_AssignedContactList = null;
	

	/**
	 * Overloads rather than overrides Object.equals, so collections and calls through an Object
	 * reference still compare identity; two items match when both the internal flag and the id
	 * agree.
	 */
	public boolean equals(MediaInfo m)
	{
		  if(m_bIsInternal == m.m_bIsInternal && m_Id == m.m_Id)
			 return true;
		  
		  return false;
	}
	
	/******************************
	 * from IPoolObject
	 */
	public void copyFrom(IPoolObject obj)
	{
		// Arguments that are not a MediaInfo are ignored. The Uri and the contact list are shared
		// by reference, so reset on either object empties the one contact list both hold.
		if(obj instanceof MediaInfo)
		{
		   MediaInfo vObj = (MediaInfo)obj;
		   
		   m_Id = vObj.m_Id;
		   m_FullPath = vObj.m_FullPath;
		   m_Title = vObj.m_Title;
		   m_TitleKey = vObj.m_TitleKey;
		   m_Album = vObj.m_Album;
		   m_Artist = vObj.m_Artist;
	       m_ArtistId = vObj.m_ArtistId;
	  	   m_Position = vObj.m_Position;
		   m_Duration = vObj.m_Duration;
		   m_IsRingtone = vObj.m_IsRingtone;
		   m_IsNotification = vObj.m_IsNotification;
		   m_IsAlarm = vObj.m_IsAlarm;
		   m_IsMusic = vObj.m_IsMusic;
		   
		   m_bIsInternal = vObj.m_bIsInternal;
		   m_Uri = vObj.m_Uri;
		   m_AssignedContactList = vObj.m_AssignedContactList;
		}

	}

	/**
	 * from IPoolObject
	 */
	public void release()
	{
	}

	/**
	 * from IPoolObject
	 */
	public void reset()
	{
		m_Id = 0;
	    m_FullPath = null;
	    m_Title = null;
	    m_TitleKey = null;
		m_Album = null;
		m_Artist = null;
		
		m_ArtistId = -1;
		m_Position = -1;
		m_Duration = -1;
		
		m_bIsInternal = false;
		m_IsRingtone = 0;
		m_IsNotification = 0;
		m_IsAlarm = 0;
		m_IsMusic = 0;
		
		m_Uri = null;
		
		// The list object is kept and emptied, not set to null.
		if(m_AssignedContactList != null)
		   m_AssignedContactList.clear();
	}
	
	@Override
	public String toString()
	{
		// Joins the fields with pipe separators, then appends each assigned contact's display name
		// followed by a semicolon.
		StringBuilder sb = new StringBuilder();
		
		sb.append(m_Id);
        sb.append(" | ");
		sb.append(m_Title);
		sb.append(" | ");
		sb.append(m_Album);
		sb.append(" | ");
		sb.append(m_Artist);
		sb.append(" | ");
		sb.append(m_Duration);
		sb.append(" | ");
		sb.append(m_bIsInternal);
        sb.append(" | ");
        sb.append(m_IsRingtone);
		sb.append(" | ");
		sb.append(m_IsNotification);
        sb.append(" | ");
        sb.append(m_IsAlarm);
		sb.append(" | ");
		sb.append(m_IsMusic);
		
        sb.append(" | ");
		sb.append(m_Uri);		
		
		if(m_AssignedContactList != null)
		{
		   ContactInfo cInfo;
		   sb.append(" | ");
		   for(int n = 0; n < m_AssignedContactList.size(); n++)
		   {
			  cInfo = m_AssignedContactList.elementAt(n);
		      sb.append(cInfo.m_DisplayName);
		      sb.append(";");
		   }		 
		}
		  
		return sb.toString();
	}
}
