package com.melletro.transcode;

/**
 * Definition for the MP2 audio codec
 *
 */
public class AudioCodecMP2 implements IAudioCodec {
	
	public static final String NAME = "mp2";

	/** Constructor
	 */
	public AudioCodecMP2() {
	}
	
	/** Returns the name of this codec
	 * @return String containing the name of this codec
	 */
	@Override
	public String getName() {
		return NAME;
	}	
	
	/**
	 * Checks if the sampling rate is supported by the MP2 codec in the given container and the given
	 * number of channels
	 * @param samplingRate to be checked.
	 * @param outputContainer where the codec belongs to.
	 * @param channelNum number of the sound channels
	 * @return true if the given rate is supported by the codec, false otherwise
	 */
	@Override
	public boolean isSamplingRateSupported(int samplingRate, IContainer outputContainer, int channelNum) {
		boolean supported = false;
		
		// Accepts 16000 to 48000 at the listed rates only; 11025 and 8000 are rejected.
		if (samplingRate == 16000 ||
			samplingRate == 22050 ||
			samplingRate == 44100 ||
			samplingRate == 32000 ||
			samplingRate == 48000 ) {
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
		// Rounds up, e.g. 8000 gives 16000 and 40000 gives 44100; anything above 44100 becomes
		// 48000. The final check always holds when reached.
		int supportedRate = 16000;

		if( samplingRate <= 16000)
			supportedRate = 16000;
		else
			if( samplingRate <= 22050)
				supportedRate = 22050;
			else 
				if( samplingRate <= 32000)
					supportedRate = 32000;
				else
					if( samplingRate <= 44100)
						supportedRate = 44100;
					else
						if( samplingRate > 44100)
							supportedRate = 48000;
		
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
