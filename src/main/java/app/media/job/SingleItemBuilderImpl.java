/*
 * Picks a MediaActivityHandler for a single media item by its media type and by whether the device
 * runs API 29 or later. Image and video items each get their own pair of handlers. Audio items go
 * through createTask. build needs setMediaInfo first, because it reads the item's type, and it
 * returns null for any other type.
 */
package app.media.job;

import android.content.Context;
import android.os.Build;

import com.core.media.common.info.IMediaInfo;

import mediaupdate.LegacyImageTask;
import mediaupdate.ModernImageTask;
import app.media.rename.LegacyMediaUpdater;
import app.media.rename.ScopedStorageUpdater;
import media.updater.CompatTask;
import media.updater.ScopedTask;
import app.media4.MediaActivityHandler;

public class SingleItemBuilderImpl implements SingleItemBuilder {

    public final Context context;
    /**
     * Must be set through setMediaInfo before build, which dereferences it.
     */
    public IMediaInfo mediaInfo;


    public SingleItemBuilderImpl(Context context) {
        this.context = context;
    }

    @Override
    public SingleItemBuilder setMediaInfo(IMediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
        return this;
    }

    public final MediaActivityHandler createTask(Context context) {
        MediaActivityHandler retVal;
        // API 29 and later get ModernImageTask; earlier versions get LegacyImageTask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            retVal =  createModernTask(context);
        } else {
            retVal =  createBasicTask(context);
        }
        return retVal;
    }

    @Override
    public MediaActivityHandler build() {
        // Image items get ScopedTask or CompatTask. Video items are routed through
        // createAudioTask, and audio items through createTask.
        if (mediaInfo.getMediaType().isImage()) {
            return createImageTask(context);
        } else if (mediaInfo.getMediaType().isVideo()) {
            return createAudioTask(context);
        } else if (mediaInfo.getMediaType().isAudio()) {
            return createTask(context);
        }
        // Reached when the item is none of image, video or audio.
        return null;
    }

    public final MediaActivityHandler createImageTask(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return createScopedTask(context);
        } else {
            return createCompatTask(context);
        }
    }
    
    public final MediaActivityHandler createBasicTask(Context context) {
        return new LegacyImageTask(context);
    }

    public final MediaActivityHandler createCompatTask(Context context) {
        return new CompatTask(context);
    }

    public final MediaActivityHandler createLegacyTask(Context context) {
        return new LegacyMediaUpdater(context);
    }

    public final MediaActivityHandler createModernTask(Context context) {
        return new ModernImageTask(context);
    }

    public final MediaActivityHandler createScopedTask(Context context) {
        return new ScopedTask(context);
    }

    public final MediaActivityHandler createScopedLegacyTask(Context context) {
        return new ScopedStorageUpdater(context);
    }

    public final MediaActivityHandler createAudioTask(Context context) {
        // API 29 and later get ScopedStorageUpdater; earlier versions get LegacyMediaUpdater.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return createScopedLegacyTask(context);
        } else {
            return createLegacyTask(context);
        }
    }
}
