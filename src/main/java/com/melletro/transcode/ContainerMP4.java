/*
 * Rules for writing an mp4 file, which ContainerFactory also uses for m4v: mpeg4 or h264 video, no
 * audio codec reported as supported, aac audio whatever the video codec, and mpeg4 for any size or
 * effect.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class ContainerMP4 implements IContainer {
	public static final String EXT = "mp4";
	public static final String EXT2 = "m4v";
	public static final String DEFAULT_VIDEO_CODEC_NAME = "mpeg4";
	public static final String DEFAULT_AUDIO_CODEC_NAME = "aac";

	@Override
	public boolean isVideoCodecSupported(IVideoCodec codec) {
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
		// Every branch, including the default for other names, gives aac. channelCount is ignored.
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
		// Matches "mp4" only, ignoring case, so a container reporting "m4v" is not equal.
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
