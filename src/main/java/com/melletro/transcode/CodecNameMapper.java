/*
 * Translates codec names between the program's internal names and the names given to or reported
 * by ffmpeg, using two static lookup tables filled once when the class loads. toFFMPEG picks the
 * encoder to request, so h264 becomes libx264. fromFFMPEG folds ffmpeg's variants back to one
 * internal name, so amr_nb, amrnb and libopencore_amrnb all become amrnb. Names missing from a
 * table pass through unchanged.
 */
package com.melletro.transcode;

import java.util.HashMap;
import java.util.Map;

public class CodecNameMapper {

	/**
	 * Maps an internal name to an ffmpeg encoder name.
	 */
	private static Map<String, String> m_ToFFMPEGMap = new HashMap<String, String>();
	/**
	 * Maps an ffmpeg name to an internal name. Several keys share a value, so this map is not the
	 * inverse of the other one.
	 */
	private static Map<String, String> m_FromFFMPEGMap = new HashMap<String, String>();
	 
	static {
		m_ToFFMPEGMap.put("amrnb", "libopencore_amrnb");
		m_FromFFMPEGMap.put("amr_nb", "amrnb");
		m_FromFFMPEGMap.put("amrnb", "amrnb");
		m_FromFFMPEGMap.put("libopencore_amrnb", "amrnb");

		m_ToFFMPEGMap.put("aac", "libfaac");
		m_FromFFMPEGMap.put("libfaac", "aac");
		m_FromFFMPEGMap.put("aac", "aac");
		
		m_ToFFMPEGMap.put("adpcm_swf", "adpcm_swf");
		m_FromFFMPEGMap.put("adpcm_swf", "adpcm_swf");
		
		m_ToFFMPEGMap.put("mp2", "mp2");
		m_FromFFMPEGMap.put("mp2", "mp2");

		m_ToFFMPEGMap.put("ac3", "ac3");
		m_FromFFMPEGMap.put("ac3", "ac3");
		
		m_ToFFMPEGMap.put("pcm_s16le", "pcm_s16le");
		m_FromFFMPEGMap.put("pcm_s16le", "pcm_s16le");

		m_ToFFMPEGMap.put("pcm_u8", "pcm_u8");
		m_FromFFMPEGMap.put("pcm_u8", "pcm_u8");

		m_ToFFMPEGMap.put("flac", "flac");
		m_FromFFMPEGMap.put("flac", "flac");
		
		m_ToFFMPEGMap.put("h263", "h263");
		m_FromFFMPEGMap.put("h263", "h263");
		
		m_ToFFMPEGMap.put("h264", "libx264");
		m_FromFFMPEGMap.put("h264", "h264");
		m_FromFFMPEGMap.put("libx264", "h264");
		
		m_ToFFMPEGMap.put("mpeg4", "mpeg4");
		m_FromFFMPEGMap.put("mpeg4", "mpeg4");

		m_ToFFMPEGMap.put("mpeg2video", "mpeg2video");
		m_FromFFMPEGMap.put("mpeg2video", "mpeg2video");

		m_ToFFMPEGMap.put("mpeg1video", "mpeg1video");
		m_FromFFMPEGMap.put("mpeg1video", "mpeg1video");
		
		m_ToFFMPEGMap.put("flv", "flv");
		m_FromFFMPEGMap.put("flv", "flv");
		
		m_ToFFMPEGMap.put("mjpeg", "mjpeg");
		m_FromFFMPEGMap.put("mjpeg", "mjpeg");
	}

	public static String toFFMPEG(String internal) {
		// Falls back to the input itself, so an unmapped name such as vp8 is returned as is.
		String result = internal;
		if(m_ToFFMPEGMap.containsKey(internal)) {
			result = m_ToFFMPEGMap.get(internal);			
		}
		return result;
	}

	public static String fromFFMPEG(String ffmpegCodecName) {
		String result = ffmpegCodecName;
		if(m_FromFFMPEGMap.containsKey(ffmpegCodecName)) {
			result = m_FromFFMPEGMap.get(ffmpegCodecName);			
		}
		return result;
	}

}
