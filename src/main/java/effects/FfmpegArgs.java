/*
 * Builds a fixed ffmpeg option list for re-encoding to MPEG-4 video at 30 frames per second,
 * adding AAC audio options only when the source reports audio streams. Quality levels come from
 * the codec objects, and the output sample rate is the one the AAC codec finds nearest to the
 * source rate for an mp4 container.
 */
package effects;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import media.codec.AudioCodec;
import media.codec.AudioCodecFactory;
import media.codec.ContainerFormat;
import media.codec.ContainerFormats;
import media.codec.VideoCodec;
import media.codec.VideoCodecFactory;
import video.filter.VideoFilter;

public abstract class FfmpegArgs {


    /**
     * Returns 6 entries without audio and 12 with it, in the shape -vcodec mpeg4 -q:v Q -r 30
     * followed by -acodec aac -q:a A -ar R.
     */
    public static List buildFfmpegArgs(IVideoInfo vInfo, AVInfo av, VideoFilter videoFilter) {
        // The US locale keeps the formatted numbers in ASCII digits whatever language the device
        // uses.
        final Locale locale = Locale.US;
        List<String> ffmpegArgs = new LinkedList();
        ContainerFormat containerFormat = ContainerFormats.createContainer("mp4", null);
        AudioCodec audioCodec = AudioCodecFactory
                .createByName("aac");
        VideoCodec videoCodec = VideoCodecFactory.createByName("mpeg4");

        ffmpegArgs.add("-vcodec");
        ffmpegArgs.add("mpeg4");

        ffmpegArgs.add("-q:v");
        ffmpegArgs.add(String.format(locale, "%d", videoCodec.getQualityLevel()));

        ffmpegArgs.add("-r");
        ffmpegArgs.add("30");

        if(av.m_NumOfAudioStreams > 0) {
            ffmpegArgs.add("-acodec");
            ffmpegArgs.add("aac");

            ffmpegArgs.add("-q:a");
            ffmpegArgs.add(String.format(locale, "%d", audioCodec.getQuality()));

            ffmpegArgs.add("-ar");
            ffmpegArgs.add(String.format(locale, "%d", audioCodec.getNearestSampleRate(av.m_AudioSampleRate, containerFormat)));
        }
        return ffmpegArgs;
    }
}
