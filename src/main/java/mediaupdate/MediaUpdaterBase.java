/*
 * Holds the Context that each media updater subclass uses to reach the ContentResolver.
 */
package mediaupdate;

import android.content.Context;

import app.media4.MediaActivityHandler;

public abstract class MediaUpdaterBase implements MediaActivityHandler {
    public final Context context;

    public MediaUpdaterBase(Context context) {
        this.context = context;
    }
}
