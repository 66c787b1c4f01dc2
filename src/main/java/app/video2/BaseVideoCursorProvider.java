package app.video2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.core.media.video.exp.VideoGalleryException;

import java.io.File;
import java.util.Set;

import app.core.CrashReporter;
import app.core.Logger;

/**
 * Shared MediaStore video queries for API 29 and above; subclasses provide the projection.
 */
public abstract class BaseVideoCursorProvider implements VideoCursorProvider {

    public final Context context;
    public final String[] projection;


    public BaseVideoCursorProvider(Context context, String[] projection) {
        this.context = context;
        this.projection = projection;
        // MediaStore.getExternalVolumeNames exists only from API 29, so this class must not be
        // built on older devices.
        Logger.logDebug("BaseVideoCursorProviderSdkV29","volumeNames : " + TextUtils.join(",", MediaStore.getExternalVolumeNames(context)) + " getContentUri: " + MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)+ " Legacy Content Uri: " + MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

    }

    @Override
    public Uri getContentUri() {
        // Covers all external volumes.
        return MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
    }


    /**
     *   Gets videos cursor for specified directory media URI.
     *
     * @param  mediaUri  pointing to directory where videos should be retrieved from
     * @return an cursor, which contains all videos in folder, pointed by mediaUri.
     */
    @Override
    public VideoCursor getCursorForUri(Uri mediaUri) {
        Cursor cursor = context.getContentResolver().query(
                mediaUri,
                projection,
                null,
                null,
                null);

        if (cursor == null) {
            // A null cursor is reported and turned into a null result; callers must handle null.
            CrashReporter.reportException(new VideoGalleryException("getCursorFor(Uri mediaUri) Failed, cursor is null"));
            return null;
        }
        return new VideoCursorWrapper(cursor, mediaUri);
    }


    /**
     * Not supported here.
     *
     * @param  file  pointing to directory where videos should be retrieved from
     * @return always null.
     */
    @Override
    public VideoCursor getCursorForFile(File file) {

        // Path lookups need the _data column, which the API 29+ projections leave out.
        return null;
    }

    /**
     *   Gets videos cursor for specified video id.
     *
     * @param  videoId  id of video
     * @return an cursor, which contains video, which id matches.
     */
    @Override
    public VideoCursor getCursorForId(int videoId){
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        Uri mediaUri = getContentUri();
        Cursor cursor = resolver.query(
                mediaUri,
                projection,
                MediaStore.Video.Media._ID +"="+"\'"+videoId+"\'",
                null,
                null);
        if (cursor == null) {
            CrashReporter.reportException(new VideoGalleryException("getCursorFor(int mediaId) Failed, cursor is null"));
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
     * @return an cursor, which contains all videos in root, sorted by specified column in specified sort order.
     */
    @Override
    public VideoCursor getCursor(SortField column,
                                 SortOrder sortOrder,
                                 String  likePara) {
        String order = column.getColumn() + " " + sortOrder.getLabel();
        Cursor cursor = null;
        Uri mediaUri = getContentUri();
        try {
            cursor = queryVideos(mediaUri, order, likePara);
        } catch (IllegalArgumentException e) {
            try {
                // Only an IllegalArgumentException mentioning "Volume" retries with the legacy
                // primary-volume uri; any other one leaves cursor null.
                if (e.getMessage() != null && e.getMessage().contains("Volume")) {
                    cursor = queryVideos(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, order, likePara);
                }
            } catch (Throwable throwable) {
                String msg;
                Set<String> volumes = MediaStore.getExternalVolumeNames(context);
                if (!volumes.isEmpty()) {
                    msg = "getCursor Failed, Volumes: " + TextUtils.join(",", volumes);
                } else {
                    msg = "getCursor Failed, Volumes: ";
                }
                CrashReporter.reportException(new VideoGalleryException(msg, throwable));
                cursor = null;
            }
        }
        if (cursor == null) {
            CrashReporter.reportException(new VideoGalleryException("getCursor Failed, cursor is null"));
            return null;
        }
        // The wrapper keeps the volume uri even when the rows came from the legacy fallback.
        return new VideoCursorWrapper(cursor, mediaUri);
    }

    /**
     * With no search text, zero-size rows are left out; with search text, size is not checked. The
     * text is bound as an argument, so quotes need no escaping.
     */
    public final Cursor queryVideos(Uri contentUri,
                               String order, String likePara)
    {
        Cursor cursor;
        if (likePara == null) {
            cursor = context.getContentResolver().query(
                    contentUri,
                    projection,
                    MediaStore.Video.Media.SIZE + " != 0",
                    null,
                    order);
        } else {
            cursor = context.getContentResolver().query(
                    contentUri,
                    projection,
                    MediaStore.Video.Media.DISPLAY_NAME + " LIKE ?",
                    new String[] {"%" + likePara + "%"},
                    order);
        }
        return cursor;
    }
}
