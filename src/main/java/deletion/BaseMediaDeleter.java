/*
 * Holds the state shared by the media deleters: the raw list of media infos, which subclasses cast
 * to IMediaInfo, a context, the observer notified of removals, and the recycle bin helper.
 */
package deletion;

import android.content.Context;

import java.util.List;

import app.media.writer.MediaObserver;
import recycle.RecycleBin;

public abstract class BaseMediaDeleter implements MediaDeleter {
    public final List mediaInfos;
    public final Context context;
    public final MediaObserver eventBus;
    public final RecycleBin deleteHelper;

    public BaseMediaDeleter(
            Context context,
            List mediaInfos,
            MediaObserver eventBus,
            RecycleBin deleteHelper) {
        this.mediaInfos = mediaInfos;
        this.context = context;
        this.eventBus = eventBus;
        this.deleteHelper = deleteHelper;
    }
}
