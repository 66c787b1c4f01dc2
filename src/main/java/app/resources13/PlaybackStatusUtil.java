/*
 * Tracks playback progress per URI and a two-way mapping between URIs and integer indexes. Unknown
 * keys give progress 0 and index -1. The progressByUri monitor guards progress; the indexByUri
 * monitor guards both index maps.
 */
package app.resources13;

import android.net.Uri;

import app.core.Logger;

import java.util.HashMap;
import java.util.Map;

public class PlaybackStatusUtil {
    public final Map<Uri, Integer> indexByUri = new HashMap<>();
    public final Map<Integer, Uri> uriByIndex = new HashMap<>();
    public final Map<Uri, Integer> progressByUri = new HashMap<>();

    public PlaybackStatusUtil() {
        Logger.debug("PlaybackStatusUtil constructor");
    }

    public void clear()
    {
        indexByUri.clear();
        progressByUri.clear();
    }

    public int getProgress(Uri uri) {
        synchronized (progressByUri) {
            if (!progressByUri.containsKey(uri)) {
                return 0;
            }
            return progressByUri.get(uri);
        }
    }

    public int getIndex(Uri uri) {
        synchronized (indexByUri) {
            if (!indexByUri.containsKey(uri)) {
                return -1;
            }
            return indexByUri.get(uri);
        }
    }

    /**
     * Resolves index to URI, then URI to progress, taking the index lock before the progress lock;
     * an unknown index or a URI without progress gives 0.
     */
    public int getProgressByIndex(int index) {
        synchronized (indexByUri) {
            if (!uriByIndex.containsKey(index)) {
                return 0;
            }
            final Uri uri = uriByIndex.get(index);
            return getProgress(uri);
        }
    }

    public void setProgress(Uri uri, int progress) {
        synchronized (progressByUri) {
            progressByUri.put(uri, progress);
        }
    }

    public void setIndex(Uri uri, int index) {
        synchronized (this) {
            synchronized (indexByUri) {
                // Both directions are written under one lock; giving a second URI index 1 repoints
                // index 1 but leaves the first URI's entry at 1.
                indexByUri.put(uri, index);
                uriByIndex.put(index, uri);
            }
        }
    }
}
