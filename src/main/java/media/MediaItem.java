/*
 * Holds one media entry's metadata, thumbnail, Uri and File in public fields with defaults.
 * Ordering uses only sortOrder, while equals and hashCode use only mediaType and fileSize. Two
 * items can therefore be equal yet sort apart, or sort together while unequal.
 */
package media;

import android.graphics.Bitmap;
import android.net.Uri;

import com.core.media.image.data.ExifData;

import java.io.File;
import java.io.Serializable;

public class MediaItem implements Serializable, Comparable
{
    public int mediaType = 0;
    public int width = 0;
    public int height = 0;
    public int rotation = 0;
    public Integer duration = null;
    public String title = null;
    public String displayName = null;
    public String mimeType = null;
    public String album = null;
    public int fileSize = 0;
    /**
     * -1 marks an item with no position. It still sorts before any item whose sortOrder is 0 or
     * higher.
     */
    public int sortOrder = -1;
    public Bitmap thumbnail = null;
    public Uri uri = null;
    public String caption = null;
    public ExifData exifData = null;
    public long dateTaken = -1;
    public File file = null;

    /**
     * Returns -1, 0 or 1 by comparing the values directly, so 2 against 5 gives -1. Because it
     * does not subtract, extreme values cannot overflow.
     */
    public int compareBySortOrder(MediaItem item) {

        return (sortOrder < item.sortOrder ? -1 : (sortOrder == item.sortOrder ? 0 : 1));
    }

    @Override
    public int compareTo(Object other) {
        // A non-MediaItem argument throws ClassCastException, and null throws
        // NullPointerException.
        return compareBySortOrder((MediaItem)other);
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        MediaItem other = (MediaItem) obj;
        if (other.mediaType != mediaType)
            return false;
        if (other.fileSize != fileSize)
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 37 + mediaType;
        // Mixes only mediaType and fileSize, the same two fields that equals compares, so equal
        // items always get equal hashes.
        return  37 * result + (fileSize ^ (fileSize >>> 32));
    }

}
