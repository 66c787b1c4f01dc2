/*
 * Rebuilds a PlaybackController from a saved Bundle: the FileProcessType int picks the class and
 * restoreState fills in the new instance.
 */
package media.action;

import android.content.Context;
import android.os.Bundle;

import app.core.CoreLibrary;
import app.core.Logger;
import app.playback.PlaybackController;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;

public abstract class ActionUtils {
    final static String TAG = "ActionUtils";

    public static PlaybackController createAction(Bundle args) {
        PlaybackController action = null;

        // A null bundle gives a null action, so callers must handle null.
        if (args == null) {
            Logger.error(TAG+".getActionFromBundle, Bundle is NULL!");
            return action;
        }
        Context context = CoreLibrary.getContext();
        VideoPlaylist videoPlaylist= CoreLibrary.getPrimaryStore();
        AudioPlaylist audioPlaylist = CoreLibrary.playlistAccess();

        // A missing key reads as 0, the plain FFmpeg action; unknown values also get that class
        // but log a warning.
        switch(args.getInt("FileProcessType", 0)) {
            case 1:
                action = new MultipleFileProcessAction(context, videoPlaylist, audioPlaylist);
                break;
            case 0:
                action = new FFmpegFileProcessAction();
                break;
            case 2:
                action = new ReverseVideoSegmentAction();
                break;
            default:
                action = new FFmpegFileProcessAction();
                Logger.warn(TAG+".getActionFromBundle, DEFAULT case!");
                break;
        }

        // Each subclass reads its own keys, so the bundle must come from the matching
        // saveInstance.
        action.restoreState(args);

        return action;
    }
}
