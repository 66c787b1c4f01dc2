/*
 * Turns the current row of an Android 10 or later video cursor into an IVideoInfo without any file
 * path. The Uri is built from the external volume content Uri plus the row id, the folder comes
 * from the bucket display name column, and orientation is carried into the Resolution.
 */
package app.video2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.WorkerThread;

import com.core.Resolution;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

import videoinfo.MetadataLoader;

public class Sdk29VideoInfoReader extends BaseVideoInfoReader {

    public final Context context;
    public final MetadataLoader infoReader;

    public Sdk29VideoInfoReader(Context context, MetadataLoader infoReader) {
        this.context    = context;
        this.infoReader = infoReader;
    }

    @WorkerThread
    @Override
    public IVideoInfo getVideoInfo(VideoCursor cursor) {
        IVideoInfo vinfo = buildVideoInfo(cursor, context.getContentResolver());
        return vinfo;
    }

    public final IVideoInfo buildVideoInfo(
            VideoCursor cursor,
            ContentResolver contentResolver)
    {
        // Base for the row Uri: id 42 gives this content Uri with "/42" appended.
        Uri contentUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        int videoId  = cursor.getInt(cursor.getIndex());

        // video file name
        String videoFileName = cursor.getString(cursor.getKind());
        // description
        String videoDescription =  cursor.getString(cursor.getDescriptionColumn());

        //get uri
        Uri videoUri = Uri.withAppendedPath(contentUri,Integer.toString(videoId));

        // getMode returns the size column index in VideoCursorWrapper, and getColumnCount below
        // returns the bucket index. Unlike the legacy reader, size and duration go to the builder
        // as read, with no positivity check or file fallback, as there is no file path here.
        long videoSize = cursor.getLong(cursor.getMode());
        int videoOrientation = cursor.getInt(cursor.getOrientationColumn());


        // Dimensions
        int width  = cursor.getInt(cursor.getWidthColumn());
        int height = cursor.getInt(cursor.getHeightColumn());

        // duration
        long msDuration =  cursor.getLong(cursor.getDurationColumn());


        // mime type
        String mimeType  = cursor.getString(cursor.getRowCount());

        // Folder
        String folderName  = cursor.getString(cursor.getColumnCount());
        String dateModifed = cursor.getString(cursor.getState());
        long lastModifiedTime = 0;
        // An empty, null or non-numeric value leaves lastModifiedTime at 0.
        if (dateModifed != null && !dateModifed.isEmpty()) {
            try {
                lastModifiedTime = Long.parseLong(dateModifed);
            } catch (Throwable throwable) {
                // keep 0 when the value is not a number
            }
        }
        int galleryPosition = Integer.MIN_VALUE;
        // A single-row cursor gets Integer.MIN_VALUE rather than position 0.
        if (cursor.getCount() > 1) {
            galleryPosition = cursor.getPosition();
        }

        IVideoInfo videoInfo = new VideoInfo.Builder()
                .setId(videoId)
                .setName(videoFileName)
                .setTag(videoDescription)
                .setMimeType(mimeType)
                .setFileSize(videoSize)
                .setResolution(new Resolution(videoOrientation, width, height))
                .setDateModified(lastModifiedTime)
                .setGalleryPosition(galleryPosition)
                .setDuration((int)msDuration)
                .setFolderName(folderName)
                .setUri(videoUri)
                .build();

        return videoInfo;
    }
}
