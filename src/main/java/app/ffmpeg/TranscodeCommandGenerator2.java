/*
 * Builds one ffmpeg argument list that re-encodes a video at a given height. The video can also be
 * trimmed, turned by filter, or watermarked, and a second audio input can be mixed in or used
 * where the original has no audio. buildTranscodeCommand clears the shared commandArgs list and
 * fills it in ffmpeg order: seek and inputs, video filter, video codec options, audio mapping with
 * addAudioSampleRate, duration, then output. The output argument is kept in outputPath for
 * getOutputPath. Because commandArgs and outputPath are instance state, each call replaces the
 * previous result.
 */
package app.ffmpeg;

import android.content.Context;
import android.net.Uri;

import com.core.exp.MediaFailException;
import com.core.media.audio.info.IAudioInfo;
import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

import app.core.CrashReporter;
import app.core.Logger;
import app.ffmpeg2.FfmpegArgs;
import app.io.OutputDestination;
import videoinfo.MetadataLoader;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.util.TimeUtils;
import app.util.WatermarkUtils;
import media.codec.AudioCodec;
import media.codec.AudioCodecFactory;
import media.codec.CodecNameMapper;
import media.codec.ContainerFormat;
import media.codec.ContainerFormats;
import media.codec.VideoCodec;
import media.codec.VideoCodecFactory;
import videoutil.VideoUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class TranscodeCommandGenerator2
{
    public final Context context;
    public final MetadataLoader formatChecker;
    public final VideoPlaylist videoInfoReader;
    public final AudioPlaylist audioInfoReader;
    /**
     * Reused across calls and cleared at the start of buildTranscodeCommand.
     */
    public List commandArgs = null;
    public String outputPath = null;

    public TranscodeCommandGenerator2(Context context, MetadataLoader formatChecker, VideoPlaylist videoInfoReader, AudioPlaylist audioInfoReader)
    {
        this.context = context;
        this.formatChecker = formatChecker;
        this.videoInfoReader = videoInfoReader;
        this.audioInfoReader = audioInfoReader;
        commandArgs = new LinkedList();
    }

    /**
     * Appends -ar. A positive sampleRate is used as given; otherwise the rate comes from the
     * sources. When both added and original audio exist, the higher rate wins, so 44100 music with
     * 48000 original gives 48000. Added audio alone gives the music rate, original audio alone
     * gives the original rate, and neither gives the codec's nearest rate to 0. videoAInfo must be
     * non-null.
     */
    public final void addAudioSampleRate(IVideoInfo videoSource, IAudioInfo audioSource, AVInfo videoAInfo, AVInfo musicAInfo, ContainerFormat format, AudioCodec audioCodec, int sampleRate)
    {
        if (sampleRate <= 0)
        {
            if (audioSource != null && musicAInfo != null && videoAInfo.m_NumOfAudioStreams > 0)
            {
                sampleRate = Math.max(musicAInfo.m_AudioSampleRate, videoAInfo.m_AudioSampleRate);
            }
            else if (audioSource != null && musicAInfo != null && videoAInfo.m_NumOfAudioStreams < 1)
            {
                sampleRate = musicAInfo.m_AudioSampleRate;
            }
            else if (audioSource == null && videoAInfo.m_NumOfAudioStreams > 0)
            {
                sampleRate = videoAInfo.m_AudioSampleRate;
            }
            else
            {
                sampleRate = audioCodec.getNearestSampleRate(0, format);
            }
        }
        // A rate the codec does not support for this container and channel count is replaced by
        // its nearest supported rate, so -ar is always emitted.
        if (!audioCodec.isSampleRateSupported(sampleRate, format, videoAInfo.getAudioChannelCount()))
        {
            commandArgs.add("-ar");
            commandArgs.add(String.valueOf(audioCodec.getNearestSampleRate(sampleRate, format)));
        }
        else
        {
            commandArgs.add("-ar");
            commandArgs.add(String.valueOf(sampleRate));
        }
    }

    /**
     * Appends -q:v with a value from the codec: getMaxThreads for quality 2, getQualityLevel for
     * quality 14, and getMaxFrameRate for any other value.
     */
    public final void addQualityArgs(int quality, VideoCodec videoCodec)
    {
        commandArgs.add("-q:v");
        if (quality == 2)
        {
            commandArgs.add(String.valueOf(videoCodec.getMaxThreads()));
        }
        else if (quality == 14)
        {
            commandArgs.add(String.valueOf(videoCodec.getQualityLevel()));
        }
        else
        {
            commandArgs.add(String.valueOf(videoCodec.getMaxFrameRate()));
        }
    }

    /**
     * Returns the argument array without a leading program name. Returns null when no video codec
     * fits the container, leaving commandArgs partly filled.
     */
    public String[] buildTranscodeCommand(IVideoInfo videoInfo, int startTimeMs, int endTimeMs, String format, final int videoWidth, final int videoHeight, int quality, boolean watermarkEnabled, IAudioInfo audioInfo, int audioRate, boolean maintainRotateAspect, OutputDestination dest, File watermarkFilePath)
    {
        final AVInfo videoAVInfo = videoInfoReader.getVideoAVInfo(videoInfo);
        final AVInfo musicAVInfo = audioInfoReader.probeAVInfo(audioInfo);
        // A trim range applies only when startTimeMs is zero or more and endTimeMs is positive.
        // For example, 2000 and 7000 give 5000 ms, while a negative start falls back to the full
        // video duration.
        int fullDuration = videoInfo.getDuration();
        int duration;
        if (startTimeMs >= 0 && endTimeMs > 0)
        {
            duration = endTimeMs - startTimeMs;
        }
        else
        {
            duration = fullDuration;
        }

        ContainerFormat containerFormat = ContainerFormats.createContainer(format, null);
        final boolean isMp4Container = containerFormat.getExtension().equals("mp4");
        commandArgs.clear();
        // -ss before -i seeks the input; a start of 0 adds nothing.
        if (startTimeMs > 0)
        {
            commandArgs.add("-ss");
            commandArgs.add(TimeUtils.formatMillis(startTimeMs));
        }
        commandArgs.add("-i");
        commandArgs.add(FfmpegArgs.mediaInfoInputArg(videoInfo));

        // The added audio becomes input 1, which the later -map 1:a? and [1:a] refer to.
        if (audioInfo != null)
        {
            commandArgs.add("-i");
            commandArgs.add(FfmpegArgs.mediaInfoInputArg(audioInfo));
        }

        int rotateAngle = videoAVInfo.m_RotationAngle;
        String vfString;
        // For non-MP4 output with maintainRotateAspect set, the filter turns the frames. At 90
        // degrees it scales and then transposes clockwise, at 270 it transposes counter-clockwise,
        // and at 180 it flips both ways before scaling. Height 720 at 90 degrees gives
        // scale=-2:720,transpose=1.
        if (maintainRotateAspect && !isMp4Container && rotateAngle == 90)
        {
            vfString = "";
            vfString += String.format(Locale.US, "scale=-2:%d,", videoHeight);
            vfString += "transpose=1";
        }
        else if (maintainRotateAspect && !isMp4Container && rotateAngle == 270)
        {
            vfString = "";
            vfString += String.format(Locale.US, "scale=-2:%d,", videoHeight);
            vfString += "transpose=2";
        }
        else if (maintainRotateAspect && !isMp4Container && rotateAngle == 180)
        {
            vfString = "";
            vfString += "hflip,vflip,";
            vfString += String.format(Locale.US, "scale=-2:%d", videoHeight);
        }
        else if (rotateAngle == 90 || rotateAngle == 270)
        {
            vfString = "";
            vfString += String.format(Locale.US, "scale=%d:-2", videoHeight);
        }
        else
        {
            vfString = "";
            vfString += String.format(Locale.US, "scale=-2:%d", videoHeight);
        }

        // The scaling chain becomes a labeled filter graph. The watermark image is loaded with
        // movie, the input is scaled, and the image is overlaid inset from the bottom-right corner
        // by the size from WatermarkUtils. An offset of 20 places it 20 pixels from the right and
        // bottom edges.
        if (watermarkEnabled && watermarkFilePath != null)
        {
            String watermarkPath = watermarkFilePath.getAbsolutePath();

            if (watermarkPath != null)
            {
                int overlay = WatermarkUtils.getWatermarkSize(videoWidth, videoHeight);
                final String scaleVf = vfString;
                vfString = "movie=" + watermarkPath;
                vfString += " [watermark]; [in] ";
                vfString += scaleVf;
                vfString += String.format(Locale.US, "[scaled], [scaled][watermark] overlay=main_w-overlay_w-%d:main_h-overlay_h-%d [out]", overlay, overlay);
            }
            else
            {
                final String msg = "TranscodeCommandGenerator.generateTranscodeCommand, watermarkPath is NULL!";
                Logger.error(msg);
            }
        }

        commandArgs.add("-strict");
        commandArgs.add("-2");
        commandArgs.add("-vf");
        commandArgs.add(FfmpegArgs.quote(vfString));

        // When the filter has already turned the frames, the rotate tag on the first video stream
        // is reset to 0 so players do not rotate them again.
        if (maintainRotateAspect && !isMp4Container)
        {
            if (videoAVInfo.m_RotationAngle > 0)
            {
                commandArgs.add("-metadata:s:v:0");
                commandArgs.add("rotate=0");
            }
        }

        VideoCodec sourceCodec;
        String sourceCodecName;
        sourceCodecName = videoAVInfo.m_VideoCodecName;
        sourceCodecName = CodecNameMapper.fromFfmpegName(sourceCodecName);
        sourceCodec = VideoCodecFactory.createByName(sourceCodecName);

        VideoCodec desiredVideoCodec;
        // The container's default video codec is replaced by selectVideoCodec's choice when it
        // cannot handle the requested size. A null result from either step stops the build.
        desiredVideoCodec = VideoCodecFactory.createByName(containerFormat.getVideoCodecName());
        if (desiredVideoCodec != null && !desiredVideoCodec.isResolutionSupported(videoWidth, videoHeight))
        {
            desiredVideoCodec = VideoCodecFactory.createByName(containerFormat.selectVideoCodec(videoWidth, videoHeight));
        }
        if (desiredVideoCodec == null)
        {
            final String msg = "TranscodeCommandGenerator.generateTranscodeCommand - Format not supported error!";
            Logger.error(msg);
            CrashReporter.reportException(new MediaFailException());
            return null;
        }
        // With explicit -map, ffmpeg takes only the mapped streams, so any stream not mapped below
        // is left out of the output.
        commandArgs.add("-map");
        commandArgs.add("0:v");
        // A lossy codec gets its encoder, a fixed 30 fps rate and a quality value; a lossless
        // codec gets none of these.
        if (!desiredVideoCodec.isLossless())
        {
            commandArgs.add("-vcodec");
            commandArgs.add(CodecNameMapper.toEncoderName(desiredVideoCodec.getName()));

            commandArgs.add("-r");
            commandArgs.add("30");
            addQualityArgs(quality, desiredVideoCodec);
        }

        AudioCodec audioCodec;
        String audioCodecName;
        // The container picks the audio codec for the selected video codec and the source's
        // channel count.
        audioCodecName = containerFormat.selectAudioCodec(desiredVideoCodec, videoAVInfo.getAudioChannelCount());
        audioCodec = AudioCodecFactory.createByName(audioCodecName);

        boolean skipVideoDurationArg = false;

        // There are three audio cases. Original audio alone is re-encoded from input 0, original
        // plus added audio are mixed, and added audio alone is taken from input 1. With neither,
        // no audio is mapped.
        if (audioInfo == null && VideoUtils.hasAudioStream(videoInfo, formatChecker, videoInfoReader))
        {
            commandArgs.add("-map");
            commandArgs.add("0:a?");
            if (!audioCodec.isNull())
            {
                commandArgs.add("-acodec");
                commandArgs.add(CodecNameMapper.toEncoderName(audioCodec.getName()));
            }
            addAudioSampleRate(videoInfo, audioInfo, videoAVInfo, musicAVInfo, containerFormat, audioCodec, audioRate);
            // Opus output gets no -q:a; other codecs get the value from getMaxChannels.
            if (!audioCodec.getName().equals("opus"))
            {
                commandArgs.add("-q:a");
                commandArgs.add(String.valueOf(audioCodec.getMaxChannels()));
            }
        }
        else if (audioInfo != null && VideoUtils.hasAudioStream(videoInfo, formatChecker, videoInfoReader))
        {
            commandArgs.add("-filter_complex");
            // amix with duration=first ends the mix when the original audio ends; the mixed label
            // [a] is then mapped.
            commandArgs.add("[0:a][1:a]amix=duration=first [a]");
            commandArgs.add("-map");
            commandArgs.add("[a]?");

            // Unlike the later -t, this one is added even without a trim range, using the full
            // duration. skipVideoDurationArg stops a second -t from being added.
            commandArgs.add("-t");
            commandArgs.add(TimeUtils.formatMillis(duration));
            skipVideoDurationArg = true;

            if (!audioCodec.isNull())
            {
                commandArgs.add("-acodec");
                commandArgs.add(CodecNameMapper.toEncoderName(audioCodec.getName()));
            }
            addAudioSampleRate(videoInfo, audioInfo, videoAVInfo, musicAVInfo, containerFormat, audioCodec, audioRate);
            if (!audioCodec.getName().equals("opus"))
            {
                commandArgs.add("-q:a");
                commandArgs.add(String.valueOf(audioCodec.getMaxChannels()));
            }
        }
        else
        {
            if (audioInfo != null && !VideoUtils.hasAudioStream(videoInfo, formatChecker, videoInfoReader))
            {
                commandArgs.add("-map");
                commandArgs.add("1:a?");
                if (!audioCodec.isNull())
                {
                    commandArgs.add("-acodec");
                    commandArgs.add(CodecNameMapper.toEncoderName(audioCodec.getName()));
                }
                addAudioSampleRate(videoInfo, audioInfo, videoAVInfo, musicAVInfo, containerFormat, audioCodec, audioRate);
                if (!audioCodec.getName().equals("opus"))
                {
                    commandArgs.add("-q:a");
                    commandArgs.add(String.valueOf(audioCodec.getMaxChannels()));
                }
            }
        }
        // -vsync 1 makes ffmpeg duplicate or drop frames to keep a constant frame rate.
        commandArgs.add("-vsync");
        commandArgs.add("1");

        if (!skipVideoDurationArg)
        {
            if (startTimeMs >= 0 && endTimeMs > 0)
            {
                commandArgs.add("-t");
                commandArgs.add(TimeUtils.formatMillis(duration));
            }
        }

        // A file path is first turned into a file URI; otherwise the destination URI is used
        // directly.
        if (dest.hasDestPath())
        {
            this.outputPath = FfmpegArgs.outputArgFromUri(Uri.fromFile(new File(dest.getDestPath())));
        }
        else
        {
            this.outputPath = FfmpegArgs.outputArgFromUri(dest.getDestUri());
        }

        commandArgs.add("-y");
        commandArgs.add(outputPath);

        return (String[]) commandArgs.toArray(new String[commandArgs.size()]);
    }

    public String getOutputPath()
    {
        return outputPath;
    }
}
