/*
 * Maps a codec name to an IVideoCodec, reusing one stored instance per recognised name. A null or
 * unrecognised name yields a new VideoCodecNull and a log entry, so the result is never null.
 */
package com.melletro.transcode;

import com.melletro.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * This class implements logic to map strings to objects for production
 * of concrete video codec objects in Alvovan.
 */
public class VideoCodecFactory
{
	/**
	 * Created on the first call with a non-null name; it holds only the seven recognised names.
	 */
	private static Map<String, IVideoCodec> m_CodecMap=null; 
	
	public static IVideoCodec createByName(String sVideoCodecName)
	{
		IVideoCodec codec = null;
	
		if (sVideoCodecName == null)
		{
			codec = new VideoCodecNull();						
			Log.e("VideoCodecFactory.createByName - codecName is Null creating default...");
		}
		else
		{
			if (m_CodecMap == null)
				m_CodecMap = new HashMap<String, IVideoCodec>();
			
			// Cache hit: a second "h264" request returns the exact object stored by the first, so
			// callers share state.
			if (m_CodecMap.containsKey(sVideoCodecName) == true)
				return m_CodecMap.get(sVideoCodecName);
			
			// Matching is case-sensitive via String.equals, so "H264" falls through to the
			// unknown-name branch.
			if (sVideoCodecName.equals("h263"))
			{
				codec = new VideoCodecH263();			
				m_CodecMap.put("h263", codec);
			}
			else if (sVideoCodecName.equals("h264"))
			{
				codec = new VideoCodecH264();	
				m_CodecMap.put("h264", codec);
			}
			else if (sVideoCodecName.equals("mpeg4"))
			{
				codec = new VideoCodecMPEG4();
				m_CodecMap.put("mpeg4", codec);
			}
			else if (sVideoCodecName.equals("mpeg2video"))
			{
				codec = new VideoCodecMPEG2();
				m_CodecMap.put("mpeg2video", codec);
			}
			else if (sVideoCodecName.equals("mpeg1video"))
			{
				codec = new VideoCodecMPEG1();
				m_CodecMap.put("mpeg1video", codec);
			}
			else if (sVideoCodecName.equals(VideoCodecFLV.NAME))
			{
				codec = new VideoCodecFLV();
				m_CodecMap.put(VideoCodecFLV.NAME, codec);
			}
			else if (sVideoCodecName.equals("mjpeg"))
			{
				codec = new VideoCodecMJPEG();
				m_CodecMap.put("mjpeg", codec);
			}
			else
			{
				// Unknown names are not cached, so each such call builds a new VideoCodecNull and
				// logs again.
				codec = new VideoCodecNull();			
				Log.e("VideoCodecFactory.createByName - Codec not FOUND : " + sVideoCodecName + " Creating default...");
			}
		}
		
		return codec;
	}
}
