package com.melletro.transcode;

/**
 * Definition for the swf flash video adpcm audio codec
 *
 */
public class AudioCodecADPCM_SWF implements IAudioCodec {
	public static final String NAME = "adpcm_swf";

	/** Constructor
	 */
	public AudioCodecADPCM_SWF() {
	}

	/** Returns the name of this codec
	 * @return String containing the name of this codec
	 */
	@Override
	public String getName() {
		return NAME;
	}

	/**
	 * Checks if the sampling rate is supported by the ADPCM_SWF codec in the given container and the given
	 * number of channels
	 * @param samplingRate to be checked.
	 * @param outputContainer where the codec belongs to.
	 * @param channelNum number of the sound channels
	 * @return true if the given rate is supported by the codec, false otherwise
	 */
	@Override
	public boolean isSamplingRateSupported(int samplingRate, IContainer outputContainer, int channelNum) {
		boolean supported = false;

		// Only these three rates are accepted, for any container and channel count.
		if (samplingRate == 11025 ||
				samplingRate == 22050 ||
				samplingRate == 44100) {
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
		// Rounds up, e.g. 8000 gives 11025 and 30000 gives 44100; anything above 22050, however
		// large, becomes 44100.
		int supportedRate = 44100;

		if (samplingRate <= 11025) {
			supportedRate = 11025;
		} else if (samplingRate <= 22050) {
			supportedRate = 22050;
		} else {
			supportedRate = 44100;
		}

		return supportedRate;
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
