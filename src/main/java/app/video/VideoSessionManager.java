/*
 * Session manager whose sessions are FileSessionData folders under the session path from
 * DirectoryConfig, checked by ValiditySessionFilter. New keys come from the current time in hex,
 * which SessionData parses back into its timestamp.
 */
package app.video;

import android.content.Context;
import android.util.Log;

import app.audio.AudioInfoProvider;
import app.dispatch.TaskExecutor;
import app.session.FileSessionData;
import app.session.Session;
import app.session.SessionManager;
import app.video.gallery.VideoSourceFactory;
import videoinfo.VideoInfoProvider;
import rating.DirectoryConfig;

import java.io.File;

public class VideoSessionManager extends SessionManager {

    public VideoSessionManager(
            Context context,
            TaskExecutor dispatcher,
            VideoSourceFactory settings,
            VideoInfoProvider config,
            AudioInfoProvider sessionManager
    ) {
        super(
                context,
                dispatcher,
                new ValiditySessionFilter(context, settings, config, sessionManager)
        );
    }

    @Override
    public Session createSession() {
        Log.d("VideoSessionManager", "createNewSessionData: ");
        String rootPath = DirectoryConfig.getInstance().getSessionDirPath();

        String key = null;
        // The key is the current time in hex; retry until no folder of that name exists.
        while (key == null) {
            long time = System.currentTimeMillis();
            // %08X pads to at least eight uppercase hex digits, so a time of 255 becomes 000000FF;
            // current millisecond values already need more digits than that.
            String keyStr = String.format("%08X", time);
            File dir = new File(rootPath, keyStr);
            // When the folder exists, the loop spins until the clock moves on; the folder is not
            // created here, so init must run before the session is used.
            if (!dir.exists()) {
                key = keyStr;
            }
        }

        return new FileSessionData(rootPath, key);
    }

    @Override
    public Session createSessionWithKey(String key) {
        Log.d("VideoSessionManager", "createNewSessionData: ");
        String rootPath = DirectoryConfig.getInstance().getSessionDirPath();
        // Does not check that the folder exists; loadSessions passes names of folders that are
        // already on disk.
        return new FileSessionData(rootPath, key);
    }

    @Override
    public String getSessionDirectory() {
        return DirectoryConfig.getInstance().getSessionDirPath();
    }
}
