/*
 * Container that ContainerFactory returns for an unrecognised extension. It accepts every codec
 * and answers every codec lookup with the names VideoCodecNull and AudioCodecNull.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class ContainerDefault implements IContainer {
	public static final String EXT = "DefaultContainer";
	public static final String DEFAULT_VIDEO_CODEC_NAME = "VideoCodecNull";
	public static final String DEFAULT_AUDIO_CODEC_NAME = "AudioCodecNull";

	@Override
	public boolean isVideoCodecSupported(IVideoCodec codec) {
		return true;
	}

	@Override
	public boolean isAudioCodecSupported(IAudioCodec codec) {
		return true;
	}

	@Override
	public String getSuitableAudioCodecName(IVideoCodec codec, int channelCount) {
		// Ignores both arguments.
		String audioCodec = DEFAULT_AUDIO_CODEC_NAME;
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
		return DEFAULT_VIDEO_CODEC_NAME;
	}
	
	@Override
	public String getVideoCodecNameSupportingEffect(IVideoEffect effect) {
		return DEFAULT_VIDEO_CODEC_NAME;
	}	
}
