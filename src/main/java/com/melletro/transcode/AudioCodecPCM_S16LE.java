package com.melletro.transcode;

/**
 * Definition for the <code>pcm_s16le</code> audio codec
 *
 */
public class AudioCodecPCM_S16LE implements IAudioCodec {
	
	public static final String NAME = "pcm_s16le";

	/** Constructor
	 */
	public AudioCodecPCM_S16LE() {
	}
	
	/** Returns the name of this codec
	 * @return String containing the name of this codec
	 */
	@Override
	public String getName() {
		return NAME;
	}	
	
	/**
	 * Checks if the sampling rate is supported by this codec in the given container and the given
	 * number of channels
	 * @param samplingRate to be checked.
	 * @param outputContainer where the codec belongs to.
	 * @param channelNum number of the sound channels
	 * @return true if the given rate is supported by the codec, false otherwise
	 */
	@Override
	public boolean isSamplingRateSupported(int samplingRate, IContainer outputContainer, int channelNum) {
		// Accepts every rate, though getClosestSupportedSamplingRate still maps inputs onto a
		// fixed list of rates.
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
		// Same rounding as the FLAC codec, e.g. 8000 gives 11025 and 70000 gives 96000; every int
		// falls into one branch.
		int supportedRate = samplingRate;

		if (samplingRate <= 11025) {
			supportedRate = 11025;
		} else if (samplingRate <= 16000) {
			supportedRate = 16000;
		} else if (samplingRate <= 22050) {
			supportedRate = 22050;
		} else if (samplingRate <= 32000) {
			supportedRate = 32000;
		} else if (samplingRate <= 44100) {
			supportedRate = 44100;
		} else if (samplingRate <= 48000) {
			supportedRate = 48000;
		} else if (samplingRate <= 64000) {
			supportedRate = 64000;
		} else if (samplingRate > 64000) {
			supportedRate = 96000;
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
