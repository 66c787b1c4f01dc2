package com.melletro.transcode;

/**
 * Definition for the Null audio codec. It is the default codec used when the codec
 * name is missing or unknown.
 *
 */
public class AudioCodecNull implements IAudioCodec {
	public static final String NAME = "AudioCodecNull";

	/** Constructor
	 */
	public AudioCodecNull() {
	}

	/** Returns the name of this codec
	 * @return String containing the name of this codec
	 */
	@Override
	public String getName() {
		return NAME;
	}	

	/**
	 * Checks if the sampling rate is supported by the Null codec in the given container and the given
	 * number of channels
	 * @param samplingRate to be checked.
	 * @param outputContainer where the codec belongs to.
	 * @param channelNum number of the sound channels
	 * @return true if the given rate is supported by the codec, false otherwise
	 */
	@Override
	public boolean isSamplingRateSupported(int samplingRate, IContainer outputContainer, int channelNum) {
		// Accepts every rate so a missing or unknown codec never blocks rate selection.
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
		// Returns the input unchanged.
		return samplingRate;
	}
	
	/**
	 * Compares two audio codecs
	 * @param codec to be compared with this
	 * @return true if the given codec equals this one, false otherwise 
	 */
	@Override
	public boolean equals(IAudioCodec codec) {
		// Any codec reporting the name "AudioCodecNull" is equal, including one from a different
		// instance.
		return codec == null ? false : NAME.equals(codec.getName());
	}

	@Override
	public boolean isNull() {
		// The only codec shown here for which this returns true; callers can test it instead of
		// comparing names.
		return true;
	}
}
