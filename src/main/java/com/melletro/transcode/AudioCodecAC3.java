package com.melletro.transcode;

/**
 * Definition for the AC3 audio codec
 *
 */
public class AudioCodecAC3 implements IAudioCodec {
	
	public static final String NAME = "ac3";

	/** Constructor
	 */
	public AudioCodecAC3() {
	}
	
	/** Returns the name of this codec
	 * @return String containing the name of this codec
	 */
	@Override
	public String getName() {
		return NAME;
	}	
	
	/**
	 * Checks if the sampling rate is supported by the AC3 codec in the given container and the given
	 * number of channels
	 * @param samplingRate to be checked.
	 * @param outputContainer where the codec belongs to.
	 * @param channelNum number of the sound channels
	 * @return true if the given rate is supported by the codec, false otherwise
	 */
	@Override
	public boolean isSamplingRateSupported(int samplingRate, IContainer outputContainer, int channelNum) {
		// Every rate, container and channel count is accepted.
		return true;
	}

	/**
	 * Get the closest supported sampling rate for a specified one
	 * @param samplingRate for which the closest supported value must be returned
	 * @param outputContainer 
	 * @return closest supported rate
	 */
	@Override
	public int getClosestSupportedSamplingRate(int samplingRate, IContainer outputContainer) {
		// Returns the input unchanged, consistent with every rate being accepted.
		return samplingRate;
	}
	
	/**
	 * Compares two audio codecs
	 * @param codec to be compared with this
	 * @return true if the given codec equals this one, false otherwise 
	 */
	@Override
	public boolean equals(IAudioCodec codec) {
		// Codecs match by name only, so any IAudioCodec named "ac3" is equal.
		return codec == null ? false : NAME.equals(codec.getName());
	}
	
	@Override
	public boolean isNull() {
		return false;
	}	
}
