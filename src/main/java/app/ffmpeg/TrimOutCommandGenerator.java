/*
 * Builds ffmpeg argument lists that cut a time range out of one source, copying each stream whose
 * codec is kept and re-encoding the rest. The constructor asks CodecPlanner for the source
 * container and codecs, then fixes the output container and codecs through selectCodecs, so the
 * plan is made once per source. buildTrimCommand sends sources with no video streams to
 * buildAudioOnlyCommand. Both methods clear the shared commandArgs, choose copy or encode per
 * stream, add the duration and output, and record the output argument in outputPath.
 */
package app.ffmpeg;

import android.net.Uri;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

import app.core.Logger;
import app.ffmpeg2.FfmpegArgs;
import app.io.OutputDestination;
import app.media.codec.CodecPlanner;
import app.util.TimeUtils;
import media.codec.AudioCodec;
import media.codec.AudioCodecFactory;
import media.codec.CodecNameMapper;
import media.codec.CodecProfile;
import media.codec.ContainerFormat;
import media.codec.VideoCodec;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class TrimOutCommandGenerator
{
    public final CodecPlanner codecSelector;
    public final IVideoInfo videoInfo;
    public final AVInfo audioInfo;
    /**
     * The source's own codecs as CodecPlanner reports them; matching them against the chosen
     * codecs decides stream copy.
     */
    public final AudioCodec audioCodecDefault;
    public final VideoCodec videoCodecDefault;
    public List commandArgs = null;
    public String outputPath = null;
    public ContainerFormat format = null;
    public ContainerFormat outputFormat = null;
    /**
     * Set by selectCodecs; buildAudioOnlyCommand may overwrite audioCodec.
     */
    public AudioCodec audioCodec = null;
    public VideoCodec videoCodec = null;

    public TrimOutCommandGenerator(IVideoInfo videoInfo, AVInfo audioInfo)
    {
        commandArgs = new LinkedList();
        this.videoInfo = videoInfo;
        this.audioInfo = audioInfo;
        // format and the two defaults are set before selectCodecs, which reads them in the
        // stream-copy case.
        codecSelector = new CodecPlanner(videoInfo, audioInfo);
        format = codecSelector.getFormat();
        videoCodecDefault = codecSelector.getVideoCodec();
        audioCodecDefault = codecSelector.getAudioCodec();
        selectCodecs();
    }

    /**
     * Maps the optional stream 0:a? and re-encodes it when the codec is real; a null or null-kind
     * codec adds nothing, so no audio is mapped. The sample rate changes only when musicAVInfo is
     * given and its rate is unsupported for the container and channel count.
     */
    public final void addAudioArgs(ContainerFormat format, AVInfo musicAVInfo, AudioCodec audioCodec)
    {
        if (audioCodec != null && !audioCodec.isNull())
        {
            commandArgs.add("-map");
            commandArgs.add("0:a?");
            commandArgs.add("-acodec");
            commandArgs.add(CodecNameMapper.toEncoderName(audioCodec.getName()));
            // -strict -2 lets ffmpeg use its experimental built-in aac encoder.
            if ("aac".equals(audioCodec.getName()))
            {
                commandArgs.add("-strict");
                commandArgs.add("-2");
            }

            commandArgs.add("-q:a");
            commandArgs.add(String.format(Locale.US, "%d", audioCodec.getMaxChannels()));
            if (musicAVInfo != null)
            {
                final int audioRate = musicAVInfo.m_AudioSampleRate;
                if (!audioCodec.isSampleRateSupported(audioRate, format, musicAVInfo.getAudioChannelCount()))
                {
                    commandArgs.add("-ar");
                    commandArgs.add(String.valueOf(audioCodec.getNearestSampleRate(audioRate, format)));
                }
            }
        }
    }

    /**
     * Re-encodes the first input's video at a fixed 30 fps, with -q:v from getMaxThreads; a null
     * or lossless codec adds nothing.
     */
    public final void addVideoArgs(VideoCodec hwVideoCodec)
    {
        if (hwVideoCodec != null && !hwVideoCodec.isLossless())
        {
            commandArgs.add("-map");
            commandArgs.add("0:v?");
            commandArgs.add("-vcodec");
            commandArgs.add(CodecNameMapper.toEncoderName(hwVideoCodec.getName()));
            commandArgs.add("-q:v");
            commandArgs.add(String.format(Locale.US, "%d", hwVideoCodec.getMaxThreads()));
            commandArgs.add("-r");
            commandArgs.add("30");
        }
    }

    /**
     * When CodecPlanner allows stream copy, the output keeps the source container and codecs;
     * otherwise the selected plan supplies them.
     */
    public final void selectCodecs()
    {
        if (codecSelector.isStreamCopy())
        {
            outputFormat = format;
            audioCodec = audioCodecDefault;
            videoCodec = videoCodecDefault;
        }
        else
        {
            CodecProfile profile = codecSelector.selectPlan();
            outputFormat = profile.getContainerFormat();
            audioCodec = profile.getAudioCodec();
            videoCodec = profile.getVideoCodec();
        }
    }

    /**
     * Unlike buildTrimCommand, this list starts with the program name ffmpeg and uses -t for the
     * duration. -vn and -dn drop video and data streams.
     */
    public final String[] buildAudioOnlyCommand(int startTimeMs, int endTimeMs, IVideoInfo videoSource, AVInfo musicAVInfo, OutputDestination dest)
    {
        boolean copyAudio = false;
        commandArgs.clear();
        commandArgs.add("ffmpeg");
        commandArgs.add("-ss");
        commandArgs.add(TimeUtils.formatMillis(startTimeMs));
        commandArgs.add("-i");
        commandArgs.add(FfmpegArgs.mediaInfoInputArg(videoSource));
        commandArgs.add("-vn");
        commandArgs.add("-dn");
        if (audioCodecDefault != null && format != null)
        {
            // Keeps the source audio codec when the container accepts it, otherwise uses the
            // container's default; either way the audioCodec field is overwritten.
            if (!format.supportsAudioCodec(audioCodecDefault))
            {
                audioCodec = AudioCodecFactory.createByName(format.getAudioCodecName());
            }
            else
            {
                audioCodec = audioCodecDefault;
            }
            // Audio is copied only when the chosen codec is real and matches the source. A
            // mismatching codec is re-encoded, and AudioCodecNull maps no audio.
            if (audioCodec.getName().equals("AudioCodecNull") || !audioCodecDefault.matches(audioCodec))
            {
                if (!audioCodec.getName().equals("AudioCodecNull"))
                {
                    commandArgs.add("-map");
                    commandArgs.add("0:a?");
                    commandArgs.add("-acodec");
                    commandArgs.add(CodecNameMapper.toEncoderName(audioCodec.getName()));
                }
            }
            else
            {
                copyAudio = true;
            }
            // Re-encoding adds a quality value and, when needed, a sample rate; musicAVInfo must
            // be non-null on this path.
            if (!audioCodecDefault.matches(audioCodec))
            {
                commandArgs.add("-q:a");
                commandArgs.add(String.format(Locale.US, "%d", audioCodec.getMaxChannels()));
                int audioRate = musicAVInfo.m_AudioSampleRate;
                if (!audioCodec.isSampleRateSupported(audioRate, format, musicAVInfo.getAudioChannelCount()))
                {
                    commandArgs.add("-ar");
                    commandArgs.add(String.valueOf(audioCodec.getNearestSampleRate(audioRate, format)));
                }
            }
            else if (copyAudio)
            {
                commandArgs.add("-map");
                commandArgs.add("0:a?");
                commandArgs.add("-acodec");
                commandArgs.add("copy");
            }
        }
        else
        {
            // Without known codecs or container, every stream is copied.
            Logger.error("TrimOutCommandGenerator.generateTrimCommand - Format not supported error!");
            commandArgs.add("-c");
            commandArgs.add("copy");
        }

        // For 2000 to 9000 ms the output lasts 7000 ms; an end before the start gives a negative
        // duration.
        int durationMs = endTimeMs - startTimeMs;
        commandArgs.add("-t");
        commandArgs.add(TimeUtils.formatMillis(durationMs));

        if (dest.hasDestPath())
        {
            outputPath = FfmpegArgs.outputArgFromUri(Uri.fromFile(new File(dest.getDestPath())));
        }
        else
        {
            outputPath = FfmpegArgs.outputArgFromUri(dest.getDestUri());
        }
        // AAC into 3gp or mp4 gets aac_adtstoasc, which rewrites ADTS-framed AAC into the form
        // those containers store. On the fallback path, audioCodec here is the one from
        // selectCodecs.
        if (audioCodec.getName().equals("aac") && format != null && (format.getName().equals("3gp") || format.getName().equals("mp4")))
        {
            commandArgs.add("-bsf:a");
            commandArgs.add("aac_adtstoasc");
        }
        commandArgs.add("-metadata");
        commandArgs.add("artist=ClipMaker");
        commandArgs.add("-y");
        commandArgs.add(outputPath);
        return (String[]) commandArgs.toArray(new String[commandArgs.size()]);
    }

    public String[] buildTrimCommand(int startTimeMs, int endTimeMs, OutputDestination dest)
    {
        // A source whose AVInfo reports no video streams is trimmed as audio only.
        if (audioInfo != null && audioInfo.m_NumOfVideoStreams == 0)
        {
            return buildAudioOnlyCommand(startTimeMs, endTimeMs, videoInfo, audioInfo, dest);
        }
        commandArgs.clear();
        // Because -ss comes before -i, it seeks the input and output timestamps start at zero, so
        // the later -to holds the duration. Start 3000 and end 8000 give -ss at 3 s and -to at 5
        // s, ending the cut at 8 s of the source.
        commandArgs.add("-ss");
        commandArgs.add(TimeUtils.formatMillis(startTimeMs));
        commandArgs.add("-i");
        commandArgs.add(FfmpegArgs.mediaInfoInputArg(videoInfo));

        if (videoCodecDefault != null && audioCodecDefault != null && format != null)
        {
            boolean copyVideo = false;
            boolean copyAudio = false;
            // Video is copied when the chosen codec matches the source's; audio is copied only
            // when its chosen codec is also real. The branches below copy both, copy one and
            // encode the other, or encode both.
            if (videoCodecDefault.matches(videoCodec))
            {
                copyVideo = true;
            }
            if (audioCodec.isNull() || !audioCodecDefault.matches(audioCodec))
            {
                copyAudio = false;
            }
            else
            {
                copyAudio = true;
            }
            if (copyVideo && copyAudio)
            {
                commandArgs.add("-map");
                commandArgs.add("0:v");
                commandArgs.add("-map");
                commandArgs.add("0:a?");
                commandArgs.add("-c");
                commandArgs.add("copy");
            }
            else if (copyVideo)
            {
                commandArgs.add("-map");
                commandArgs.add("0:v");
                commandArgs.add("-vcodec");
                commandArgs.add("copy");
                addAudioArgs(format, audioInfo, audioCodec);
            }
            else if (copyAudio)
            {
                commandArgs.add("-map");
                commandArgs.add("0:a?");
                commandArgs.add("-acodec");
                commandArgs.add("copy");
                addVideoArgs(videoCodec);
            }
            else
            {
                addAudioArgs(format, audioInfo, audioCodec);
                addVideoArgs(videoCodec);
            }
        }
        else
        {
            Logger.error("TrimOutCommandGenerator.generateTrimCommand - Format not supported error!");
            commandArgs.add("-c");
            commandArgs.add("copy");
        }

        int durationMs = endTimeMs - startTimeMs;
        commandArgs.add("-to");
        commandArgs.add(TimeUtils.formatMillis(durationMs));
        // make_zero shifts output timestamps so that the first one is zero.
        commandArgs.add("-avoid_negative_ts");
        commandArgs.add("make_zero");

        if (dest.hasDestPath())
        {
            outputPath = FfmpegArgs.outputArgFromUri(Uri.fromFile(new File(dest.getDestPath())));
        }
        else
        {
            // For URI output with h264, faststart moves the index to the front of the file;
            // file-path output never gets this flag.
            outputPath = FfmpegArgs.outputArgFromUri(dest.getDestUri());
            if (videoCodec.getName().equals("h264"))
            {
                commandArgs.add("-movflags");
                commandArgs.add("faststart");
            }
        }

        commandArgs.add("-y");
        commandArgs.add(outputPath);
        return (String[]) commandArgs.toArray(new String[commandArgs.size()]);
    }

    public ContainerFormat getOutputFormat()
    {
        return outputFormat;
    }

    public String getOutputPath()
    {
        return outputPath;
    }

}
