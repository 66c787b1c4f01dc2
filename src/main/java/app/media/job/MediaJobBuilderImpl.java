/*
 * Collects media items into a pending list and turns them into a deletion job suited to the
 * running Android version. appendUri wraps each URI in an image, video or audio info object
 * according to its media type. createJob copies the list and picks the deleter class by SDK level
 * and allLocal. It picks the gallery observer by the first item's type, then clears the list so
 * the builder can be reused.
 */
package app.media.job;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.core.media.audio.info.AudioInfo;
import com.core.media.common.info.IMediaInfo;
import com.core.media.common.info.MediaInfo;
import com.core.media.image.info.ImageInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.audio.gallery.AudioGallery;
import app.io.FileUtils;
import deletion.BaseMediaDeleter;
import deletion.LegacyMediaDeleter;
import deletion.MediaDeleter;
import deletion.SdkV29MediaDeleter;
import deletion.SdkV30MediaDeleter;
import app.media.writer.MediaObserver;
import app.media3.MediaType;
import app.video.gallery.VideoGallery;
import gallery.ImageGallery;
import recycle.RecycleBin;

public class MediaJobBuilderImpl implements MediaJobBuilder {

    public final Context context;
    public final AudioGallery storage;
    public final ImageGallery dataStore;
    public final VideoGallery mediaStore;
    /**
     * Handed to every deleter that createJob builds.
     */
    public final RecycleBin cache;
    /**
     * Shared pending list that every add method appends to and createJob empties.
     */
    public final List<IMediaInfo> items = new ArrayList<>();

    public MediaJobBuilderImpl(
            Context context,
            AudioGallery storage,
            ImageGallery dataStore,
            VideoGallery mediaStore,
            RecycleBin cache) {
        this.context = context;
        this.storage = storage;
        this.dataStore = dataStore;
        this.mediaStore = mediaStore;
        this.cache = cache;
    }

    @Override
    public MediaJobBuilder add(IMediaInfo mediaInfo) {
        items.add(mediaInfo);
        return this;
    }

    @Override
    public MediaJobBuilder addUri(MediaType mediaType, Uri uri) {
        appendUri(mediaType, uri);
        return this;
    }

    @Override
    public MediaDeleter build() {
        return createJob(context);
    }

    @Override
    public MediaJobBuilder addAll(List<IMediaInfo> mediaInfoList) {
        this.items.addAll(mediaInfoList);
        return this;
    }

    @Override
    public MediaJobBuilder addUris(MediaType mediaType, List<Uri> uriList) {
        for (Uri uri : uriList) {
            appendUri(mediaType, uri);
        }
        return this;
    }

    public final void appendUri(MediaType mediaType, Uri uri) {
        File file = null;
        // A file path is attached only when the URI's path exists on disk. Otherwise the info
        // object gets a null file path.
        if (FileUtils.fileExists(uri.getPath())) {
            file = new File(uri.getPath());
        }

        MediaInfo mediaInfo;
        if (mediaType.isImage()) {
            mediaInfo = new ImageInfo.Builder()
                    .withUri(uri)
                    .withFilePath(file)
                    .build();
        } else if (mediaType.isVideo()) {
            mediaInfo = new VideoInfo.Builder()
                    .setUri(uri)
                    .setFilePath(file)
                    .build();
        } else {
            mediaInfo = new AudioInfo.AudioInfoBuilder()
                    .withUri(uri)
                    .withFilePath(file)
                    .build();
        }

        items.add(mediaInfo);
    }

    public final MediaDeleter createJob(Context context) {
        // Copied because items is cleared at the end of this method, after the deleter has
        // received the list.
        List<IMediaInfo> list = new ArrayList<>(items);
        BaseMediaDeleter task;
        // Older Android versions, or items that are all plain local files, use the legacy implementation
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || allLocal()) {
            task = new LegacyMediaDeleter(context, list, selectFactory(list), cache);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            task = new SdkV29MediaDeleter(context, list, selectFactory(list), cache);
        } else {
            task = new SdkV30MediaDeleter(context, list, selectFactory(list), cache);
        }
        items.clear();
        return task;
    }

    public final MediaObserver selectFactory(List<IMediaInfo> list) {
        // get(0) throws on an empty list, so at least one item must be added before build. Only
        // the first item decides the observer, so a mixed list uses the first item's gallery.
        IMediaInfo first = list.get(0);
        // The audio gallery is the default for any type that is neither video nor image.
        MediaObserver retVal = storage;
        if (first.getMediaType().isVideo()) {
            retVal =  mediaStore;
        } else if (first.getMediaType().isImage()) {
            retVal =  dataStore;
        }
        return retVal;
    }

    // True when every item has a file path and no URI other than a file URI
    public final boolean allLocal() {
        boolean localUrl = true;
        // An empty list leaves localUrl true. An item with a file path and no URI counts as local.
        for (IMediaInfo e: items) {
            if (!e.hasFilePath()) {
                localUrl = false;
                break;
            } else if (e.hasUri()) {
                if (!e.getUri().getScheme().equals("file")) {
                    localUrl = false;
                    break;
                }
            }
        }
        return localUrl;
    }
}
