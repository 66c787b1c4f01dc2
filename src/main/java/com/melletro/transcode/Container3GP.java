/*
 * Rules for writing a 3gp or 3gpp file: the accepted video and audio codecs, the audio codec to
 * pair with a video codec given the channel count, and a video codec for a frame size. Size
 * selection asks VideoCodecFactory for codec objects in a fixed order and logs each fallback step.
 * Effects always get mpeg4.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;
import com.melletro.util.Log;

public class Container3GP implements IContainer {
	public static final String EXT = "3gp";
	public static final String EXT2 = "3gpp";
	public static final String DEFAULT_VIDEO_CODEC_NAME = "h263";
	public static final String DEFAULT_AUDIO_CODEC_NAME = "amrnb";

	@Override
	public boolean isVideoCodecSupported(IVideoCodec codec) {
		boolean result = false;
		if(codec.getName().equals("h263") || 
		   codec.getName().equals("mpeg4") ||
		   codec.getName().equals("h264") ) 
		{
			result = true;
		}		
		return result;
	}

	@Override
	public boolean isAudioCodecSupported(IAudioCodec codec) {
		boolean ret = false;
		if(codec.getName().equals("amrnb")||
		   codec.getName().equals("aac")) {
			ret = true;
		}
		return ret;
	}

	@Override
	public String getSuitableAudioCodecName(IVideoCodec codec, int channelCount) {
		// With h263, mono gives amrnb and 2 or more channels give aac. h264 and mpeg4 always give
		// aac. Any other name, or h263 with 0 or fewer channels, keeps the amrnb default.
		String audioCodec = DEFAULT_AUDIO_CODEC_NAME;
		if(codec.getName().equals("h263") && channelCount == 1) {
			audioCodec = "amrnb";
		}		
		else if(codec.getName().equals("h263") && channelCount > 1) {
			audioCodec = "aac";
		}		
		else if(codec.getName().equals("h264")) {
			audioCodec = "aac";
		}
		else if(codec.getName().equals("mpeg4")) {
			audioCodec = "aac";
		}
		
		return audioCodec;
	}

	@Override
	public String getDefaultVideoCodecName() {
		return DEFAULT_VIDEO_CODEC_NAME;
	}

	@Override
	public String getExtension() {
		return EXT;
	}

	@Override
	public boolean equals(IContainer c) {
		// Matches "3gp" only, ignoring case, so a container reporting "3gpp" is not equal. A null
		// c throws NullPointerException.
		return EXT.equalsIgnoreCase(c.getExtension());
	}

	@Override
	public String getSuitableVideoCodecNameForSize(int w, int h) {
		// The order here is h263, then mpeg4, then h264, which differs from the 3g2 rules. If no
		// codec accepts the size, h263 is returned.
		String codecName = DEFAULT_VIDEO_CODEC_NAME;
		IVideoCodec codec = VideoCodecFactory.createByName(DEFAULT_VIDEO_CODEC_NAME);		
		boolean ok = false;
		if(codec.isSizeSupported(w, h)) {
			ok = true;
			codecName = codec.getName();
		}
		if(!ok) {
			Log.d("Container3GP.getSuitableVideoCodecNameForSize - MPEG4");
			codec = VideoCodecFactory.createByName("mpeg4");
			if(codec.isSizeSupported(w, h)) {
				ok = true;
				codecName = codec.getName();
			}			
		}
		if(!ok) {
			Log.d("Container3GP.getSuitableVideoCodecNameForSize - H264");
			codec = VideoCodecFactory.createByName("h264");
			if(codec.isSizeSupported(w, h)) {
				ok = true;
				codecName = codec.getName();
			}			
		}
		
		return codecName;
	}	
	
	@Override
	public String getVideoCodecNameSupportingEffect(IVideoEffect effect) {
		return "mpeg4";
	}
}
