/*
 * Describes the pcm_u8 audio codec to the transcoder: it accepts every sampling rate, rounds
 * requested rates up to a fixed set of standard values, and matches other codecs by name.
 */
package com.melletro.transcode;

public class AudioCodecPCM_U8 implements IAudioCodec {
	public static final String NAME = "pcm_u8";

	public AudioCodecPCM_U8() {
	}
	
	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public boolean isSamplingRateSupported(int samplingRate, IContainer outputContainer, int channelCount) {
		return true;
	}
	
	@Override
	public int getClosestSupportedSamplingRate(int samplingRate, IContainer outputContainer) {
		if(samplingRate <= 11025) {
			return 11025;
		}
		else if(samplingRate <= 16000) {
			return 16000;
		}
		else if(samplingRate <= 22050) {
			return 22050;
		}
		else if(samplingRate <= 32000) {
			return 32000;
		}		
		else if(samplingRate <= 44100) {
			return 44100;
		}		
		else if(samplingRate <= 48000) {
			return 48000;
		}
		else if(samplingRate <= 64000) {
			return 64000;
		}
		else if(samplingRate > 64000) {
			return 96000; 
		}
		else {
			return samplingRate;
		}
	}
	
	@Override
	public boolean equals(IAudioCodec codec) {
		if(codec == null)
			return false;
		return NAME.equals(codec.getName());
	}

	@Override
	public boolean isNull() {
		return false;
	}
}
