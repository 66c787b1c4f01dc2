/*
 * Holds the single, ordered list of videos chosen for joining. add stores a copy taken from the
 * VideoInfo allocator pool, so later changes to the caller's object do not reach the list. remove
 * deletes the first entry equal to the argument and calls release on that copy.
 */
package com.melletro.videokit;

import com.melletro.alloc.AllocatorFactory;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class JoinListManager
{
	 private List<VideoInfo> m_JoinList = null;
	 
	 private static JoinListManager sInstance = null;
	 
	 protected JoinListManager()
	 {
		 m_JoinList = new LinkedList<VideoInfo>();
	 }
	 
	 public static JoinListManager getInstance()
	 {
		 if(sInstance == null)
			 sInstance = new JoinListManager();
		 
		 return sInstance;
	 }
	 
	 /*
	  * Add video to join list.
	  */
	 public void add(VideoInfo v)
	 {
		 VideoInfo newV = AllocatorFactory.getVideoInfoAllocator().getObject();		 
		 newV.copyFrom(v);		 
		 m_JoinList.add(newV);
	 }
	 
	 /*
	  * Remove video from join list.
	  */
	 public void remove(VideoInfo v)
	 {
		 Iterator<VideoInfo> itV = m_JoinList.iterator();
		 while(itV.hasNext())
		 {
			 VideoInfo vid = itV.next();
		     // Stops after the first match, so a video added twice needs two calls to remove both
		     // copies.
		     if(vid.equals(v) == true)
		     {
		    	 itV.remove();
		    	 vid.release();
		    	 break;
		     }
		 }		 
	 }
	 
	 public int size()
	 {
		 return  m_JoinList.size();
	 }
	 
	 public VideoInfo getAt(int pos)
	 {
		 VideoInfo v = null;
		 
		 // An out-of-range position returns null instead of throwing.
		 if(pos >= 0 && pos < m_JoinList.size())
		 {
		     v = m_JoinList.get(pos);		 
		 }
		 
		 return v;
	 }
	 
	 public void clear()
	 {
		 m_JoinList.clear();
	 }
	 
	 public boolean isInList(VideoInfo v)
	 {
		 boolean inList = false;
		 
		 if(m_JoinList.isEmpty() == false)
		 {
			 Iterator<VideoInfo> itV = m_JoinList.iterator();
			 while(itV.hasNext())
			 {
				VideoInfo vid = itV.next();
			    if(vid.equals(v) == true)
			    {
			    	inList = true;
			    	break;
			    }
			 }	
		 }
		 
		 return inList;
	 }
}
