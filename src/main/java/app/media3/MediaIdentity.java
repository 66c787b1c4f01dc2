/*
 * Immutable record of the ways a media item can be found: URI, file path, media id and gallery
 * position. The Builder gathers these values, usually through fromInfo, and matches compares an
 * identity against an IMediaInfo. An unset id or position is -1, and an unset path or URI is null.
 */
package app.media3;

import android.net.Uri;

import com.core.media.common.info.IMediaInfo;

public class MediaIdentity
{
    private final int position;
    private final String path;
    private final Uri uri;
    private final int id;

    public MediaIdentity(Uri uri, int id, String path, int position)
    {
        this.uri = uri;
        this.path = path;
        this.position = position;
        this.id = id;
    }

    public int getPosition() {
        return position;
    }
    public boolean hasPath() {
        return path != null;
    }
    public boolean hasPosition() {
        return position >= 0;
    }
    public boolean hasUri() {
        return uri != null;
    }
    /**
     * Only the URI and the path take part: the URI is compared first, then the absolute file path
     * by content. The id and position are ignored, and a null info or no shared field gives false.
     */
    public boolean matches(IMediaInfo mediaInfo)
    {
        if (mediaInfo == null) {
            return false;
        }

        if (hasUri() && mediaInfo.hasUri()) {
            if (uri.equals(mediaInfo.getUri())) {
                return true;
            }
        }

        if (hasPath() && mediaInfo.hasFilePath()) {
            if (path.contentEquals(mediaInfo.getFilePath().getAbsolutePath())) {
                return true;
            }
        }

        return false;
    }

    public static class Builder
    {
        private Uri uri = null;
        private String path = null;
        private int position = -1;
        private int id = -1;

        public MediaIdentity build()
        {
            return new MediaIdentity(uri, id, path, position);
        }

        public Builder path(String path)
        {
            this.path = path;
            return this;
        }

        public Builder uri(Uri uri)
        {
            this.uri = uri;
            return this;
        }

        /**
         * Copies only the fields the info reports having, so a path or URI set earlier through
         * path() or uri() survives when the info lacks it.
         */
        public Builder fromInfo(IMediaInfo mediaInfo)
        {
            if (mediaInfo.hasFilePath()) {
                this.path = mediaInfo.getFilePath().getAbsolutePath();
            }
            if (mediaInfo.hasUri()) {
                this.uri = mediaInfo.getUri();
            }
            if (mediaInfo.hasPosition()) {
                this.position = mediaInfo.getGalleryPosition();
            }
            if (mediaInfo.hasId()) {
                this.id = mediaInfo.getId();
            }
            return this;
        }
    }
}
