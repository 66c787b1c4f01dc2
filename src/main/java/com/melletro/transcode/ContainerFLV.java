/*
 * Rules for writing an flv file: only the flv video codec is accepted and no audio codec is
 * reported as supported. Every lookup answers flv video with adpcm_swf audio, whatever the codec,
 * size, channel count or effect.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class ContainerFLV implements IContainer {
	public static final String EXT = "flv";
	public static final String DEFAULT_VIDEO_CODEC_NAME = "flv";
	public static final String DEFAULT_AUDIO_CODEC_NAME = "adpcm_swf";

	@Override
	public boolean isVideoCodecSupported(IVideoCodec codec) {
		boolean result = false;
		if(codec.getName().equals("flv")) {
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
		return "adpcm_swf";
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
		return "flv";
	}

	@Override
	public String getVideoCodecNameSupportingEffect(IVideoEffect effect) {
		return "flv";
	}	

}
