/*
 * Rules for writing a 3g2 file: which video codecs it takes, which audio codec to pair with a
 * chosen video codec, and which video codec to use for a frame size. No audio codec is reported as
 * supported. Size selection asks VideoCodecFactory for codec objects and tries them in a fixed
 * order.
 */
package com.melletro.transcode;

import com.melletro.effects.IVideoEffect;

public class Container3G2 implements IContainer {
	public static final String EXT = "3g2";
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
		return false;
	}

	@Override
	public String getSuitableAudioCodecName(IVideoCodec codec, int channelCount) {
		String audioCodec = DEFAULT_AUDIO_CODEC_NAME;
		if(codec.getName().equals("h263")) {
			audioCodec = "amrnb";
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
		return EXT.equalsIgnoreCase(c.getExtension());
	}

	@Override
	public String getSuitableVideoCodecNameForSize(int w, int h) {
		String codecName = DEFAULT_VIDEO_CODEC_NAME;
		IVideoCodec codec = VideoCodecFactory.createByName(DEFAULT_VIDEO_CODEC_NAME);		
		boolean ok = false;
		if(codec.isSizeSupported(w, h)) {
			ok = true;
			codecName = codec.getName();
		}
		if(!ok) {
			codec = VideoCodecFactory.createByName("h264");
			if(codec.isSizeSupported(w, h)) {
				ok = true;
				codecName = codec.getName();
			}			
		}
		if(!ok) {
			codec = VideoCodecFactory.createByName("mpeg4");
			if(codec.isSizeSupported(w, h)) {
				ok = true;
				codecName = codec.getName();
			}			
		}
		
		return codecName;
	}

	@Override
	public String getVideoCodecNameSupportingEffect(IVideoEffect effect) {
		return DEFAULT_VIDEO_CODEC_NAME;
	}	
}
