/*
 * Builds a MediaStore audio selection string from optional filters. Type flags above zero are ORed
 * together in one group, while the artist, album, title and folder filters are each ANDed on after
 * a base condition that drops rows with an empty title. Builder sets only album, artist, folder
 * and title; the type flags are set through the public fields.
 */
package app.audio;

import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class AudioQueryFilter {

    // flags are only applied when greater than 0

    public int musicFlag = Integer.MIN_VALUE;

    public int ringtoneFlag = Integer.MIN_VALUE;

    public int alarmFlag = Integer.MIN_VALUE;

    public int notificationFlag = Integer.MIN_VALUE;

    // Integer.MIN_VALUE means "not set"

    public long albumId = Integer.MIN_VALUE;

    public long artistId = Integer.MIN_VALUE;

    public String title = null;

    public String folder = null;

    public AudioQueryFilter() {

    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setArtistId(long artistId) {
        this.artistId = artistId;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String buildFilter() {
        StringBuilder builder = new StringBuilder();

        // Every filter starts with this base condition, so each later part can begin with " AND ".
        builder.append("title").append(" != ''");

        List<String> conditions = new ArrayList<>();
        if (musicFlag > 0) {
            conditions.add("is_music" + "=1");
        }
        if (ringtoneFlag > 0) {
            conditions.add("is_ringtone" + "=1");
        }
        if (alarmFlag > 0) {
            conditions.add("is_alarm" + "=1");
        }
        if (notificationFlag > 0) {
            conditions.add("is_notification" + "=1");
        }
        // Example: musicFlag=1, ringtoneFlag=1 and artistId=5 give "title != '' AND (is_music=1 OR
        // is_ringtone=1 ) AND artist_id=5".
        if (!conditions.isEmpty()) {
            builder.append(" AND (");
            builder.append(TextUtils.join(" OR ", conditions));
            builder.append(" )");
        }
        if (artistId != Integer.MIN_VALUE) {
            builder.append(" AND artist_id=" + artistId);
        }
        if (albumId != Integer.MIN_VALUE) {
            builder.append(" AND album_id=" + albumId);
        }
        if (title != null) {
            builder.append(" AND ").append("title").append(" LIKE '%");
            // Single quotes are doubled so the value stays inside the SQL string literal: "Don't"
            // becomes "Don''t".
            builder.append(title.replace("'", "''"));
            builder.append("%'");
        }
        if (folder != null) {
            // LIKE '%...%' is a substring match, so the folder text also matches any path or
            // bucket name that contains it.
            builder.append(" AND ").append(getPathColumn()).append(" LIKE '%");
            builder.append(folder.replace("'", "''"));
            builder.append("%'");
        }

        Logger.debug("AudioListManager.getFilterStr: " + builder);
        return builder.toString();
    }

    public final String getPathColumn() {
        // Below Android 10 the full file path column is matched; from Android 10 on, only the
        // folder's display name is.
        String column = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
                MediaStore.Audio.Media.DATA :
                MediaStore.Audio.Media.BUCKET_DISPLAY_NAME;
        return column;
    }


    /**
     * A flag counts as set whenever it differs from Integer.MIN_VALUE, so a flag of 0 makes this
     * true even though buildFilter adds no condition for it.
     */
    public boolean isFiltered() {
        return musicFlag != Integer.MIN_VALUE
                || ringtoneFlag != Integer.MIN_VALUE
                || alarmFlag != Integer.MIN_VALUE
                || notificationFlag != Integer.MIN_VALUE
                || albumId != Integer.MIN_VALUE
                || artistId != Integer.MIN_VALUE
                || title != null
                || folder != null;
    }

    public static class Builder {

        public final AudioQueryFilter filter = new AudioQueryFilter();

        /**
         * Returns the same instance on each call, so later setter calls on this Builder change
         * filters already returned.
         */
        public AudioQueryFilter build() {
            return filter;
        }

        public Builder setAlbumId(long albumId) {
            filter.setAlbumId(albumId);
            return this;
        }

        public Builder setArtistId(long artistId) {
            filter.setArtistId(artistId);
            return this;
        }

        public Builder setFolder(String folder) {
            filter.setFolder(folder);
            return this;
        }

        public Builder setTitle(String title) {
            filter.setTitle(title);
            return this;
        }
    }
}
