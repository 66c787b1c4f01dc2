/*
 * Holds the Context that subclasses use to reach the content resolver, fixed at construction.
 */
package media.updater;

import android.content.Context;

import app.media4.MediaActivityHandler;

public abstract class ImageUpdaterBase implements MediaActivityHandler {

    public final Context context;

    public ImageUpdaterBase(Context context) {
        this.context = context;
    }
}
