/*
 * Translates codec names in two directions through two static tables filled once when the class
 * loads. fromFfmpegName folds the variant names a stream may report into one generic name per
 * codec. toEncoderName turns that generic name into the encoder name to use, so a round trip such
 * as "wmav1" to "wma" to "wmav2" settles on one encoder per family. Names missing from either
 * table pass through unchanged.
 */
package media.codec;

import app.core.Logger;
import java.util.HashMap;
import java.util.Map;

public abstract class CodecNameMapper {

    /**
     * Keyed by variant decoder name, with a generic codec name as each value; several keys may
     * share one value, as the five wma variants do.
     */
    public static final Map decoderNames = new HashMap();
    /**
     * Keyed by generic codec name, with the single encoder name for it as each value.
     */
    public static final Map encoderNames = new HashMap();

    static {
        encoderNames.put("wma",  "wmav2");
        decoderNames.put("wmav1", "wma");
        decoderNames.put("wmav2", "wma");
        decoderNames.put("wmalossless", "wma");
        decoderNames.put("wmapro", "wma");
        decoderNames.put("wmavoice", "wma");

        encoderNames.put("amr", "libopencore_amrnb");
        decoderNames.put("amr_nb", "amr");
        decoderNames.put("amrnb", "amr");
        decoderNames.put("libopencore_amrnb", "amr");

        encoderNames.put("aac",  "aac");
        decoderNames.put("libfaac", "aac");
        decoderNames.put("aac", "aac");

        encoderNames.put("mp3",  "libmp3lame");
        decoderNames.put("mp3", "mp3");

        encoderNames.put("mp2", "mp2");
        decoderNames.put("mp2", "mp2");

        encoderNames.put("ac3", "ac3");
        decoderNames.put("ac3", "ac3");

        encoderNames.put("pcm_s16le", "pcm_s16le");
        decoderNames.put("pcm_s16le", "pcm_s16le");

        encoderNames.put("pcm_u8", "pcm_u8");
        decoderNames.put("pcm_u8", "pcm_u8");

        encoderNames.put("flac", "flac");
        decoderNames.put("flac", "flac");

        encoderNames.put("vorbis", "vorbis");
        decoderNames.put("vorbis", "vorbis");

        // All six variant names fold to "wmv", which encodes as msmpeg4v3, so a stream reported as
        // "wmv1" is written back out as msmpeg4v3.
        encoderNames.put("wmv",  "msmpeg4v3");
        decoderNames.put("wmv1", "wmv");
        decoderNames.put("wmv2", "wmv");
        decoderNames.put("wmv3", "wmv");
        decoderNames.put("msmpeg4v1", "wmv");
        decoderNames.put("msmpeg4v2", "wmv");
        decoderNames.put("msmpeg4v3", "wmv");

        encoderNames.put("h263", "h263");
        decoderNames.put("h263", "h263");

        encoderNames.put("h264", "libopenh264");
        decoderNames.put("h264", "h264");
        decoderNames.put("libopenh264", "h264");

        encoderNames.put("rawvideo", "rawvideo");
        decoderNames.put("rawvideo", "rawvideo");

        encoderNames.put("mpeg4", "mpeg4");
        decoderNames.put("mpeg4", "mpeg4");

        encoderNames.put("mpeg2video", "mpeg2video");
        decoderNames.put("mpeg2video", "mpeg2video");

        encoderNames.put("mpeg1video", "mpeg1video");
        decoderNames.put("mpeg1video", "mpeg1video");

        encoderNames.put("flv", "flv");
        decoderNames.put("flv", "flv");
        decoderNames.put("flv1", "flv");

        encoderNames.put("mjpeg", "mjpeg");
        decoderNames.put("mjpeg", "mjpeg");

        encoderNames.put("theora", "theora");
        decoderNames.put("theora", "theora");

        encoderNames.put("vp8", "vp8");
        decoderNames.put("vp8", "vp8");

        encoderNames.put("vp9", "vp9");
        decoderNames.put("vp9", "vp9");

        encoderNames.put("png", "png");
        decoderNames.put("png", "png");

        encoderNames.put("bmp", "bmp");
        decoderNames.put("bmp", "bmp");

        encoderNames.put("hevc", "hevc");
        decoderNames.put("hevc", "hevc");
    }

    /**
     * Returns the generic name, or the input itself after logging an error when it is not a key. A
     * null input is not a key either, so it is logged and null comes back.
     */
    public static String fromFfmpegName(String ffmpegCodecName) {
        String codecName = ffmpegCodecName;
        if (decoderNames.containsKey(ffmpegCodecName)) {
            codecName = (String)decoderNames.get(ffmpegCodecName);
        } else {
            Logger.error("CodecNameMapper.fromFFMPEG, ffmpegCOdecName: "+ ffmpegCodecName+ " not found!!");
        }
        return codecName;
    }

    /**
     * Unlike the decoder lookup, an unknown name comes back unchanged without logging; for
     * example, "pcm_s24le" stays "pcm_s24le".
     */
    public static String toEncoderName(String codecName) {
        String encoderName = codecName;
        if (encoderNames.containsKey(codecName)) {
            encoderName = (String)encoderNames.get(codecName);
        }
        return encoderName;
    }

}
