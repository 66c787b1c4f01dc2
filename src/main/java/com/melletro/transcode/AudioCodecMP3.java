package com.melletro.transcode;

/**
 * Definition for the MP3 audio codec
 *
 */
public class AudioCodecMP3 implements IAudioCodec {
	
	public static final String NAME = "mp3";

	/** Constructor
	 */
	public AudioCodecMP3() {
	}
	
	/** Returns the name of this codec
	 * @return String containing the name of this codec
	 */
	@Override
	public String getName() {
		return AudioCodecMP3.NAME;
	}	
	
	/**
	 * Checks if the sampling rate is supported by the MP3 codec in the given container and the given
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
		return codec == null ? false : NAME.equals(codec.getName());
	}	

	@Override
	public boolean isNull() {
		return false;
	}	
}
