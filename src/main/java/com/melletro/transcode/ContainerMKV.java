/*
 * Rules for writing an mkv file: every video and audio codec is accepted, mpeg4 is the video codec
 * for any size or effect, and audio is chosen from the channel count alone.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class ContainerMKV implements IContainer {
	public static final String EXT = "mkv";
	public static final String DEFAULT_VIDEO_CODEC_NAME = "mpeg4";
	public static final String DEFAULT_AUDIO_CODEC_NAME = "mp2";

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
		// Ignores the video codec. More than 2 channels, for example 6, gives ac3; otherwise the
		// result is mp2.
		String audioCodec = "mp2";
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
		return "mpeg4";
	}

	@Override
	public String getVideoCodecNameSupportingEffect(IVideoEffect effect) {
		return "mpeg4";
	}	
}
