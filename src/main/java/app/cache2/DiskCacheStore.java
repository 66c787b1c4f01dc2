/*
 * Provides a session manager whose sessions are FileSessionData objects in the image-session
 * directory taken from DirectoryConfig, with an IdentityListFilter passed to the parent. A new
 * session gets an uppercase hex timestamp id that no existing file in that directory uses. A keyed
 * session takes the caller's id as given, with no check for an existing file.
 */
package app.cache2;

import android.content.Context;

import app.dispatch.TaskExecutor;
import app.session.FileSessionData;
import app.session.Session;
import app.session.SessionManager;

import java.io.File;

import rating.DirectoryConfig;

public class DiskCacheStore extends SessionManager {

    public DiskCacheStore(Context context, TaskExecutor executor) {
        super(context, executor, new IdentityListFilter());
    }

    @Override
    public Session createSession() {
        String sessionId = null;
        String dir = getSessionDirectory();
        // The loop spins until the millisecond clock reaches a value whose name is free. "%08X"
        // pads to at least eight digits, so 255 would become 000000FF, and current clock values
        // give longer ids.
        while (sessionId == null) {
            // Hex timestamp, retried until no file of that name exists in the directory
            String tmpId = String.format("%08X", System.currentTimeMillis());
            if (!new File(dir, tmpId).exists()) {
                sessionId = tmpId;
            }
        }
        return new FileSessionData(dir, sessionId);
    }

    @Override
    public Session createSessionWithKey(String id) {
        return new FileSessionData(getSessionDirectory(), id);
    }

    @Override
    public String getSessionDirectory() {
        return DirectoryConfig.getInstance().getImageSessionDirPath();
    }

}
