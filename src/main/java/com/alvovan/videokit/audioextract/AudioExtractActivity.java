package com.alvovan.videokit.audioextract;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;
import com.core.media.audio.data.AudioSourceFactory;
import com.core.media.audio.data.IAudioSource;
import com.zaldeto.VideoEditorExtractMusicFragment;
import trim.VideoTrimData;

import java.io.File;

import app.ffmpeg.TrimOutCommandGenerator;
import app.io.OutputDestination;
import app.io.OutputFileNameGenerator;
import app.player.helpers.AVInfoListener;
import media.action.FFmpegFileProcessAction;
import rating.DirectoryConfig;

/**
 * The extract-audio tool: the video editor opened with the extract-music configuration that
 * VideoEditorLauncher.openAudioExtract puts in the intent.
 */
public class AudioExtractActivity extends Hilt_AudioExtractActivity implements VideoEditorExtractMusicFragment.AudioSourceListener {

    /** The sound that the panel edits, once its panel has it. */
    public IAudioSource sound;

    @Override
    public void onAudioSourceReady(IAudioSource audioSource) {
        // Kept as the panel reports it. Save reads its range from the shown panel, not from this
        // field.
        sound = audioSource;
    }

    /* its panel (the sound's range) is the editor's */
    @Override
    protected boolean showsPanels() {
        return true;
    }

    /* the panel opens on the video's sound */
    @Override
    protected Object rootParam() {
        // The panel starts on the first video's sound.
        return AudioSourceFactory.fromVideoSource(videoSource.get(0));
    }

    /* Save: the panel's range of the sound */
    @Override
    public void startExport() {
        // The shown panel has to be the extract-music panel when Save runs; any other panel throws
        // ClassCastException here.
        VideoTrimData range = ((VideoEditorExtractMusicFragment) shownPanel()).trimData;
        // Start and end are cast from the panel's times to int milliseconds.
        applyExtract((int) range.getStartTime(), (int) range.getEndTime());
    }

    /**
     * Writes the audio of the editor's first video, from startMs to endMs, to the audio folder
     * (the video's own audio codec, copied where the container allows) and runs it on the runner.
     */
    public void applyExtract(final int startMs, final int endMs) {
        final IVideoInfo video = firstClipInfo();
        // The command is built only once the playlist reports the video's stream info.
        videoPlaylist.loadVideo(video, new AVInfoListener() {
            @Override
            public void onAVInfoReady(int index, AVInfo avInfo) {
                TrimOutCommandGenerator generator = new TrimOutCommandGenerator(video, avInfo);
                String extension = generator.getOutputFormat().getExtension();
                String outputPath = OutputFileNameGenerator.generateFileName(video.getName(),
                        DirectoryConfig.getInstance().getAudioDirPath(), "mp4".equals(extension) ? "m4a" : extension);
                // The audio folder is created before the command runs, so the output path can be
                // written.
                new File(outputPath).getParentFile().mkdirs();
                FFmpegFileProcessAction action = new FFmpegFileProcessAction(120);
                action.setTrackIds(generator.buildAudioOnlyCommand(startMs, endMs, video, avInfo, new OutputDestination(outputPath)));
                action.setArtist(video.getName());
                action.setAlbum(outputPath);
                // The length passed is the range, so 2000 to 12000 gives 10000 ms.
                action.setPlaybackMode(endMs - startMs);
                AlvovanRunnerActivity.start(AudioExtractActivity.this, action);
            }
        }, true);
    }
}
