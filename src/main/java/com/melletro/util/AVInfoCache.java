/*
 * Keeps media profiling results keyed by video id, so the native ffmpeg probe runs once per id.
 * getInstance hands out one shared cache. getAVInfo, synchronized on that cache, serves hits from
 * the map and probes the file on a miss.
 */
package com.melletro.util;

import com.melletro.ffmpeg.NativeWrapper;
import com.core.media.av.AVInfo;
import com.melletro.videokit.VideoInfo;

import java.util.HashMap;
import java.util.Map;

/*
 * simple cache engine for AVInfo profiling data;
 */
public class AVInfoCache
{
	private static AVInfoCache m_Instance = null;
	private Map<Integer, AVInfo> m_AVInfoMap = null;
	
	protected AVInfoCache()
	{
		m_AVInfoMap = new HashMap<Integer, AVInfo>();
	}
	
	public static AVInfoCache getInstance()
	{
		if (null == m_Instance)
			m_Instance = new AVInfoCache();
		
		return m_Instance;
	}

	public synchronized AVInfo getAVInfo(VideoInfo v)
	{
		AVInfo av;
		
		if (m_AVInfoMap.containsKey(v.m_IdObj))
		{
			av = m_AVInfoMap.get(v.m_IdObj);
			Log.v("AVInfoCache.getAVInfo - FROM MAP");
		} else
		{
    		// Only files that pass the non-zero size check are probed and cached. Other files get
    		// a default AVInfo that is not stored, so the next call for that id checks the file
    		// again.
    		if (Utility.isFileSizeNonZero(v.m_FullPath))
    		{
    			av = NativeWrapper.getInstance().ffmpegGetAVInfo(v.m_FullPath);
    			m_AVInfoMap.put(v.m_IdObj, av);
    			Log.v("AVInfoCache.getAVInfo - FROM FFMPEG");
    		} else
    			av = AVInfo.createDefaultAVInfo();
		}
		
		return av;
	}
}
