package app.video2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Cursor provider for devices below Android 10.
 */

public class LegacyVideoCursorProvider implements VideoCursorProvider {

    /**
     * Includes _data, which getCursorForFile matches against and the info reader reads the path
     * from.
     */
    public final String[] projection;
    public final Context context;

    public LegacyVideoCursorProvider(Context context) {
        this.projection  =    new String[] {  MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DESCRIPTION,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION
        };
        this.context = context;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }


    /**
     *   Gets videos cursor for specified directory media URI.
     *
     * @param  mediaUri  pointing to directory where videos should be retrieved from
     * @return an cursor, which contains all videos in folder, pointed by mediaUri.
     */
    public VideoCursor getCursorForUri(Uri mediaUri){
        Cursor cursor = context.getApplicationContext().getContentResolver().query(
                mediaUri,
                projection,
                null,
                null,
                null);

        if (cursor == null) {
            return null;
        }
        return new VideoCursorWrapper(cursor, mediaUri);
    }

    /**
     * @param  file  video file to look up
     * @return an cursor, which contains the video whose path matches file, or null if file is not readable.
     */
    public VideoCursor getCursorForFile(File file) {

        // An unreadable or missing file gives null without querying.
        if (file.exists() && file.canRead()) {
            Uri mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = context.getContentResolver().query(
                    mediaUri,
                    projection,
                    MediaStore.Video.Media.DATA + "=?",
                    new String[] {file.getAbsolutePath()},
                    null);
            if (cursor == null) {
                return null;
            } else  {
                return new VideoCursorWrapper(cursor, mediaUri);
            }
        }
        return null;
    }

    @Override
    public VideoCursor getTrashedCursor()  {
        // TrashedCursor is not supported
        return null;
    }

    /**
     *   Gets videos cursor for specified video id.
     *
     * @param  videoId  id of video
     * @return an cursor, which contains video, which id matches.
     */
    public VideoCursor getCursorForId(int videoId){
        Uri mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(
                mediaUri,
                projection,
                MediaStore.Video.Media._ID +"="+"\'"+videoId+"\'",
                null,
                null);
        if (cursor == null){
            return null;
        }
        return new VideoCursorWrapper(cursor, mediaUri);
    }

    /**
     *   Gets videos cursor, according to specified sort field and order.
     *
     * @param  column  determine field by which cursor must be sorted. Be aware, that cursor must contain specified column.
     * @param  sortOrder determine order how cursor must be sorted.
     * @param likePara text the display name must contain, or null for all videos with a non-zero size
     * @return an cursor, which contains videos in current directory, sorted by specified column in specified sort order.
     */
    public VideoCursor getCursor(SortField column,
            SortOrder sortOrder,
            String  likePara) {
        String order = column.getColumn() + " " + sortOrder.getLabel();
        // Always the primary external volume; no fallback is needed below API 29.
        Uri mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor;
        if (likePara == null) {
            cursor = context.getContentResolver().query(
                    mediaUri,
                    projection,
                    MediaStore.Video.Media.SIZE + " != 0",
                    null,
                    order);
        } else {
            cursor = context.getContentResolver().query(
                    mediaUri,
                    projection,
                    MediaStore.Video.Media.DISPLAY_NAME + " LIKE ?",
                    new String[] {"%" + likePara + "%"},
                    order);
        }
        // Null is returned without reporting, unlike the API 29+ provider.
        if(cursor == null){
            return null;
        }
        return new VideoCursorWrapper(cursor, mediaUri);
    }
}
