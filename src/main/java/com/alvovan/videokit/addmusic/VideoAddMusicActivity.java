package com.alvovan.videokit.addmusic;

import android.widget.Toast;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.app.ApplicationConfig;
import com.core.media.audio.data.IAudioSource;
import com.core.media.audio.data.ILinkedAudioSource;
import com.core.media.audio.info.AudioInfo;
import com.core.media.audio.info.IAudioInfo;
import com.core.media.av.AVInfo;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;

import app.ffmpeg.VideoAudioMixer;
import app.ffmpeg2.AVInfoReader;
import app.file.PathResolver;
import app.media.helpers.AppSettings;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;
import app.resources5.StringResourceIds;

/**
 * The add-music tool: the video editor opened with the add-music configuration that
 * VideoEditorLauncher.startAddMusic puts in the intent; the music is picked on its music panel,
 * and Save mixes it in.
 */
public class VideoAddMusicActivity extends Hilt_AddMusicActivity {
    public ApplicationConfig config;
    public VideoPlaylist playerHelper;
    public AppSettings mediaHelper;
    public RequestRegistry taskHelper;

    /* the music panel and its picker are the editor's */
    @Override
    protected boolean showsPanels() {
        // Returning true keeps the editor's music panel and its picker on this screen.
        return true;
    }

    /* Save: the panel's first song at its volume and range, over the video at its volume; with no song Save is refused */
    @Override
    public void startExport() {
        ILinkedAudioSource songs = videoEditor.getBackgroundAudioManager().getSourceList();
        // With no song, Save only shows a message. The screen stays open.
        if (songs.isEmpty()) {
            Toast.makeText(this, StringResourceIds.NO_MUSIC_SELECTED, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first song on the panel is mixed.
        IAudioSource song = songs.get(0);
        // A song without a path gets one resolved from its uri, because the mix reads files. The
        // duration is cast to int milliseconds, which wraps past Integer.MAX_VALUE ms, about 24.8
        // days.
        IAudioInfo music = new AudioInfo.AudioInfoBuilder().withName(song.getName()).withUri(song.getUri())
                .withFilePath(new File(song.hasPath() ? song.getPath() : PathResolver.resolvePath(this, song.getUri())))
                .withDuration((int) song.getOriginalDurationMs()).build();
        // The video's volume is read from the first clip.
        applyMusic(music, videoSource.get(0).getVolume(), song.getVolume(), (int) song.getStartTimeMs(), (int) song.getEndTimeMs());
    }

    /**
     * Mixes the picked music (from startMs to endMs) into the editor's first video at the
     * given volumes, and runs the mix on the runner; a silent video gets the music as its track.
     */
    public void applyMusic(final IAudioInfo music, final float videoVolume, final float musicVolume, final int startMs, final int endMs) {
        IVideoSource clip = videoSource.get(0);
        // the mix reads the files: a gallery clip's is the one the media store keeps for its uri
        final IVideoInfo video = new VideoInfo.Builder().fromSource(clip)
                .setFilePath(new File(clip.hasPath() ? clip.getPath() : PathResolver.resolvePath(this, clip.getUri()))).build();
        // both files' streams are read off the main thread
        new Thread(() -> {
            AVInfo videoAVInfo = AVInfoReader.getInstance().probePath(video.getFilePath().getAbsolutePath());
            AVInfo musicAVInfo = AVInfoReader.getInstance().probePath(music.getFilePath().getAbsolutePath());
            // An end at or before the start counts as unset, so the music runs to its probed
            // duration. For example, start 5000 with end 0 mixes from 5000 to the end of the
            // music.
            runOnUiThread(() -> AlvovanRunnerActivity.start(VideoAddMusicActivity.this, new VideoAudioMixer().generateAddMusicAction(
                    video, music, videoAVInfo, musicAVInfo, videoVolume, musicVolume, startMs, endMs > startMs ? endMs : musicAVInfo.m_Duration)));
        }).start();
    }
}
