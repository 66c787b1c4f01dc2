/*
 * Chooses how a PlaybackController is executed: a MultipleFileProcessAction gets a runner that
 * chains several FFmpeg commands, and anything else gets a runner for a single command. The
 * context and playlists are held only so they can be passed on to the batch runner.
 */
package app.ffmpeg2;

import android.content.Context;

import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.playback.PlaybackController;

import media.action.MultipleFileProcessAction;

public class CommandRunner {
    public final Context context;
    public final VideoPlaylist videoFactory;
    public final AudioPlaylist audioFactory;
    public CommandRunner(Context context,VideoPlaylist videoFactory,AudioPlaylist audioFactory) {
        this.context = context;
        this.videoFactory = videoFactory;
        this.audioFactory = audioFactory;
    }
    public ActionRunner createRunner(PlaybackController action) {
        if(action instanceof MultipleFileProcessAction)
            return new MultipleFileRunner(context,(MultipleFileProcessAction) action,videoFactory,audioFactory);
        else
            return new SingleFileRunner(context,action);
    }
}
