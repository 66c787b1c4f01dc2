/*
 * Builds an ffmpeg argument list that changes a video's rotation tag, copying streams whose chosen
 * codecs match the source's and re-encoding the others. The constructor uses CodecPlanner to find
 * the source container and codecs, then fixes the output codecs through selectCodecs. When
 * sourceInfo is null none of this runs, and buildRotateCommand falls back to copying everything.
 * buildRotateCommand clears the shared commandArgs, adds codec choices, output flags and the
 * rotate tag, and records the output argument in outputPath.
 */
package app.ffmpeg;

import android.net.Uri;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

import app.core.Logger;
import app.ffmpeg2.FfmpegArgs;
import app.io.OutputDestination;
import app.media.codec.CodecPlanner;
import media.codec.AudioCodec;
import media.codec.CodecNameMapper;
import media.codec.CodecProfile;
import media.codec.ContainerFormat;
import media.codec.Orientation;
import media.codec.VideoCodec;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class VideoRotateCommandGenerator
{
    public final VideoCodec videoCodecDefault;
    public final AudioCodec audioCodecDefault;
    public final IVideoInfo videoInfo;
    public final AVInfo sourceInfo;
    public List commandArgs = null;
    public String outputPath = null;
    public ContainerFormat format = null;
    public ContainerFormat outputFormat = null;
    public AudioCodec audioCodec = null;
    public VideoCodec videoCodec = null;

    public VideoRotateCommandGenerator(IVideoInfo videoInfo, AVInfo sourceInfo)
    {
        commandArgs = new LinkedList();
        this.videoInfo = videoInfo;
        this.sourceInfo = sourceInfo;
        // Without sourceInfo, the defaults and format stay null, which sends buildRotateCommand
        // down its copy-all branch.
        if (sourceInfo != null)
        {
            CodecPlanner codecSelector = new CodecPlanner(videoInfo, sourceInfo);
            format = codecSelector.getFormat();
            videoCodecDefault = codecSelector.getVideoCodec();
            audioCodecDefault = codecSelector.getAudioCodec();
            selectCodecs(codecSelector);
        }
        else
        {
            videoCodecDefault = null;
            audioCodecDefault = null;
        }
    }

    /**
     * A real codec maps and re-encodes 0:a?, aac adds -strict -2, and an unsupported sample rate
     * is replaced by the nearest supported one.
     */
    public final void addAudioArgs(ContainerFormat format, AVInfo musicAVInfo, AudioCodec audioCodec)
    {
        if (audioCodec != null && !audioCodec.isNull())
        {
            commandArgs.add("-map");
            commandArgs.add("0:a?");
            commandArgs.add("-acodec");
            commandArgs.add(CodecNameMapper.toEncoderName(audioCodec.getName()));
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
     * A null or lossless codec adds nothing; otherwise the video is re-encoded at 30 fps with -q:v
     * from getMaxThreads.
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
     * Writes the new rotate tag for the first video stream. From a 0 degree source, ROTATE_90CW
     * writes 270, ROTATE_90CCW writes 90 and ROTATE_180 writes 180; any other action logs a
     * warning and writes no tag.
     */
    public final void addRotateArgs(int rotateAngle, final Orientation imageRotateAction)
    {
        if (rotateAngle == 0)
        {
            if (imageRotateAction == Orientation.ROTATE_90CW)
            {
                commandArgs.add("-metadata:s:v:0");
                commandArgs.add("rotate=270");
            }
            else if (imageRotateAction == Orientation.ROTATE_90CCW)
            {
                commandArgs.add("-metadata:s:v:0");
                commandArgs.add("rotate=90");
            }
            else if (imageRotateAction == Orientation.ROTATE_180)
            {
                commandArgs.add("-metadata:s:v:0");
                commandArgs.add("rotate=180");
            }
            else
            {
                Logger.warn("RotateCommandGenerator.addQuickRotateAction, unknown rotate action!");
            }
        }
        else
        {
            // From a nonzero angle, the same offsets are added and the sum is wrapped into 0–359.
            // For example, 90 plus ROTATE_90CW gives 360 % 360 = 0, and 180 plus ROTATE_90CCW
            // gives 270. An unrecognized action rewrites the current angle unchanged.
            int newRotateAngle = rotateAngle;
            if (imageRotateAction == Orientation.ROTATE_90CW)
            {
                newRotateAngle += 270;
            }
            else if (imageRotateAction == Orientation.ROTATE_90CCW)
            {
                newRotateAngle += 90;
            }
            else if (imageRotateAction == Orientation.ROTATE_180)
            {
                newRotateAngle += 180;
            }

            newRotateAngle = newRotateAngle % 360;
            commandArgs.add("-metadata:s:v:0");
            commandArgs.add(String.format(Locale.US, "rotate=%d", newRotateAngle));
        }
    }

    /**
     * Stream copy keeps the source container and codecs; otherwise the planner's selected profile
     * supplies them.
     */
    public final void selectCodecs(CodecPlanner codecSelector)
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
     * There is no seek or trim: the whole input is kept and only the output's rotate tag changes,
     * so streams can be copied when codecs match.
     */
    public String[] buildRotateCommand(final int rotateAngle, final Orientation imageRotateAction, OutputDestination dest)
    {
        commandArgs.clear();
        commandArgs.add("-i");
        commandArgs.add(FfmpegArgs.mediaInfoInputArg(videoInfo));

        if (videoCodecDefault != null && audioCodecDefault != null && format != null)
        {
            boolean copyVideo = false;
            boolean copyAudio = false;
            // copyVideo and copyAudio choose between copying both, copying one and encoding the
            // other, or encoding both.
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
                addAudioArgs(format, sourceInfo, audioCodec);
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
                addAudioArgs(format, sourceInfo, audioCodec);
                addVideoArgs(videoCodec);
            }
        }
        else
        {
            Logger.error("VideoRotateCommandGenerator.generateTrimCommand - Format not supported error!");
            commandArgs.add("-c");
            commandArgs.add("copy");
        }

        if (dest.hasDestPath())
        {
            outputPath = FfmpegArgs.outputArgFromUri(Uri.fromFile(new File(dest.getDestPath())));
        }
        else
        {
            outputPath = FfmpegArgs.outputArgFromUri(dest.getDestUri());
            // For URI output, faststart is added for h264 and also when no video codec was chosen,
            // including when sourceInfo was null.
            if (videoCodec == null || videoCodec.getName().equals("h264"))
            {
                commandArgs.add("-movflags");
                commandArgs.add("faststart");
            }
        }
        // The rotate tag comes after all codec arguments, just before -y and the output path.
        addRotateArgs(rotateAngle, imageRotateAction);
        commandArgs.add("-y");
        commandArgs.add(outputPath);
        return (String[]) commandArgs.toArray(new String[commandArgs.size()]);
    }

    public String getOutputPath()
    {
        return outputPath;
    }

}
