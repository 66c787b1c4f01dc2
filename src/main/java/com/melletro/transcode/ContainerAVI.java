/*
 * Rules for writing an avi file: mpeg4 or mjpeg video, any audio codec accepted, and an audio
 * codec chosen from the video codec and the channel count. Size and effect lookups always answer
 * mpeg4.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class ContainerAVI implements IContainer {
	public static final String EXT = "avi";
	public static final String DEFAULT_VIDEO_CODEC_NAME = "mpeg4";
	public static final String DEFAULT_AUDIO_CODEC_NAME = "mp2";

	@Override
	public boolean isVideoCodecSupported(IVideoCodec codec) {
		boolean result = false;
		if(codec.getName().equals("mpeg4") ||
				codec.getName().equals("mjpeg")) 
		{
			result = true;
		}		
		return result;
	}

	@Override
	public boolean isAudioCodecSupported(IAudioCodec codec) {
		// Accepts every audio codec, including null, because the argument is never read.
		return true;
	}

	@Override
	public String getSuitableAudioCodecName(IVideoCodec codec, int channelCount) {
		// mpeg4 with more than 2 channels, for example 6, gets ac3, and mpeg4 otherwise gets mp2.
		// mjpeg gets uncompressed pcm_u8. Any other name keeps the mp2 default.
		String audioCodec = DEFAULT_AUDIO_CODEC_NAME;
		if(codec.getName().equals("mpeg4") && channelCount > 2) {
			audioCodec = "ac3";
		}
		else if(codec.getName().equals("mpeg4")) {
			audioCodec = "mp2";
		}
		else if(codec.getName().equals("mjpeg")) {
			audioCodec = AudioCodecPCM_U8.NAME;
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
		return DEFAULT_VIDEO_CODEC_NAME;
	}

	@Override
	public String getVideoCodecNameSupportingEffect(IVideoEffect effect) {
		return DEFAULT_VIDEO_CODEC_NAME;
	}
	
	
}
