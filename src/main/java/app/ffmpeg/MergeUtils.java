/*
 * Builds ffmpeg argument arrays for joining videos, attaching an audio file to a video, and mixing
 * music into a video, and wraps each array in an FFmpegFileProcessAction together with its output
 * path and expected duration. The public generate methods choose an output path, add inputs and
 * then append mapping, codec and duration options. For music mixing they first check whether only
 * part of the music is used: a whole file is looped at the input by addLoopedAudioInput, while a
 * selected part is trimmed, faded and repeated inside the filter graph by buildLoopedAudioFilter.
 * The remaining helpers write the concat list file, quote or rename the paths in it, carry
 * rotation metadata and choose between copying and re-encoding the video.
 */
package app.ffmpeg;

import android.content.Context;
import android.net.Uri;

import com.core.media.audio.info.IAudioInfo;
import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

import app.core.CrashReporter;
import app.core.Logger;
import app.io.FileUtils;
import app.io.OutputDestination;
import app.io.OutputFileNameGenerator;
import app.io.TempFileManager;
import app.util.StringUtils;
import app.util.TimeUtils;
import media.action.FFmpegFileProcessAction;
import media.codec.AudioCodec;
import media.codec.CodecNameMapper;
import media.codec.ContainerFormat;
import media.codec.VideoCodec;
import media.codec.VideoCodecFactory;
import app.ffmpeg2.FfmpegArgs;
import rating.DirectoryConfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public abstract class MergeUtils {

    /**
     * Joins the given videos end to end through ffmpeg's concat demuxer with stream copy, so
     * nothing is re-encoded; avInfoList must hold at least one entry because addRotationArgs reads
     * its first element.
     */
    public static FFmpegFileProcessAction generateConcatJoinVideoAction(final Context context,
                                                                        final List<IVideoInfo> videoInputOptionsSpecs,
                                                                        final List<AVInfo> avInfoList,
                                                                        final String newFileName,
                                                                        final boolean basicVideoMaker,
                                                                        final OutputDestination outputDestination) {
        Logger.debug("MergeUtils.generateConcatJoinVideoFilesAction");

        List<String> cmdList = new LinkedList<String>();

        final FFmpegFileProcessAction action = new FFmpegFileProcessAction(40);

        String path = null;
        // Create output file path
        if (basicVideoMaker) {
            // In basic video maker mode the output gets a generated name in the ffmpeg cache dir
            // and is registered with TempFileManager as pending; otherwise a destination file path
            // is first turned into a file Uri so both destination kinds go through
            // FfmpegArgs.outputArgFromUri. With neither destination only an error is logged and
            // path stays null.
            String outputDirPath = DirectoryConfig.getInstance().getFfmpegCacheDir().getAbsolutePath();
            path = OutputFileNameGenerator.generateFileName(
                    newFileName, outputDirPath, null);

            // Register as pending output path
            TempFileManager.getInstance().addPendingPath(path);
        } else {
            if(outputDestination.hasDestPath()) {

                Uri uri = Uri.fromFile(new File(outputDestination.getDestPath()));
                path = FfmpegArgs.outputArgFromUri(uri);
            } else if(outputDestination.hasDestUri()) {

                path = FfmpegArgs.outputArgFromUri(outputDestination.getDestUri());
            } else {
                Logger.error("MergeUtils.generateConcatJoinVideoFilesAction: Failed to generate outputFile!");
            }
        }
        // The list file is written now, before the command runs, and its path becomes the -i
        // input.
        String concatFileList = generateConcatFile(context, videoInputOptionsSpecs);

        // Input format: concat demuxer
        cmdList.add("-f");
        cmdList.add("concat");

        // Add to prevent file safety error
        cmdList.add("-safe");
        // "-safe 0" lets the concat demuxer accept absolute paths in the list file, which it would
        // otherwise reject as unsafe.
        cmdList.add("0");

        cmdList.add("-i");
        cmdList.add(concatFileList);

        // The rotation metadata options are placed after the input and before the output path so
        // they apply to the output file.
        addRotationArgs(cmdList, avInfoList);

        // Copy streams without re-encoding
        cmdList.add("-c");
        cmdList.add("copy");

        //-- Calculate combined duration
        int durationMsec = 0;
        // Durations are summed in milliseconds, and any input with a non-positive duration resets
        // the total to 0 and stops the loop: inputs of 4000 and 6000 give 10000, while 4000 and 0
        // give 0.
        for(IVideoInfo videoInputOption: videoInputOptionsSpecs) {
            if(videoInputOption.getDuration() <= 0){
                durationMsec = 0;
                break;
            }
            durationMsec += videoInputOption.getDuration();
        }

        //------------------
        // PLAYBACK DURATION
        //------------------
        // With an unknown total no -t is passed, so the inputs are joined in full.
        if (durationMsec > 0) {
            cmdList.add("-t");
            cmdList.add(TimeUtils.formatMillis(durationMsec));
        }

        //----------------------
        // OUTPUT PATH
        //---------------------
        cmdList.add("-y"); // say yes if output file name exists
        cmdList.add(path);

        // setAlbum receives the output path and setPlaybackMode the summed duration, which is 0
        // when any input's duration was unknown.
        action.setShuffleEnabled(false);
        action.setAlbum(path);

        action.setPlaybackMode(durationMsec);

        // Convert list to array
        String[] args = cmdList.toArray(new String[cmdList.size()]);
        // The finished argument array is handed to the action through setTrackIds.
        action.setTrackIds(args);

        return action;
    }

    /**
     * Generates Ffmpeg action that merges video and audio file.
     *
     * @param newFileName suggested name for resulting file
     * @param outputDestination desired target directory
     * @return action to be executed
     */
    public static FFmpegFileProcessAction generateMergeVideoAudioAction(final IVideoInfo videoInfo,
                                                                       final IAudioInfo audioInfo,
                                                                       final String newFileName,
                                                                       final boolean basicVideoMaker,
                                                                       final OutputDestination outputDestination) {

        Logger.debug("MergeUtils.generateMergeVideoAudioFilesAction");

        List<String> cmdList = new LinkedList<String>();

        final FFmpegFileProcessAction action = new FFmpegFileProcessAction(40);

        String path = null;
        // Create output file path
        if (basicVideoMaker) {
            String outputDirPath = DirectoryConfig.getInstance().getFfmpegCacheDir().getAbsolutePath();
            path = OutputFileNameGenerator.generateFileName(
                    newFileName, outputDirPath, null);

            // Register as pending output path
            TempFileManager.getInstance().addPendingPath(path);
        } else {
            if(outputDestination.hasDestPath()) {

                Uri uri = Uri.fromFile(new File(outputDestination.getDestPath()));
                path = FfmpegArgs.outputArgFromUri(uri);
            } else if(outputDestination.hasDestUri()) {

                path = FfmpegArgs.outputArgFromUri(outputDestination.getDestUri());
            } else {
                Logger.error("MergeUtils.generateMergeVideoAudioFilesAction: Failed to generate outputFile!");
            }
        }

        //"ffmpeg -i video.avi -i audio.mp3 -map 0:v -map 1:a -c copy output.mkv"
        // video
        cmdList.add("ffmpeg");
        cmdList.add("-i");
        // Input 0 is the video and input 1 the audio; the -map pair below depends on this order.
        cmdList.add(videoInfo.getFilePath().getAbsolutePath());

        // audio
        cmdList.add("-i");
        cmdList.add(audioInfo.getFilePath().getAbsolutePath());

        // mapping
        cmdList.add("-map");
        // Only video streams are taken from input 0 and only audio streams from input 1, so any
        // audio already in the video is dropped, and -c copy writes both without re-encoding.
        cmdList.add("0:v");
        cmdList.add("-map");
        cmdList.add("1:a");

        // copy
        cmdList.add("-c");
        cmdList.add("copy");

        // overwrite existing files without asking
        cmdList.add("-y");
        // output file
        cmdList.add(path);

        action.setShuffleEnabled(false);
        action.setAlbum(path);

        // Convert list to array
        String[] args = cmdList.toArray(new String[cmdList.size()]);
        action.setTrackIds(args);

        return action;
    }


    /**
     * @return FfmpegFileProcessAction for mixing video and audio
     */
    public static FFmpegFileProcessAction generateVideoMusicMixAction(
                                final IVideoInfo videoInfo,
                                final IAudioInfo audioInfo,
                                final AVInfo videoAVInfo,
                                final AVInfo audioAVInfo,
                                final float audioVolume,
                                final int audioStartTime,
                                final int audioEndTime,
                                final AudioCodec audioCodec,
                                final ContainerFormat containerFormat) {

        Logger.debug("MergeUtils.generateVideoMakerActionVideoMusicMixing, " +
                String.format(Locale.US, "AudioVol:%.1f AudioStart:%d AudioEnd: %d AudioDuration: %d",
                        audioVolume,
                        audioStartTime,
                        audioEndTime,
                        audioInfo.getDuration()));

        // True means a sub-range of the music was selected; the trim and loop then happen in the
        // filter graph instead of at the input.
        boolean audioSubRangeSelected = false;

        /**
         * audioSubRangeSelected is set true if the audio file is not fully used
         * in the video
         */
        if((audioStartTime > 0) || (audioEndTime < (audioInfo.getDuration() - 50))) {
            // The 50 ms margin lets an end time slightly short of the file's length still count as
            // the whole file: for a 180000 ms track an end of 179960 is whole, while 179900 is a
            // sub-range.
            audioSubRangeSelected = true;
        } else {
            audioSubRangeSelected = false;
        }

        List<String> cmdList = new LinkedList<String>();

        final FFmpegFileProcessAction action = new FFmpegFileProcessAction(200);

        //------------------
        //--- VIDEO INPUT
        //------------------

        cmdList.add("ffmpeg");
        cmdList.add("-i");
        // The video is input 0 and the music input 1 in both branches, so the filters below refer
        // to [1:a] and the direct map to 1:a.
        cmdList.add(videoInfo.getFilePath().getAbsolutePath());

        //------------------
        //--- AUDIO INPUT
        //------------------
        if(!audioSubRangeSelected) {

            // Whole audio file is used, looped if shorter than the video
            addLoopedAudioInput(cmdList, videoInfo.getDuration(), audioInfo);

        } else {

            // Selected part is trimmed and looped in the filter
            cmdList.add("-i");
            cmdList.add(audioInfo.getFilePath().getAbsolutePath());
        }

        //-- Start building the audio FILTER COMPLEX
        StringBuilder filterComplexStringBuilder = new StringBuilder();


        if(audioSubRangeSelected) {

            // The trim-and-loop chain carries no output label, so [a2] is appended after it,
            // preceded by a comma-joined volume filter when the volume is not 1.0; volume 0.5 adds
            // " , volume=volume=0.50 [a2] ".
            String audioInputFilter = MergeUtils.buildLoopedAudioFilter(videoInfo.getDuration(),
                    audioInfo,
                    audioStartTime,
                    audioEndTime,
                    "[1:a]");

            filterComplexStringBuilder.append(audioInputFilter);

            //-- VOLUME (AUDIO INPUT)
            if (Float.compare(audioVolume, 1.0f) != 0) {
                filterComplexStringBuilder.append(String.format(Locale.US,
                        " , volume=volume=%.2f [a2] ", audioVolume));
            } else {
                filterComplexStringBuilder.append(" [a2] ");
            }


        } else {

            //-- PLAYBACK VOLUME (AUDIO INPUT)
            if (Float.compare(audioVolume, 1.0f) != 0) {

                // When the whole file is used at volume 1.0 nothing is appended, so the builder
                // stays empty and no filter graph is passed.
                filterComplexStringBuilder.append(String.format(Locale.US,
                        " [1:a] volume=volume=%.2f [a2] ",
                        audioVolume));
            }
        }


        //----------------------
        // FILTER: AUDIO TRACKS
        //----------------------
        if (filterComplexStringBuilder.length() > 0) {

            // A non-empty graph ends in the [a2] label in every branch above, so that label is
            // what gets mapped as the output audio.
            cmdList.add("-filter_complex");
            cmdList.add(FfmpegArgs.quote(filterComplexStringBuilder.toString()));

            //-- Video from Video Input (index 0)
            cmdList.add("-map");
            cmdList.add("0:v");

            //-- Audio (filtered output)
            cmdList.add("-map");
            cmdList.add("[a2]?");

        } else {

            //-- Video from Video Input (index 0)
            cmdList.add("-map");
            cmdList.add("0:v");

            //-- Audio from Audio Input (index 1)
            cmdList.add("-map");
            // The trailing ? makes the mapping optional, so ffmpeg proceeds instead of failing
            // when input 1 has no audio stream.
            cmdList.add("1:a?");
        }


        //----------------------
        // NUMBER OF AUDIO CHANNELS
        //----------------------
        if(audioCodec.isChannelLayoutFlexible()) {

            // STEREO audio
            cmdList.add("-ac");
            // Two channels when the codec reports a flexible channel layout, otherwise one.
            cmdList.add("2");
        } else {

            // MONO audio
            cmdList.add("-ac");
            cmdList.add("1");
        }

        //--------------------
        // VIDEO CODEC
        //--------------------
        addVideoCodecArgs(cmdList, videoInfo, containerFormat, videoAVInfo);

        //--------------------
        // AUDIO CODEC
        //--------------------

        // Add output audio codec
        cmdList.add("-acodec");
        cmdList.add(CodecNameMapper.toEncoderName(audioCodec.getName()));

        //-- MIXED Audio Sample Rate
        int mixSamplerate = audioCodec.getNearestSampleRate(
                Math.max(videoAVInfo.m_AudioSampleRate, audioAVInfo.m_AudioSampleRate),
                containerFormat);

        // The higher of the two inputs' sample rates is passed to the codec, which picks its
        // nearest rate for the container; inputs at 44100 and 48000 ask for the rate nearest
        // 48000.
        cmdList.add("-ar");
        cmdList.add(String.format(Locale.US, "%d", mixSamplerate));

        //-- Audio Quality
        cmdList.add("-q:a");
        cmdList.add(String.format(Locale.US, "%d",
                audioCodec.getMaxChannels()));

        //-- Output Duration
        cmdList.add("-t");
        // -t caps the output at the video's duration, cutting off the extra music that looping
        // adds beyond it.
        cmdList.add(TimeUtils.formatMillis(videoAVInfo.m_Duration));

        //--------------------
        // OUTUT PATH
        //--------------------
        String outputPathPrefix = DirectoryConfig.getInstance().getVideoPath() + "/";

        String videoFileName = FileUtils.getFileNameWithoutExtension(
                videoInfo.getFilePath().getAbsolutePath());

        outputPathPrefix = outputPathPrefix +
                videoFileName +
                "_";

        // The output goes to the configured video directory as the video's base name, an
        // underscore, a random number and the container's extension, and is quoted below when it
        // contains spaces.
        String outputFilePath = outputPathPrefix +
                StringUtils.randomNumberString() +
                "." +
                containerFormat.getExtension();


        cmdList.add("-y");
        cmdList.add(FfmpegArgs.quoteIfSpaced(outputFilePath));

        action.setShuffleEnabled(true);
        action.setPlaybackMode(videoAVInfo.m_Duration);

        // setArtist receives the source video path, setAlbum the output path and setPlaybackMode
        // the video duration.
        action.setArtist(videoInfo.getFilePath().getAbsolutePath());
        action.setAlbum(outputFilePath);

        // Convert list to array
        String[] args = cmdList.toArray(new String[cmdList.size()]);
        action.setTrackIds(args);

        return action;
    }


    /**
     * Video Maker step to mix sound from the video item to the music
     * and add to mixed video file.
     *
     */
    public static FFmpegFileProcessAction generateVideoMusicDualVolumeAction(
                            final IVideoInfo videoInfo,
                            final IAudioInfo audioInfo,
                            final AVInfo videoAVInfo,
                            final AVInfo audioAVInfo,
                            final float videoVolume,
                            final float audioVolume,
                            final int audioStartTime,
                            final int audioEndTime,
                            final AudioCodec audioCodec,
                            final ContainerFormat containerFormat) {

        Logger.debug("MergeUtils.generateVideoMakerActionVideoMusicMixing, " +
                String.format(Locale.US, "VidVol:%.1f AudioVol:%.1f AudioStart:%d AudioEnd: %d AudioDuration: %d",
                        videoVolume,
                        audioVolume,
                        audioStartTime,
                        audioEndTime,
                        audioInfo.getDuration()));

        boolean audioSubRangeSelected = false;

        /**
         * audioSubRangeSelected is set true if the audio file is not fully used
         * in the video
         */
        if((audioStartTime > 0) || (audioEndTime < (audioInfo.getDuration() - 50))) {
            audioSubRangeSelected = true;
        } else {
            audioSubRangeSelected = false;
        }

        List<String> cmdList = new LinkedList<String>();

        final FFmpegFileProcessAction action = new FFmpegFileProcessAction(30);

        //------------------
        //--- INPUT
        //------------------

        cmdList.add("ffmpeg");

        //-- VIDEO INPUT
        cmdList.add("-i");
        // As in the single-volume mix, the video is input 0 and the music input 1; here both
        // inputs' audio is mixed instead of the music replacing the video's sound.
        cmdList.add(videoInfo.getFilePath().getAbsolutePath());

        //-- AUDIO INPUT
        if(!audioSubRangeSelected) {

            // Whole audio file is used, looped if shorter than the video
            addLoopedAudioInput(cmdList, videoInfo.getDuration(), audioInfo);

        } else {

            // Selected part is trimmed and looped in the filter
            cmdList.add("-i");
            cmdList.add(audioInfo.getFilePath().getAbsolutePath());
        }

        //-- Start building the FILTER COMPLEX
        StringBuilder filterComplexStringBuilder = new StringBuilder();


        //-- Video Audio
        String videoAudioInput = "[0:a]";
        // The video's own audio gets an [a1] volume chain only when its volume differs from 1.0,
        // otherwise [0:a] feeds amix directly; every chain ends with " ; " so the next one can
        // follow in the same graph.
        if (Float.compare(videoVolume, 1.0f) != 0) {

            filterComplexStringBuilder.append(String.format(
                    Locale.US,
                    "[0:a] volume=volume=%.2f [a1] ; ",
                    videoVolume));

            videoAudioInput = "[a1]";
        }

        //-- Music Audio
        String musicAudioInput = "[a2]";
        // The music label stays [a2] whenever a chain produces it and switches to the raw [1:a]
        // only for the whole file at volume 1.0.
        if(audioSubRangeSelected) {

            String audioInputFilter = MergeUtils.buildLoopedAudioFilter(videoInfo.getDuration(),
                    audioInfo,
                    audioStartTime,
                    audioEndTime,
                    "[1:a]");

            filterComplexStringBuilder.append(audioInputFilter);

            if (Float.compare(audioVolume, 1.0f) != 0) {
                filterComplexStringBuilder.append(String.format(
                        Locale.US,
                        " , volume=volume=%.2f [a2] ; ",
                        audioVolume));
            } else {
                filterComplexStringBuilder.append(" [a2] ; ");
            }

        } else {

            if (Float.compare(audioVolume, 1.0f) != 0) {
                filterComplexStringBuilder.append(String.format(Locale.US,
                        " [1:a] volume=volume=%.2f [a2] ; ",
                        audioVolume));
            } else {
                musicAudioInput = "[1:a]";
            }
        }

        //-- AMIX for audio
        // ex: [0:a] [1:a] amix=duration=first [a]

        filterComplexStringBuilder.append(videoAudioInput);
        filterComplexStringBuilder.append(musicAudioInput);
        // With both volumes at 1.0 and the whole music file the graph is
        // "[0:a][1:a]amix=duration=first [a]"; duration=first makes the mix last as long as the
        // video's audio input.
        filterComplexStringBuilder.append("amix=duration=first [a]");


        //----------------------
        // FILTER for audio
        //----------------------

        cmdList.add("-filter_complex");
        cmdList.add(FfmpegArgs.quote(filterComplexStringBuilder.toString()));

        //-- Video from Video Input (index 0)
        cmdList.add("-map");
        cmdList.add("0:v");

        //-- Audio (filtered output)
        cmdList.add("-map");
        // Unlike the single-volume mix, a filter graph is always passed here, so the mixed [a]
        // label is always what is mapped.
        cmdList.add("[a]?");


        //----------------------
        // NUMBER OF AUDIO CHANNELS
        //----------------------
        if(audioCodec.isChannelLayoutFlexible()) {

            // STEREO audio
            cmdList.add("-ac");
            cmdList.add("2");
        } else {

            // MONO audio
            cmdList.add("-ac");
            cmdList.add("1");
        }

        //--------------------
        // VIDEO CODEC
        //--------------------
        addVideoCodecArgs(cmdList, videoInfo, containerFormat, videoAVInfo);

        //--------------------
        // AUDIO CODEC
        //--------------------

        // Add output audio codec
        cmdList.add("-acodec");
        cmdList.add(CodecNameMapper.toEncoderName(audioCodec.getName()));

        //-- MIXED Audio Sample Rate
        int mixSamplerate = audioCodec.getNearestSampleRate(
                Math.max(videoAVInfo.m_AudioSampleRate, audioAVInfo.m_AudioSampleRate),
                containerFormat);

        cmdList.add("-ar");
        cmdList.add(String.format(Locale.US, "%d", mixSamplerate));

        //-- Audio Quality
        cmdList.add("-q:a");
        cmdList.add(String.format(Locale.US, "%d",
                audioCodec.getMaxChannels()));

        //-- Output Duration
        cmdList.add("-t");
        cmdList.add(TimeUtils.formatMillis(videoAVInfo.m_Duration));

        //--------------------
        // OUTPUT PATH
        //--------------------
        String outputPathPrefix = DirectoryConfig.getInstance().getVideoPath() + "/";

        String videoFileName = FileUtils.getFileNameWithoutExtension(
                videoInfo.getFilePath().getAbsolutePath());

        outputPathPrefix = outputPathPrefix +
                videoFileName +
                "_";

        String outputFilePath = outputPathPrefix +
                StringUtils.randomNumberString() +
                "." +
                containerFormat.getExtension();


        cmdList.add("-y");
        cmdList.add(FfmpegArgs.quoteIfSpaced(outputFilePath));

        action.setShuffleEnabled(true);

        action.setArtist(videoInfo.getFilePath().getAbsolutePath());
        action.setAlbum(outputFilePath);
        action.setPlaybackMode(videoAVInfo.m_Duration);

        // Convert list to array
        String[] args = cmdList.toArray(new String[cmdList.size()]);
        action.setTrackIds(args);

        return action;
    }

    /**
     * Returns a filter fragment with no output label that trims audioStartTime to audioEndTime
     * (ms) from the stream named by audioInputSymbol, fades out its end and repeats it enough
     * times to cover videoDuration; callers append the label.
     */
    public static String buildLoopedAudioFilter(int videoDuration,
                                                 IAudioInfo audioInfo,
                                                 int audioStartTime,
                                                 int audioEndTime,
                                                 String audioInputSymbol) {

        int loopCount = 1;

        // Looping is computed only for a positive end and a non-empty range as videoDuration /
        // clip length + 1, so 25000 ms of video over a 10000 ms clip gives 3, while a clip longer
        // than the video gives 0 + 1 = 1.
        if((audioEndTime > 0) && (audioStartTime != audioEndTime)) {
            int audioDuration = audioEndTime - audioStartTime;
            try {
                loopCount = (videoDuration / audioDuration) + 1;
            } catch (Throwable th) {
                Logger.error("MergeUtils.getLoopInputAudioSelectedPart, videoDuration: " + videoDuration
                        + " audioStartTime: " + audioStartTime
                        + " audioEndTime: " + audioEndTime);
            }
        }

        StringBuilder audioFilterBuilder = new StringBuilder();

        float clipDurationSecs = (float)(audioEndTime - audioStartTime)/1000.0f;


        // Fade length grows with the clip: under 5 s it is 1 s, under 10 s 2 s, under 20 s 2.5 s,
        // else 3 s; the fade starts that long before the clip's end, so a 10 s clip fades from 7.5
        // s for 2.5 s.
        float fadeDurationSecs = 3.0f;

        if(clipDurationSecs < 5.0f) {
            fadeDurationSecs = 1.0f;
        } else if(clipDurationSecs < 10.0f) {
            fadeDurationSecs = 2.0f;
        } else if(clipDurationSecs < 20.0f) {
            fadeDurationSecs = 2.5f;
        } else {
            fadeDurationSecs = 3.0f;
        }


        // With one copy, asetpts=N/SR/TB rebuilds timestamps from the sample count so the fade
        // start is measured from the start of the trimmed clip.
        if(loopCount == 1) {

            float startSecs = (float)audioStartTime/1000.0f;
            float endSecs = (float)audioEndTime/1000.0f;
            float fadeStartSecs = clipDurationSecs - fadeDurationSecs;

            audioFilterBuilder.append(" ");
            audioFilterBuilder.append(audioInputSymbol);

            // Trim to only selected audio duration
            audioFilterBuilder.append(String.format(Locale.US,
                    " atrim=start=%.2f:end=%.2f,asetpts=N/SR/TB,afade=t=out:st=%.2f:d=%.2f ",
                    startSecs,
                    endSecs,
                    fadeStartSecs,
                    fadeDurationSecs));


        } else {

            float startSecs = (float)audioStartTime/1000.0f;
            float endSecs = (float)audioEndTime/1000.0f;
            float fadeStartSecs = clipDurationSecs - fadeDurationSecs;

            String mixedSource = "";
            // Each copy reads the same input again as its own trimmed, faded chain labelled [as1],
            // [as2] and so on, with afifo buffering each branch; concat then joins them, giving
            // "[as1][as2][as3] concat=n=3:v=0:a=1, asetpts=N/SR/TB " for three loops.
            for(int sourceIndex = 0; sourceIndex < loopCount; sourceIndex++) {

                // Define audio source

                audioFilterBuilder.append(" ");
                audioFilterBuilder.append(audioInputSymbol);

                audioFilterBuilder.append(String.format(Locale.US,
                        " atrim=start=%.2f:end=%.2f,asetpts=PTS-STARTPTS,afade=t=out:st=%.2f:d=%.2f, afifo ",
                        startSecs,
                        endSecs,
                        fadeStartSecs,
                        fadeDurationSecs));

                String sourceLabel = String.format(Locale.US, "[as%d]", sourceIndex + 1);
                mixedSource += sourceLabel;

                audioFilterBuilder.append(sourceLabel);
                audioFilterBuilder.append(" ; ");
            }

            audioFilterBuilder.append(mixedSource);

            audioFilterBuilder.append(String.format(Locale.US, " concat=n=%d:v=0:a=1, asetpts=N/SR/TB ", loopCount));

        }

        return audioFilterBuilder.toString();
    }


    /**
     * Adds the music as an input, directly when it is longer than the video and otherwise as a
     * lavfi amovie source repeated loopCount times; it returns loopCount, which is 1 for the
     * direct input.
     */
    public static int addLoopedAudioInput(List<String> cmdList, int videoDurationMsec, IAudioInfo audioInfo) {

        int loopCount = 1;
        if(audioInfo.getDuration() > videoDurationMsec) {

            cmdList.add("-i");
            cmdList.add(audioInfo.getFilePath().getAbsolutePath());

        } else {

            try {


                // 25000 ms of video over 10000 ms of audio gives 3, and equal lengths give 2; a
                // zero audio duration throws ArithmeticException, caught below with loopCount left
                // at 1, and results outside 1 to 1000 are reset to 1.
                loopCount = (videoDurationMsec / audioInfo.getDuration()) + 1;

                if((loopCount <= 0) || (loopCount > 1000)) {
                    Logger.error("MergeUtils.loopInputAudio, videoDurationMsec: " + videoDurationMsec
                            + " audio.getDuration: " + audioInfo.getDuration()
                            + " loopCount: " + loopCount);
                    loopCount = 1;
                }

            } catch (Throwable th) {
                Logger.error("MergeUtils.loopInputAudio, videoDurationMsec: " + videoDurationMsec
                        + " audio.getDuration: " + audioInfo.getDuration());

                CrashReporter.reportException(th);
            }

            cmdList.add("-f");
            cmdList.add("lavfi");

            cmdList.add("-i");
            // The path is single-quoted and passed through StringUtils.escapeColons because ':'
            // separates options inside the amovie argument, such as loop here.
            cmdList.add(String.format(
                    Locale.US,
                    "amovie='%s':loop=%d,asetpts=N/SR/TB",
                    StringUtils.escapeColons(audioInfo.getFilePath().getAbsolutePath()),
                    loopCount));


        }

        return loopCount;
    }

    /**
     * Writes one line per input to a randomly named file in the ffmpeg cache dir and returns that
     * file's absolute path; on any failure the error is logged and reported and the path is still
     * returned.
     */
    public static String generateConcatFile(final Context context, final List<IVideoInfo> videoInputOptionsSpecs) {

        File edlFile = new File(
                DirectoryConfig.getInstance().getFfmpegCacheDir(),
                StringUtils.randomString(5));

        try {

            Logger.info("CONCAT FILE: " + edlFile.getAbsolutePath());
            FileOutputStream out = new FileOutputStream(edlFile);

            BufferedWriter edlFileBufferedWriter = new BufferedWriter(new OutputStreamWriter(out));

            for (int i = 0; i < videoInputOptionsSpecs.size(); i++) {

                // CONCAT FORMAT:
                // file '{media file path}'

                String line = "file '" + escapeFilePath(videoInputOptionsSpecs.get(i));
                // A path /v/a.mp4 yields the line "file '/v/a.mp4'" followed by a newline.
                line += "'\n";

                edlFileBufferedWriter.write(line);
                Logger.info("CONCAT LINE " + i + " : " + line);
            }

            edlFileBufferedWriter.flush();
            out.close();

        } catch (Throwable th) {
            Logger.error("MergeUtils.generateConcatFileList, exception: " + th);
            CrashReporter.reportException(th);
        }

        return edlFile.getAbsolutePath();
    }

    /**
     * Returns the input's path in a form that can sit inside single quotes in the concat list.
     */
    public static String escapeFilePath(IVideoInfo videoInfo) {

        String path = videoInfo.getFilePath().getAbsolutePath();

        // A newline would break the one-entry-per-line format, so the file is renamed to a
        // sanitized name; the renamed path is returned.
        if(path.contains("\n")) {

            try {
                File videoInputFile = new File(path);

                String fileName =  StringUtils.sanitize(videoInputFile.getName());

                String newFilePath = videoInputFile.getParent() + "/" + fileName;
                File newFile = new File(newFilePath);

                Logger.info("NEW FILE PATH: " + newFile.getAbsolutePath());
                FileUtils.renameFile(path, newFile.getAbsolutePath());
                // From here the list refers to the renamed file, and the file on disk has been
                // renamed as a side effect.
                path = newFile.getAbsolutePath();

            } catch (Throwable th) {
                Logger.error("MergeUtils.replaceEscapeChars, exception: " + th);
                CrashReporter.reportException(th);
            }

        } else if(path.contains("'")) {

            // Each quote becomes close-quote, escaped quote, reopen: /v/it's.mp4 becomes
            // /v/it'\''s.mp4, written as file '/v/it'\''s.mp4'.
            path = path.replace("'", "'\\''");
        }

        return path;
    }

    /**
     * Adds rotate metadata for the output's first video stream only when every input shares the
     * same non-zero rotation, so 90 and 90 give rotate=90 while 90 and 0 add nothing; the list
     * must not be empty because element 0 is read first.
     */
    public static void addRotationArgs(List<String> args, List<AVInfo> avInfoList) {
        int rotation = avInfoList.get(0).m_RotationAngle;
        if (rotation == 0) {
            return;
        }
        for (AVInfo videoSpec : avInfoList) {
            if (videoSpec.m_RotationAngle != rotation) {
                return;
            }
        }
        args.add("-metadata:s:v:0");
        String rotateMetaData = String.format(Locale.US, "rotate=%d", rotation);
        args.add(rotateMetaData);
    }

    /**
     * Copies the video stream when the container supports the input's codec, looked up from its
     * ffmpeg name; otherwise it re-encodes with the container's default codec at 30 fps and that
     * codec's quality level.
     */
    public static void addVideoCodecArgs(List<String> args,
                                          IVideoInfo videoInfo,
                                          ContainerFormat containerFormat,
                                          AVInfo videoAVInfo) {
        if(containerFormat.supportsVideoCodec(
                VideoCodecFactory.createByName(
                        CodecNameMapper.fromFfmpegName(videoAVInfo.m_VideoCodecName)))) {

            // Input video is compatible with output container, simply copy
            args.add("-vcodec");
            args.add("copy");
        } else {
            VideoCodec videoCodec = VideoCodecFactory.createByName(containerFormat.getVideoCodecName());

            // Input video is not compatible with output container, re-encode
            args.add("-vcodec");
            args.add(CodecNameMapper.toEncoderName(videoCodec.getName()));

            // Add output video framerate
            args.add("-r");
            args.add("30");

            args.add("-q:v");
            args.add(String.valueOf(videoCodec.getQualityLevel()));
        }
    }

}
