/*
 * Deletes the file at a PlaybackController's getArtist path when that path differs from getAlbum,
 * unless the media store already knows the file, in which case it logs and reports instead of
 * deleting.
 */
package app.media.actions;

import com.alvovan.exp.AlvovanUnexpectedOnFailException;
import com.core.media.common.info.IMediaInfo;

import java.io.File;

import app.core.CrashReporter;
import app.core.Logger;
import app.io.FileUtils;
import videoinfo.VideoInfoProvider;
import app.playback.PlaybackController;

public abstract class ActionUtils {

    public static void deleteOutput(
            final PlaybackController action,
            final VideoInfoProvider videoInfoProvider) {
        if (action != null) {
            final String action_in = action.getAlbum();
            final String action_out = action.getArtist();
            // Nothing happens when getArtist is null or equals getAlbum.
            if (action_out != null) {
                if (!action_out.equals(action_in)) {
                    // A positive ID means the file is already in the media store, so it is kept
                    // and an exception is reported; a null result or an ID of zero or less lets
                    // the delete go ahead.
                    final IMediaInfo fileInfo = videoInfoProvider.getVideoInfoForFile(new File(action.getArtist()));
                    if (fileInfo != null && fileInfo.getId() > 0) {
                        final String message = "ActionUtils.deleteOutput, file already exists in MediaStore: " + fileInfo.getUri();
                        Logger.error(message);
                        CrashReporter.reportException(new AlvovanUnexpectedOnFailException());
                    } else {
                        FileUtils.deleteFileAtPath(action_out);
                        Logger.debug("ActionUtils.deleteOutput, file: " + action_out);
                    }
                }
            }
        } else {
            Logger.error("ActionUtils.deleteOutput, action is null!");
        }
    }

}
