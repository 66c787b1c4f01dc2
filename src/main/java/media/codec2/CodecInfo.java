/*
 * Holds one codec's name, the MIME type it was looked up for and its platform capabilities for
 * that type, as built by the MediaCodecUtils searches and read by CodecCreationUtils to align
 * formats and pick encoders.
 */
package media.codec2;

import android.media.MediaCodecInfo;

public class CodecInfo {
	public final String name;
	public final String mime;
	public final MediaCodecInfo.CodecCapabilities initialCapabilities;
	public final MediaCodecInfo.CodecCapabilities capabilities;
	
	public CodecInfo(String name, String mime, MediaCodecInfo.CodecCapabilities capabilities) {
		super();
		this.name = name;
		this.mime = mime;
		// Both capability fields refer to the same object passed in.
		this.initialCapabilities = capabilities;
		this.capabilities = capabilities;
	}
	
	public MediaCodecInfo.CodecCapabilities getCapabilities() {
		return capabilities;
	}
	/**
	 * Builds a one-line summary of the codec's video limits, so it only suits codecs whose
	 * capabilities include video capabilities.
	 */
	public String describe() {
		StringBuilder sb = new StringBuilder(128);
		MediaCodecInfo.VideoCapabilities cap = capabilities.getVideoCapabilities();
		sb.append("DecoderEncoder: ").append(name).append(" Mime: ").append(mime)
		.append(" Bitrates: ").append(cap.getBitrateRange().toString())
		.append(" FPS: ").append(cap.getSupportedFrameRates().toString())
		.append(" W: ").append(cap.getSupportedWidths().toString())
		.append(" H: ").append(cap.getSupportedHeights().toString())
		.append(" W-Align: ").append(cap.getWidthAlignment())
		.append(" H-Align: ").append(cap.getHeightAlignment());
		return sb.toString();
	}
	public String getName() {
		return name;
	}

	public MediaCodecInfo.VideoCapabilities getVideoCapabilities() {
		return capabilities.getVideoCapabilities();
	}
	 
}
