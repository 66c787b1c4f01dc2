/*
 * Creates a video decoder for a track and turns codec color-format constants into readable names
 * for logging.
 */
package video.reverse;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import app.core.Logger;
import media.audio.transcode.MediaSourceFormat;
import media.codec2.CodecCreationUtils;

public abstract class CodecUtils
{
    /**
     * Tries the platform decoder for the track's MIME type, configured with the track format and
     * no output surface. If creation or configuration throws, any partly created codec is released
     * and CodecCreationUtils.createDecoder is used instead. When createDecoderByType itself
     * throws, decoder stays null and only the exception text is logged.
     */
    public static MediaCodec createDecoder(MediaSourceFormat trackInfo)
    {
        Logger.logDebug("CodecUtils", "createDecoderCodec");

        MediaCodec decoder = null;
        String codecMime = trackInfo.getVideoFormat().getString(MediaFormat.KEY_MIME);

        try
        {
            decoder = MediaCodec.createDecoderByType(codecMime);
            MediaFormat csdMediaFormat = trackInfo.getVideoFormat();
            decoder.configure(csdMediaFormat, null, null, 0);
        } catch (Throwable e)
        {
            Logger.logError("CodecUtils", e.toString());
            if (decoder != null)
            {
                Logger.logError("CodecUtils", "failed to configure decoder: " + decoder.getName());
                decoder.release();
                decoder = null;
            }
        }

        if (decoder == null)
        {
            return CodecCreationUtils.createDecoder(codecMime, trackInfo.getVideoFormat(), null);
        }

        return decoder;
    }

    /**
     * Compares against each known YUV and surface constant in turn and returns the first name that
     * matches. Any other value comes back as Unknown_ followed by the number, so 12345 gives
     * Unknown_12345.
     */
    public static String colorFormatToString(int colorFormat)
    {
        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
        {
            return "COLOR_FormatYUV420Flexible";
        }

        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar)
        {
            return "COLOR_FormatYUV420Planar";
        }

        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar)
        {
            return "COLOR_FormatYUV420PackedPlanar";
        }

        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
        {
            return "COLOR_FormatYUV420SemiPlanar";
        }

        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar)
        {
            return "COLOR_FormatYUV420PackedSemiPlanar";
        }

        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar)
        {
            return "COLOR_TI_FormatYUV420PackedSemiPlanar";
        }

        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422Flexible)
        {
            return "COLOR_FormatYUV422Flexible";
        }

        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV444Flexible)
        {
            return "COLOR_FormatYUV444Flexible";
        }

        if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        {
            return "COLOR_FormatSurface";
        }

        return "Unknown_" + colorFormat;
    }
}
