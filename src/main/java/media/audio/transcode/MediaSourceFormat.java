package media.audio.transcode;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Range;
import android.util.Size;

import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.data.VideoQualitySettings;

import app.media3.MediaItem;
import app.video.config.RenderOptions;
import media.codec2.CodecInfo;

/**
 * The video and audio formats of one media: either a source's tracks as an extractor sees them
 * (with their track indexes), or the encoders' output formats worked out from the render options
 * (no track indexes: -1). A missing track has a null format.
 */
public class MediaSourceFormat {
    public static final String VIDEO_MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    public static final String AUDIO_MIME = MediaFormat.MIMETYPE_AUDIO_AAC;
    public static final int I_FRAME_INTERVAL = 1;

    public final MediaFormat videoFormat;
    public final MediaFormat audioFormat;
    public final int videoTrackIndex;
    public final int audioTrackIndex;

    public MediaSourceFormat(MediaFormat videoFormat, int videoTrackIndex, MediaFormat audioFormat, int audioTrackIndex) {
        this.videoFormat = videoFormat;
        this.videoTrackIndex = videoTrackIndex;
        this.audioFormat = audioFormat;
        this.audioTrackIndex = audioTrackIndex;
    }

    /** The first video and the first audio track of the extractor's data source. */
    public static MediaSourceFormat createFromExtractor(MediaExtractor extractor) {
        MediaFormat video = null;
        MediaFormat audio = null;
        int videoIndex = -1;
        int audioIndex = -1;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime == null) {
                continue;
            }
            if (videoIndex < 0 && mime.startsWith("video/")) {
                video = format;
                videoIndex = i;
            } else if (audioIndex < 0 && mime.startsWith("audio/")) {
                audio = format;
                audioIndex = i;
            }
        }
        return new MediaSourceFormat(video, videoIndex, audio, audioIndex);
    }

    /**
     * Output of joining the sources: H.264 at the canvas resolution, plus AAC when the background
     * music is given or any source has audio.
     */
    public static MediaSourceFormat createFromSources(Context context, ILinkedVideoSource sources, MediaItem music, RenderOptions options) {
        boolean withAudio = music != null;
        for (int i = 0; !withAudio && sources != null && i < sources.size(); i++) {
            withAudio = sources.get(i).containsAudio();
        }
        return createOutput(options, withAudio);
    }

    /** Output of re-encoding one source's video alone (reverse): no audio track. */
    public static MediaSourceFormat createFromSource(IVideoSource source, RenderOptions options) {
        return createOutput(options, false);
    }

    public static MediaSourceFormat createOutput(RenderOptions options, boolean withAudio) {
        VideoQualitySettings quality = options.getVideoQualitySettings();
        if (quality == null) {
            quality = new VideoQualitySettings();
        }
        OutputCanvasSettings canvas = options.getOutputCanvasSettings();
        Size size = canvas != null ? canvas.getOutputVideoResolution() : quality.getVideoResolution();
        MediaFormat video = MediaFormat.createVideoFormat(VIDEO_MIME, size.getWidth(), size.getHeight());
        video.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        video.setInteger(MediaFormat.KEY_BIT_RATE, quality.getVideoBitRate(size));
        video.setInteger(MediaFormat.KEY_FRAME_RATE, quality.getFPS());
        video.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);
        MediaFormat audio = null;
        if (withAudio) {
            audio = MediaFormat.createAudioFormat(AUDIO_MIME, quality.getAudioSamplingRate(), quality.getAudioChannelCount());
            audio.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            audio.setInteger(MediaFormat.KEY_BIT_RATE, quality.getAudioBitRate());
        }
        return new MediaSourceFormat(video, -1, audio, -1);
    }

    /**
     * A copy of the video format with width and height rounded down to the codec's alignment and
     * kept inside its supported ranges; without video capabilities it falls back to 2x2.
     */
    public static MediaFormat alignFormat(MediaFormat format, CodecInfo info) {
        MediaCodecInfo.VideoCapabilities caps = info.getVideoCapabilities();
        if (caps == null) {
            return fixResolution(format, 2, 2);
        }
        int widthAlignment = caps.getWidthAlignment();
        int heightAlignment = caps.getHeightAlignment();
        int width = clamp(align(format.getInteger(MediaFormat.KEY_WIDTH), widthAlignment), caps.getSupportedWidths(), widthAlignment);
        int height = clamp(align(format.getInteger(MediaFormat.KEY_HEIGHT), heightAlignment), caps.getSupportedHeights(), heightAlignment);
        return withSize(format, width, height);
    }

    /** A copy of the video format with width and height rounded down to multiples of the alignments. */
    public static MediaFormat fixResolution(MediaFormat format, int widthAlignment, int heightAlignment) {
        return withSize(format, align(format.getInteger(MediaFormat.KEY_WIDTH), widthAlignment),
                align(format.getInteger(MediaFormat.KEY_HEIGHT), heightAlignment));
    }

    /** Puts the source's color format (the decoder's output for buffer input) on the target. */
    public static void copyFormatFields(MediaFormat target, MediaFormat source) {
        if (source != null && source.containsKey(MediaFormat.KEY_COLOR_FORMAT)) {
            target.setInteger(MediaFormat.KEY_COLOR_FORMAT, source.getInteger(MediaFormat.KEY_COLOR_FORMAT));
        }
    }

    public static int align(int value, int alignment) {
        if (alignment <= 1) {
            return value;
        }
        return Math.max(alignment, value - value % alignment);
    }

    public static int clamp(int value, Range<Integer> range, int alignment) {
        if (value > range.getUpper()) {
            return align(range.getUpper(), alignment);
        }
        return Math.max(value, range.getLower());
    }

    public static MediaFormat withSize(MediaFormat format, int width, int height) {
        MediaFormat copy = MediaFormat.createVideoFormat(format.getString(MediaFormat.KEY_MIME), width, height);
        String[] keys = {MediaFormat.KEY_COLOR_FORMAT, MediaFormat.KEY_BIT_RATE, MediaFormat.KEY_FRAME_RATE,
                MediaFormat.KEY_I_FRAME_INTERVAL, MediaFormat.KEY_PROFILE, MediaFormat.KEY_LEVEL,
                MediaFormat.KEY_ROTATION};
        for (String key : keys) {
            if (!format.containsKey(key)) {
                continue;
            }
            try {
                copy.setInteger(key, format.getInteger(key));
            } catch (ClassCastException floatValue) {
                copy.setFloat(key, format.getFloat(key));
            }
        }
        return copy;
    }

    public MediaFormat getVideoFormat() {
        return videoFormat;
    }

    public MediaFormat getAudioFormat() {
        return audioFormat;
    }

    public int getVideoTrackIndex() {
        return videoTrackIndex;
    }

    public int getAudioTrackIndex() {
        return audioTrackIndex;
    }

    public boolean hasVideo() {
        return videoFormat != null;
    }

    public boolean hasAudio() {
        return audioFormat != null;
    }
}
