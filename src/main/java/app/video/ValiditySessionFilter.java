/*
 * Filters loaded sessions by checking each one with SessionUtil.validateSession, using the context
 * and the three providers given at construction. Valid sessions go into a new list in their input
 * order. The rest are destroyed on disk, so running the filter removes their folders as a side
 * effect.
 */
package app.video;

import android.content.Context;

import app.audio.AudioInfoProvider;
import app.session.Session;
import app.session.SessionFilter;
import app.video.gallery.VideoSourceFactory;
import editor.SessionUtil;
import videoinfo.VideoInfoProvider;

import java.util.LinkedList;
import java.util.List;

public class ValiditySessionFilter implements SessionFilter {

    public final Context context;
    public final VideoInfoProvider config;
    public final VideoSourceFactory settings;
    public final AudioInfoProvider sessionManager;

    public ValiditySessionFilter(Context context,
                          VideoSourceFactory settings,
                          VideoInfoProvider config,
                          AudioInfoProvider sessionManager
    ) {
        this.context = context;
        this.settings = settings;
        this.config = config;
        this.sessionManager = sessionManager;
    }

    // Invalid sessions are destroyed and left out of the result.
    @Override
    public List filter(List list) {
        // The input list is left as it is; kept sessions go into this new list.
        List<Session> accepted = new LinkedList<>();
        // The list is expected to hold only Session values; any other element throws
        // ClassCastException.
        for (Session session : (List<Session>) list) {
            SessionCheckResult result = SessionUtil.validateSession(context, session, settings, config, sessionManager);
            if (result.isValid()) {
                accepted.add(session);
            } else {
                // Destroying deletes the session folder, so an invalid session is removed from
                // disk, not only from the result.
                session.destroy();
            }
        }

        return accepted;
    }
}
