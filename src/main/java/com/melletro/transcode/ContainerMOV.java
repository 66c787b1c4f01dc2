/*
 * Rules for writing a mov file: mpeg4 or h264 video, no audio codec reported as supported, aac
 * audio for any video codec, and mpeg4 as the video codec for any size or effect.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class ContainerMOV implements IContainer {
	public static final String EXT = "mov";
	public static final String DEFAULT_VIDEO_CODEC_NAME = "mpeg4";
	public static final String DEFAULT_AUDIO_CODEC_NAME = "aac";

	@Override
	public boolean isVideoCodecSupported(IVideoCodec codec) {
		// A null codec throws NullPointerException from getName.
		boolean result = false;
		if(codec.getName().equals("mpeg4") ||
				codec.getName().equals("h264") ) 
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
		// Every branch, including the default for other names, yields aac. channelCount is not
		// read.
		String audioCodec = DEFAULT_AUDIO_CODEC_NAME;
		if(codec.getName().equals("h264")) {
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
		return EXT.equalsIgnoreCase(c.getExtension());
	}

	@Override
	public String getSuitableVideoCodecNameForSize(int w, int h) {
		return "mpeg4";
	}

	@Override
	public String getVideoCodecNameSupportingEffect(IVideoEffect effect) {
		return "mpeg4";
	}	
	
}
