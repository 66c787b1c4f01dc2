/*
 * Rules for writing an mpg file: mpeg2video or mpeg1video is accepted, no audio codec is reported
 * as supported, audio is always mp2, and mpeg2video is chosen for any size or effect.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class ContainerMPG implements IContainer {
	public static final String EXT = "mpg";
	public static final String DEFAULT_VIDEO_CODEC_NAME = "mpeg2video";
	public static final String DEFAULT_AUDIO_CODEC_NAME = "mp2";

	@Override
	public boolean isVideoCodecSupported(IVideoCodec codec) {
		boolean result = false;
		
		if(codec.getName().equals("mpeg2video") || 
				codec.getName().equals("mpeg1video") ) 
		{
			result = true;
		}		
		return result;
	}

	@Override
	public boolean isAudioCodecSupported(IAudioCodec codec) {
		return false;
	}

	@Override
	public String getSuitableAudioCodecName(IVideoCodec codec, int channelCount) {
		return "mp2";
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
		return EXT.equalsIgnoreCase(c.getExtension());
	}

	@Override
	public String getSuitableVideoCodecNameForSize(int w, int h) {
		return "mpeg2video";
	}
	
	@Override
	public String getVideoCodecNameSupportingEffect(IVideoEffect effect) {
		return "mpeg2video";
	}	
}
