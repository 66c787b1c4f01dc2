package reverse;

import com.alvovan.videokit.reverse.VideoReverseActivity;

import dagger.MembersInjector;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;

public abstract class VideoReverseHelper implements MembersInjector {
    /**
     * Stores the playlist straight into the activity field; the method name does not match what it
     * assigns.
     */
    public static void setReverseListener(VideoReverseActivity videoReverseActivity, VideoPlaylist videoPlaylist) {
        videoReverseActivity.videoPlaylist = videoPlaylist;
    }

    /**
     * Stores the audio playlist straight into the activity field; no listener is registered.
     */
    public static void setProgressListener(VideoReverseActivity videoReverseActivity, AudioPlaylist audioPlaylist) {
        videoReverseActivity.audioPlaylist = audioPlaylist;
    }
}
