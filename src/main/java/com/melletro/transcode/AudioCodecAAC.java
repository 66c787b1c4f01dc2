package com.melletro.transcode;

/** Definition for the AAC audio codec
 * 
 */
public class AudioCodecAAC implements IAudioCodec {
	
	public static final String NAME = "aac";

	public AudioCodecAAC() {
	}
	
	/** Returns the name of this codec
	 * @return String containing the name of this codec
	 */
	@Override
	public String getName() {
		return NAME;
	}	

	/**
	 * Checks if the sampling rate is supported by the AAC codec in the given container and the given
	 * number of channels
	 * @param samplingRate to be checked.
	 * @param outputContainer where the codec belongs to.
	 * @param channelNum number of the sound channels
	 * @return true if the given rate is supported by the codec, false otherwise
	 */
	@Override
	public boolean isSamplingRateSupported(int samplingRate, IContainer outputContainer, int channelNum) {
		boolean supported = false;
		// The container is matched by extension, ignoring case; a null container or extension
		// throws.
		if (outputContainer.getExtension().equalsIgnoreCase("mov")) {
			// MOV accepts 96000 in addition to the rates MP4 and 3GP allow; any channel count
			// passes.
			if (samplingRate == 11025 ||
					samplingRate == 22050 ||
					samplingRate == 44100 ||

					samplingRate == 16000 || 
					samplingRate == 32000 || 
					samplingRate == 48000 || 
					samplingRate == 64000 || 
					samplingRate == 96000) {
				supported = true;
			}
		} 
		else 
			if (outputContainer.getExtension().equalsIgnoreCase("mp4") ||
					outputContainer.getExtension().equalsIgnoreCase("3gp")) {
				// For MP4 and 3GP, 8000 Hz passes only in stereo; mono 8000 Hz is rejected.
				// Containers other than MOV, MP4 and 3GP support no rate at all.
				if (samplingRate == 8000 && channelNum == 2) {	//8000 is accepted only with 2 channels
					supported = true;
				} else
					if (samplingRate == 11025 ||
							samplingRate == 22050 ||
							samplingRate == 44100 ||

							samplingRate == 16000 || 
							samplingRate == 32000 || 
							samplingRate == 48000 || 
							samplingRate == 64000
					) {
						supported = true;
					}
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
		// Rounds up to the next listed rate, e.g. 12000 gives 16000 and 45000 gives 48000. Above
		// 64000 only MOV gets 96000; other containers get 44100.
		int supportedRate = 44100;

		// 8000 rounds up to 11025, so the stereo-only 8000 rate is never chosen here.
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
			if (outputContainer.getExtension().equalsIgnoreCase("mov")) {
				supportedRate = 96000;
			}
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
