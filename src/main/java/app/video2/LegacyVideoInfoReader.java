/*
 * Turns the current row of a pre-Android 10 video cursor into an IVideoInfo. It reads values
 * through the VideoCursor index accessors, uses the _data path to find the file and its folder,
 * and falls back to the file's length when the stored size is not positive.
 */
package app.video2;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.WorkerThread;

import com.core.Resolution;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;

import videoinfo.MetadataLoader;

public class LegacyVideoInfoReader extends BaseVideoInfoReader {

    public final Context context;
    public final MetadataLoader infoReader;

    public LegacyVideoInfoReader(Context context, MetadataLoader infoReader) {
        this.context    = context;
        this.infoReader = infoReader;
    }

    @WorkerThread
    @Override
    public IVideoInfo getVideoInfo(VideoCursor cursor) {
        IVideoInfo vinfo = buildVideoInfo(cursor);
        return vinfo;
    }

    /**
     * Reads only the row the cursor currently points at; it never moves the cursor.
     */
    public final IVideoInfo buildVideoInfo( VideoCursor cursor)
    {
        // In VideoCursorWrapper, getIndex returns the _ID column index and getFlags returns the
        // _data column index, which is looked up only below Android 10.
        int videoId  = cursor.getInt(cursor.getIndex());
        // file path
        String videoPath = cursor.getString(cursor.getFlags());
        
        File   videoFilePath = null;
        String videoFolderName = null;
        // videoFilePath stays null when the path is empty or the file no longer exists, while the
        // folder name is taken from the path either way.
        if(videoPath != null && !videoPath.isEmpty()) {
            File file = new File(videoPath);
            if(file.exists()) {
                videoFilePath = file;
            }
            videoFolderName=file.getParentFile().getName();
        }
        // file name
        String videoFileName =  cursor.getString(cursor.getKind());
        // video description
        String videoDescription =  cursor.getString(cursor.getDescriptionColumn());

        //get uri
        Uri videoUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,Integer.toString(videoId));

        // size
        long videoSize = cursor.getLong(cursor.getMode());

        int width = cursor.getInt(cursor.getWidthColumn());
        int height = cursor.getInt(cursor.getHeightColumn());

        // In VideoCursorWrapper, getRowCount returns the mime type column index and getState
        // returns the date modified index, not a count or a state.
        String mimeType  = cursor.getString(cursor.getRowCount());

        String dateModifed = cursor.getString(cursor.getState());
        long lastModifiedTime = 0;
        // Example: "12345" becomes 12345, while an empty, null or non-numeric value leaves 0.
        if (dateModifed != null && !dateModifed.isEmpty()) {
            try {
                lastModifiedTime = Long.parseLong(dateModifed);
            } catch (Throwable throwable) {
                // keep 0 when the value is not a number
            }
        }

        // -1 marks a missing duration column; only positive durations reach the builder, so 0 or
        // -1 leaves the duration unset.
        long msDuration = -1;
        if (cursor.hasDuration()) {
            msDuration = cursor.getLong(cursor.getDurationColumn());
        }
        int galleryPosition = Integer.MIN_VALUE;
        // A single-row cursor, such as a lookup by id, gets Integer.MIN_VALUE instead of position
        // 0.
        if (cursor.getCount() > 1) {
            galleryPosition = cursor.getPosition();
        }
        VideoInfo.Builder builder = new VideoInfo.Builder()
                .setId(videoId)
                .setFilePath(videoFilePath)
                .setName(videoFileName)
                .setMimeType(mimeType)
                .setTag(videoDescription)
                .setResolution(new Resolution(width, height))
                .setDateModified(lastModifiedTime)
                .setGalleryPosition(galleryPosition)
                .setFolderName(videoFolderName)
                .setUri(videoUri);

        // Size read as long; zero or negative values fall back to the file length.
        if (videoSize > 0) {
            // Example: a stored size of 0 with an existing 2048-byte file gives 2048; with no file
            // the size stays unset.
            builder.setFileSize(videoSize);
        } else if (videoFilePath != null) {
            builder.setFileSize(videoFilePath.length());
        }

        if (msDuration > 0) {
            builder.setDuration((int)msDuration);
        }

        return builder.build();
    }
}
