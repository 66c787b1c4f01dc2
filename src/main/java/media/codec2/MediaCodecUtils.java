/*
 * Queries the platform codec list for decoders or encoders that accept a MIME type and wraps each
 * one in a CodecInfo. AVC-specific searches are built on the encoder filter and list Google
 * encoders before the others. The other helpers size input buffers from a MediaFormat, name sample
 * types, check for 2160p encoding support, judge hardware acceleration and log formats. Every
 * lookup builds a fresh MediaCodecList, so the results reflect the device at the time of the call.
 */
package media.codec2;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import java.util.ArrayList;

import app.core.Logger;
import resolution.StandardResolution;

public abstract class MediaCodecUtils {

    /**
     * The result holds all of a and then all of b, each in its original order; neither array may
     * be null.
     */
    public static CodecInfo[] concat(CodecInfo[] a, CodecInfo[] b) {
        CodecInfo[] result = new CodecInfo[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /**
     * Picks an input buffer size: 0x180000 bytes by default, the format's KEY_MAX_INPUT_SIZE when
     * it is above 64K, and 64K when it is between 1 and 64K. For example, 4096 yields 65536,
     * 200000 yields 200000, and 0 or a negative value keeps 1572864.
     */
    public static int getMaxInputBufferSize(MediaFormat format) {
    	int result = 0x180000; //1.5M
		if(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
			int maxBufferSizeMin = 0x10000; //64K
			int maxInputSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
			if(maxInputSize > maxBufferSizeMin) {
				result = maxInputSize;
			} else if(maxInputSize > 0) {
				result = maxBufferSizeMin;
			}
		} else {
			Logger.warn("MediaCodecUtils.getMaxBufferSize format does not contain KEY_MAX_INPUT_SIZE!");
		}
    	return result;
    }
    /**
     * Maps 0 and 1 to readable names; any other value comes back as its decimal text, so 7 gives
     * "7".
     */
    public static String sampleTypeName(int sampleType) {
    	String result = String.valueOf(sampleType);
    	switch (sampleType) {
		case 0:
			result = "SAMPLE_TYPE_VIDEO";
			break;
		case 1:
			result = "SAMPLE_TYPE_AUDIO";
			break;
		}
    	return result;
    }

    /**
     * Lists every regular decoder whose capabilities can be fetched for the MIME type, in
     * MediaCodecList order; an empty array means none matched.
     */
    public static CodecInfo[] findDecoders(String mime) {
        MediaCodecList mcl = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        ArrayList<CodecInfo> foundCodecs = new ArrayList<CodecInfo>();
        for (MediaCodecInfo ci : mcl.getCodecInfos()) {
            if (ci.isEncoder()) {
                continue;
            }
            try {
                // getCapabilitiesForType throws IllegalArgumentException for an unsupported type,
                // and catching it is how codecs that cannot handle this MIME type are skipped.
                MediaCodecInfo.CodecCapabilities cap = ci.getCapabilitiesForType(mime);
                CodecInfo codecInfo = new CodecInfo(ci.getName(), mime, cap);
                foundCodecs.add(codecInfo);
            } catch (IllegalArgumentException ex) {
            }
        }
        return foundCodecs.toArray(new CodecInfo[foundCodecs.size()]);
    } 

    /**
     * Same search as findDecoders, but keeping only encoders.
     */
    public static CodecInfo[] findEncoders(String mime) {
        MediaCodecList mcl = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        ArrayList<CodecInfo> foundCodecs = new ArrayList<CodecInfo>();
        for (MediaCodecInfo ci : mcl.getCodecInfos()) {
            if (!ci.isEncoder()) {
                continue;
            }
            try {
                MediaCodecInfo.CodecCapabilities cap = ci.getCapabilitiesForType(mime);
                CodecInfo codecInfo = new CodecInfo(ci.getName(), mime, cap);
                foundCodecs.add(codecInfo);
            } catch (IllegalArgumentException ex) {
            }
        }
        return foundCodecs.toArray(new CodecInfo[foundCodecs.size()]);
    }
    
    /**
     * Only encoders are listed; google selects names starting with "omx.google."
     * (case-insensitive) or, when false, all others.
     */
    public static CodecInfo[] findEncoders(String mime, boolean google) {
        MediaCodecList mcl = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        ArrayList<CodecInfo> foundCodecs = new ArrayList<CodecInfo>();
        for (MediaCodecInfo ci : mcl.getCodecInfos()) {
            if (!ci.isEncoder()) {
                continue;
            }
            // Lower-casing makes the prefix test case-insensitive, and comparing the result with
            // google lets one loop serve both the Google-only list and the non-Google list.
            boolean isGoogleCodec = ci.getName().toLowerCase().startsWith("omx.google.");
            boolean addCodec = isGoogleCodec == google;
            if(addCodec) {
	            try {
	                MediaCodecInfo.CodecCapabilities cap = ci.getCapabilitiesForType(mime);
	                CodecInfo codecInfo = new CodecInfo(ci.getName(), mime, cap);
	                foundCodecs.add(codecInfo);
	            } catch (IllegalArgumentException ex) {
	            }
            }
        }
        return foundCodecs.toArray(new CodecInfo[foundCodecs.size()]);
    }

    /**
     * Only AVC encoders are searched, Google ones first, and the name must match exactly, case
     * included; any other name, including that of a non-AVC codec, returns null.
     */
    public static CodecInfo findCodecByName(String name) {
    	CodecInfo[] codecs = MediaCodecUtils.findAllAvcEncoders();
    	for(CodecInfo ci : codecs) {
    		if(name.contentEquals(ci.getName())) {
    			return ci;
    		}
    	}
    	return null;
    }

    public static CodecInfo[] findGoogleEncoders(String mime) {
    	return findEncoders(mime, true);
    }
    
    public static CodecInfo[] findNonGoogleEncoders(String mime) {
    	return findEncoders(mime, false);
    }
    
    public static CodecInfo[] findGoogleAvcEncoders() {
    	return findGoogleEncoders("video/avc");
    }

    public static CodecInfo[] findNonGoogleAvcEncoders() {
        return findNonGoogleEncoders("video/avc");
    }
    
    /**
     * Google encoders come first in the result, so callers that iterate it try them before any
     * other AVC encoder.
     */
    public static CodecInfo[] findAllAvcEncoders() {
    	return concat(findGoogleAvcEncoders(), findNonGoogleAvcEncoders());
    }

    /**
     * True when any AVC encoder reports the StandardResolution 2160p width and height as a
     * supported size; false when none does or when there is no AVC encoder.
     */
    public static boolean supports4k() {
        CodecInfo[] codecs = MediaCodecUtils.findAllAvcEncoders();
        for(CodecInfo codecInfo : codecs) {
           if (codecInfo.getVideoCapabilities().isSizeSupported(StandardResolution.RESOLUTION_2160P_4KUHD.getWidth(),
                   StandardResolution.RESOLUTION_2160P_4KUHD.getHeight())) {
               return true;
           }
        }
        return false;
    }

    /**
     * Pauses the calling thread for 100 ms; an interrupt just ends the pause early and is
     * swallowed.
     */
    public static void sleepBriefly() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
        }
    }
    
    /**
     * From Android Q on, the platform's answer is used; on older versions any codec whose name
     * does not start with "OMX.google." (a case-sensitive test here) counts as hardware
     * accelerated.
     */
    public static boolean isHardwareAccelerated(MediaCodec codec) {
    	boolean result = false;
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    	 result = codec.getCodecInfo().isHardwareAccelerated();
    	} else {
    		String name = codec.getName();
    		boolean isGoogleCodec = name.startsWith("OMX.google.");
    		result = !isGoogleCodec;
    	}
    	return result;
    }

    /**
     * Logs the tag and then the format's toString on the next line, at debug level.
     */
    public static void logFormat(MediaFormat format, String tag) {
        StringBuilder sb = new StringBuilder(256);
        sb.append(tag).append(" : \n").append(format.toString()); 
        String text = sb.toString();
        Logger.debug(text);
    }
}
