package reverse;

import com.alvovan.videokit.reverse.VideoReverseActivity;

import dagger.MembersInjector;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;

public abstract class VideoReverseHelper implements MembersInjector {
    /**
     * Stores the video playlist straight into the activity field.
     */
    public static void setVideoPlaylist(VideoReverseActivity videoReverseActivity, VideoPlaylist videoPlaylist) {
        videoReverseActivity.videoPlaylist = videoPlaylist;
    }

    /**
     * Stores the audio playlist straight into the activity field.
     */
    public static void setAudioPlaylist(VideoReverseActivity videoReverseActivity, AudioPlaylist audioPlaylist) {
        videoReverseActivity.audioPlaylist = audioPlaylist;
    }
}
