package com.melletro.transcode;

/** Definition for the AMRNB audio codec
 * 
 */
public class AudioCodecAMRNB implements IAudioCodec {

	public static final String NAME = "amrnb";
	
	/** Constructor
	 */
	public AudioCodecAMRNB() {
	}
	
	/** Returns the name of this codec
	 * @return String containing the name of this codec
	 */
	@Override
	public String getName() {
		return AudioCodecAMRNB.NAME;
	}	
	
	/**
	 * Checks if the sampling rate is supported by the AMRNB codec
	 * @param samplingRate to be checked.
	 * @param outputContainer where the codec belongs to.
	 * @param channelNum number of the sound channels
	 * @return true if the given rate is supported by the codec, false otherwise
	 */
	@Override
	public boolean isSamplingRateSupported(int samplingRate, IContainer outputContainer, int channelNum) {
		boolean supported = false;

		// Only mono 8000 Hz is supported; stereo or any other rate fails.
		if (samplingRate == 8000 && channelNum == 1) {
			supported = true;
		}
			
		return supported;
	}

	/**
	 * Get the closest supported sampling rate for a specified one
	 * @param samplingRate for which the closest supported value must be returned
	 * @param outputContainer 
	 * @return closest supported rate
	 */
	@Override
	public int getClosestSupportedSamplingRate(int samplingRate, IContainer outputContainer) {
		// Returns 8000 for any input, but isSamplingRateSupported still fails it when the channel
		// count is not 1.
		return 8000;	//always supported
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
