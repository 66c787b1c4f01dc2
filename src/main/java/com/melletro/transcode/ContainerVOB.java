/*
 * Rules for writing a vob file: mpeg2video or mpeg1video video, no audio codec reported as
 * supported, and mpeg2video for any size or effect. Audio depends only on the channel count.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class ContainerVOB implements IContainer {
	public static final String EXT = "vob";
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
		// More than 2 channels, for example 6, gives ac3, while 1 or 2 keep the mp2 default. The
		// video codec is not read. This differs from ContainerMPG, which always gives mp2.
		String audioCodec = DEFAULT_AUDIO_CODEC_NAME;
		if(channelCount > 2) {
			audioCodec = "ac3";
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
