package com.alvovan.videokit.addmusic;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import com.core.app.ApplicationConfig;
import com.core.media.audio.info.IAudioInfo;
import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

import app.ffmpeg.VideoAudioMixer;
import app.ffmpeg2.AVInfoReader;
import app.media.helpers.AppSettings;
import app.player.helpers.VideoPlaylist;
import app.request.RequestRegistry;

/**
 * The add-music tool: the video editor opened with the add-music configuration that
 * VideoEditorLauncher.startAddMusic puts in the intent; the music is picked and mixed in the
 * editor's add-music screen.
 */
public class VideoAddMusicActivity extends Hilt_AddMusicActivity {
    public ApplicationConfig config;
    public VideoPlaylist playerHelper;
    public AppSettings mediaHelper;
    public RequestRegistry taskHelper;

    /**
     * Mixes the picked music (from its start to its end) into the editor's first video at the
     * given volumes, and runs the mix on the runner; a silent video gets the music as its track.
     */
    public void applyMusic(final IAudioInfo music, final float videoVolume, final float musicVolume) {
        final IVideoInfo video = new VideoInfo.Builder().fromSource(videoSource.get(0)).build();
        // both files' streams are read off the main thread
        new Thread(() -> {
            AVInfo videoAVInfo = AVInfoReader.getInstance().probePath(video.getFilePath().getAbsolutePath());
            AVInfo musicAVInfo = AVInfoReader.getInstance().probePath(music.getFilePath().getAbsolutePath());
            runOnUiThread(() -> AlvovanRunnerActivity.start(VideoAddMusicActivity.this, new VideoAudioMixer().generateAddMusicAction(
                    video, music, videoAVInfo, musicAVInfo, videoVolume, musicVolume, 0, musicAVInfo.m_Duration)));
        }).start();
    }
}
