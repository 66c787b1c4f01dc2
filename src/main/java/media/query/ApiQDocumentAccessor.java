/*
 * Builds an ImageInfo from the current row of an image cursor using only the cursor's columns,
 * without touching the file system. The row's content URI combines the external volume URI and the
 * row id. Resolution comes from the stored orientation, width and height, and readInfo only
 * supplies the context's content resolver.
 */
package media.query;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.core.Resolution;
import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageInfo;

public class ApiQDocumentAccessor extends ImageInfoReaderBase {

    public final Context context;

    public ApiQDocumentAccessor(Context context){
        this.context = context;
    }

    @Override
    public IImageInfo readInfo(ImageCursor cursor) {
        ContentResolver contentResolver = context.getContentResolver();
        return buildImageInfo(cursor, contentResolver);
    }

    public final IImageInfo buildImageInfo(ImageCursor mediaCursor,
                                      ContentResolver contentResolver) {
        Uri contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);

        // Each getter yields a column index. In MediaCursorImpl, getIndex returns the id column,
        // getKind the display-name column and getMode the size column.
        int mediaId = mediaCursor.getInt(mediaCursor.getIndex());
        String mediaName = mediaCursor.getString(mediaCursor.getKind());
        String mediaDescription = mediaCursor.getString(mediaCursor.getDescriptionColumn());
        Uri rowUri = Uri.withAppendedPath(contentUri, Integer.toString(mediaId));
        int fileLength = mediaCursor.getInt(mediaCursor.getMode());
        int orientation = mediaCursor.getInt(mediaCursor.getOrientationColumn());
        int width = mediaCursor.getInt(mediaCursor.getWidthColumn());
        int height = mediaCursor.getInt(mediaCursor.getHeightColumn());
        // In MediaCursorImpl, getRowCount returns the MIME-type column and getColumnCount the
        // bucket display name column, which becomes the folder name.
        String mimeType = mediaCursor.getString(mediaCursor.getRowCount());
        String folderName = mediaCursor.getString(mediaCursor.getColumnCount());

        // getState maps to the DATE_MODIFIED column. Text that is missing, empty or not a number
        // leaves the date at 0.
        String mediaDateString = mediaCursor.getString(mediaCursor.getState());
        long mediaDate = 0;
        if(mediaDateString != null && !mediaDateString.isEmpty()) {
            try {
                mediaDate = Long.parseLong(mediaDateString);
            } catch (Throwable ignored) { }
        }
        // A cursor with more than one row gives its current position; otherwise the result is
        // Integer.MIN_VALUE. For example, count 5 at row 2 gives 2, while count 1 gives MIN_VALUE.
        int position = mediaCursor.getCount() > 1 ? mediaCursor.getPosition() : Integer.MIN_VALUE;

        // The orientation is passed through as stored, with no EXIF lookup.
        Resolution resolution = new Resolution(orientation, width, height);

        return new ImageInfo.Builder().withId(mediaId)
                .withName(mediaName)
                .withTag(mediaDescription)
                .withMimeType(mimeType)
                .withFileSize(fileLength)
                .withDateModified(mediaDate)
                .withGalleryPosition(position)
                .withResolution(resolution)
                .withFolderName(folderName)
                .withUri(rowUri)
                .build();
    }
}
