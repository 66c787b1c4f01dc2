/*
 * Describes a media item's source, index and trim window in milliseconds, with the end also given
 * in microseconds.
 */
package app.media3;

import android.net.Uri;

public interface MediaItem {
    Uri getUri();
    String getPath();

    int getIndex();
    long getStartTimeMs();
    long getEndTimeMs();
    long getDurationMs();

    long getEndTimeUs();
    boolean isTrimmed();
    boolean hasUri();
    boolean hasPath();
    String getSourceStr();
}
