/*
 * Finds and configures platform codecs for a MIME type by trying each candidate that the
 * MediaCodecUtils lookups return, in list order, and returns the first one whose configure call
 * does not throw, or null if none does. Video encoding also adapts the requested format to the
 * chosen encoder's alignment before configuring it, and retries once with 16x16-aligned dimensions
 * when configuration fails on an unaligned size. Each attempt sleeps 100 ms first and releases any
 * codec it created but could not configure, so callers only ever get back a configured codec,
 * which they must release themselves.
 */
package media.codec2;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import com.quavavio.utils.VideoEngineException;

import app.core.CrashReporter;
import app.core.Logger;
import media.audio.transcode.MediaSourceFormat;

public abstract class CodecCreationUtils {
	
	/**
	 * Same as the callback variant with no callback, so the returned encoder is left in
	 * synchronous buffer mode.
	 */
	public static MediaCodec createVideoEncoder(String mime, MediaFormat format) {
		return createVideoEncoderWithCallback(mime, format, null);
	}
	
	/**
	 * For each candidate, the requested format is aligned using the encoder's CodecInfo, or fixed
	 * to 16x16 when that info cannot be found. The format argument is never changed, because every
	 * adjusted copy is built from it again.
	 */
	public static MediaCodec createVideoEncoderWithCallback(String mime, MediaFormat format, MediaCodec.Callback callback) {
		Logger.logDebug("CodecCreationUtils", "createVideoEncoderForMime");
		CodecInfo[] codecs = MediaCodecUtils.findEncoders(mime);
		MediaCodec mediaCodec = null;
		MediaFormat sourceFormat = null;
		
		for(CodecInfo codecInfo : codecs) {
			try {
				Thread.sleep(100);
				mediaCodec = MediaCodec.createByCodecName(codecInfo.getName());
				MediaCodecInfo ci = mediaCodec.getCodecInfo();
				// A codec created from the encoder list can still report itself as a decoder; it
				// is reported and released, and the null codec makes the loop go on to the next
				// candidate.
				if (!ci.isEncoder()) {
					String msg = "MediaCodec is not Video Encoder: " + ci.getName();
					Logger.logError("CodecCreationUtils", msg);
					CrashReporter.reportException(new VideoEngineException(msg));
					mediaCodec.release();
					mediaCodec = null;
				}
				if(mediaCodec != null) {
					Logger.logInfo("CodecCreationUtils", " Video Encoder: " + mediaCodec.getCodecInfo().getName()
							);
					// findCodecByName searches only AVC encoders, so for any other MIME type info
					// is null and the 16x16 fallback below is used.
					CodecInfo info = MediaCodecUtils.findCodecByName(mediaCodec.getCodecInfo().getName());
					if (info != null) {
						Logger.logDebug("CodecCreationUtils", info.describe());
						sourceFormat = MediaSourceFormat.alignFormat(format, info);
					} else {
						Logger.logDebug("CodecCreationUtils", "Cannot find video encoder info, fixing for default alignments");
						sourceFormat = MediaSourceFormat.fixResolution(format, 16, 16);
					}
					
					// The callback has to be installed before configure, since MediaCodec only
					// accepts setCallback ahead of configuration.
					if (callback != null) {
						mediaCodec.setCallback(callback);
					}
					mediaCodec.configure(sourceFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
				}
			} catch (Throwable e) {
				Logger.logError("CodecCreationUtils", e.toString());
				if(mediaCodec != null) {
					Logger.logError("CodecCreationUtils", "failed to configure video encoder: " + mediaCodec.getName());
					boolean releaseCodec = true;
					// isMacroblockAligned treats a null format as unaligned, so a failure before
					// any format was built still gets the 16x16 retry.
					if(!isMacroblockAligned(sourceFormat)) {
						//try 16x16
						 sourceFormat = MediaSourceFormat.fixResolution(format, 16, 16);
						 try {
							 if (callback != null) {
									mediaCodec.setCallback(callback);
								}
							 mediaCodec.configure(sourceFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
							 // Keeping the codec lets the check after the catch break out of the
							 // loop with this retried configuration.
							 releaseCodec = false;
						} catch (Throwable e1) {
							//in case of failure just release the codec, and try another
						}
					} else {
						// format already aligned, the codec is released and the next one is tried
						releaseCodec = true;
					}
					if (releaseCodec) {
						mediaCodec.release();
						mediaCodec = null;
					}
				}
			}
			// A non-null codec here means configure succeeded, because every failure path above
			// either nulls the codec or keeps it only after a successful retry.
			if(mediaCodec != null) {
				Logger.logInfo("CodecCreationUtils", "Successfully configured video encoder: " + mediaCodec.getName());
				break;
			}
		}
		return mediaCodec;
	}
	/**
	 * Both dimensions must be multiples of 16; e.g. 1920x1080 gives 1920 % 16 = 0 but 1080 % 16 =
	 * 8, so the result is false, and a null format is also false.
	 */
	public static boolean isMacroblockAligned(MediaFormat sourceFormat) {
		if (sourceFormat == null) {
			return false;
		}
		int width = sourceFormat.getInteger(MediaFormat.KEY_WIDTH);
		int height = sourceFormat.getInteger(MediaFormat.KEY_HEIGHT);
		boolean widthAligned = width % 16 == 0;
		boolean heightAligned = height % 16 == 0;
		return widthAligned && heightAligned;
	}
	/**
	 * Tries each decoder for the MIME type with the format unchanged and the given output surface;
	 * a null surface means output goes to buffers. There is no per-codec retry.
	 */
	public static MediaCodec createDecoder(String mime, MediaFormat format, Surface surface) {
		Logger.logDebug("CodecCreationUtils", "createDecoderForMime");
		CodecInfo[] codecs = MediaCodecUtils.findDecoders(mime);
		MediaCodec mediaCodec = null;
		
		for(CodecInfo codecInfo : codecs) {
			try {
				Thread.sleep(100);
				mediaCodec = MediaCodec.createByCodecName(codecInfo.getName());
				mediaCodec.configure(format, surface, null, 0);
			} catch (Throwable e) {
				Logger.logError("CodecCreationUtils", e.toString());
				if(mediaCodec != null) {
					Logger.logError("CodecCreationUtils", "failed to configure decoder: " + mediaCodec.getName());
					mediaCodec.release();
					mediaCodec = null;
				}
			}
			if(mediaCodec != null) {
				Logger.logInfo("CodecCreationUtils", "Successfully configured decoder: " + mediaCodec.getName());
				break;
			}
		}
		return mediaCodec;
	}
	
	/**
	 * Follows the video encoder search, including the decoder check, but passes the format to
	 * configure unchanged, with no alignment or retry.
	 */
	public static MediaCodec createAudioEncoder(String mime, MediaFormat format) {
		Logger.logDebug("CodecCreationUtils", "createAudioEncoderForMime");
		CodecInfo[] codecs = MediaCodecUtils.findEncoders(mime);
		MediaCodec mediaCodec = null;
		
		for(CodecInfo codecInfo : codecs) {
			try {
				Thread.sleep(100);
				mediaCodec = MediaCodec.createByCodecName(codecInfo.getName());
				MediaCodecInfo ci = mediaCodec.getCodecInfo();
				if (!ci.isEncoder()) {
					String msg = "MediaCodec is not Audio Encoder: " + ci.getName();
					Logger.logError("CodecCreationUtils", msg);
					CrashReporter.reportException(new VideoEngineException(msg));
					mediaCodec.release();
					mediaCodec = null;
				}
				if(mediaCodec != null) {
					Logger.logInfo("CodecCreationUtils", "Audio Encoder: " + mediaCodec.getCodecInfo().getName()
							);
					mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
				}
			} catch (Throwable e) {
				Logger.logError("CodecCreationUtils", e.toString());
				if(mediaCodec != null) {
					Logger.logError("CodecCreationUtils", "failed to configure audio encoder: " + mediaCodec.getName());
					mediaCodec.release();
					mediaCodec = null;
				}
			}
			if(mediaCodec != null) {
				Logger.logInfo("CodecCreationUtils", "Successfully configured audio encoder: " + mediaCodec.getName());
				break;
			}
		}
		return mediaCodec;
	}
	
	/**
	 * Returns the first encoder, in MediaCodecList order, whose capability list contains exactly
	 * this color format value, or null if none does; no codec is created.
	 */
	public static CodecInfo findEncoderForColorFormat(String mime, int colorFormat) {
		CodecInfo[] encoders = MediaCodecUtils.findEncoders(mime);
		for(CodecInfo ei : encoders) {
			MediaCodecInfo.CodecCapabilities encoderCap = ei.getCapabilities();
            for (int i = 0; i < encoderCap.colorFormats.length; i++) {
                if (encoderCap.colorFormats[i] == colorFormat) {
                    return ei;
                }
            }
		}
		return null;
	}
	
	
}
