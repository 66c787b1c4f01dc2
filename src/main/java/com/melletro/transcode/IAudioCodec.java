/*
 * Contract that an audio codec object meets: its name, sampling-rate checks against an output
 * container, name-based equality, and an isNull flag, which AudioCodecPCM_U8 sets to false.
 */
package com.melletro.transcode;

public interface IAudioCodec {
	public String getName();
	
	public boolean isSamplingRateSupported(int samplingRate, IContainer outputContainer, int channelCount);	
	
	public int getClosestSupportedSamplingRate(int samplingRate, IContainer outputContainer);
	
	public boolean equals(IAudioCodec codec);
	
	public boolean isNull();
	
}
