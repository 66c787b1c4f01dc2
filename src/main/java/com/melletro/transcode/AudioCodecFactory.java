/*
 * Maps a codec name to an IAudioCodec and caches one shared instance per known name in a lazily
 * created static map, so repeated lookups return the same object. A null or unknown name gets a
 * new AudioCodecNull that is never cached.
 */
package com.melletro.transcode;

import com.melletro.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple factory class for audio codec objects
 *
 */
public class AudioCodecFactory {
	/**
	 * Stays null until the first call with a non-null name. Its keys are the exact, case-sensitive
	 * names matched below.
	 */
	private static Map<String, IAudioCodec> m_CodecMap = null;



	/**
	 * Creates an <code>AudioCodec</code> instance according to the input string. 
	 * @param codecName String that represents a codec such as "mp3"
	 * @return Pointer to the instace of the <code>AudioCodec</code> object
	 */
	public static IAudioCodec createByName(String codecName) {
		IAudioCodec audioCodec = null;
		
		// A null name is handled before the map is touched and gets a fresh AudioCodecNull on each
		// call.
		if (codecName == null) {
			audioCodec = new AudioCodecNull();
			Log.e("AudioCodecFactory.createByName - codecName is Null creating default...");
		} else {
			Log.d("AudioCodecFactory.createByName, codecName: " + codecName);
			if (m_CodecMap == null) {
				m_CodecMap = new HashMap<String, IAudioCodec>();
			}
			
			// The lookup is case-sensitive, so "AAC" misses both the cache and the chain below and
			// ends in AudioCodecNull.
			if (m_CodecMap.containsKey(codecName)) {
				audioCodec = m_CodecMap.get(codecName);
			} else { 
				// Each recognised name builds its codec once and stores it under the same key, so
				// the next call with that name takes the cache branch above.
				if(codecName.equals("amrnb")) {
					audioCodec = new AudioCodecAMRNB();
					m_CodecMap.put("amrnb", audioCodec);
				}
				else if(codecName.equals("aac")) {
					audioCodec = new AudioCodecAAC();
					m_CodecMap.put("aac", audioCodec);
				}
				else if(codecName.equals("adpcm_swf")) {
					audioCodec = new AudioCodecADPCM_SWF();
					m_CodecMap.put("adpcm_swf", audioCodec);
				}
				else if(codecName.equals("mp2")) {
					audioCodec = new AudioCodecMP2();
					m_CodecMap.put("mp2", audioCodec);
				}
				else if(codecName.equals("mp3")) {
					audioCodec = new AudioCodecMP3();
					m_CodecMap.put("mp3", audioCodec);
				}
				else if(codecName.equals("ac3")) {
					audioCodec = new AudioCodecAC3();
					m_CodecMap.put("ac3", audioCodec);
				}
				else if(codecName.equals("pcm_s16le")) {
					audioCodec = new AudioCodecPCM_S16LE();
					m_CodecMap.put("pcm_s16le", audioCodec);
				}
				else if(codecName.equals("pcm_u8")) {
					audioCodec = new AudioCodecPCM_U8();
					m_CodecMap.put("pcm_u8", audioCodec);
				}
				else if(codecName.equals("flac")) {
					audioCodec = new AudioCodecFLAC();
					m_CodecMap.put("flac", audioCodec);
				}
				else {
					// Unknown names are not stored, so each such call logs again and returns a new
					// AudioCodecNull, whose isNull() returns true.
					Log.e("AudioCodecFactory.createByName - Codec not FOUND : " + codecName + " Creating default...");
					audioCodec = new AudioCodecNull();
				}
			}
		}
		return audioCodec;
	}
}
