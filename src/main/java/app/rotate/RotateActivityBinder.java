/*
 * Injects a VideoPlaylist into a VideoRotateActivity by assigning it straight to the activity's
 * videoPlaylist field.
 */
package app.rotate;

import com.alvovan.videokit.rotate.VideoRotateActivity;

import app.player.helpers.VideoPlaylist;
import dagger.MembersInjector;

public abstract class RotateActivityBinder implements MembersInjector {
    /**
     * Overwrites any earlier value; a null playlist is stored as given.
     */
    public static void bind(VideoRotateActivity component, VideoPlaylist input) {
        component.videoPlaylist = input; // bind field
    }
}
