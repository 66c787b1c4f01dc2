package com.alvovan.videokit.addmusic;

import com.core.app.ApplicationConfig;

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
}
