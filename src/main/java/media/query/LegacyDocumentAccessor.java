/*
 * Builds an ImageInfo from a cursor row that carries a file path, and also inspects the file
 * itself. The folder name comes from the path's parent directory. The size falls back to the file
 * length when the column gives no positive value. The resolution comes from the file's EXIF data
 * when that data is valid, otherwise from the cursor's width and height with orientation 0.
 */
package media.query;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import app.media2.ExifUtils;

import com.core.Resolution;
import com.core.media.image.data.ExifData;
import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class LegacyDocumentAccessor extends ImageInfoReaderBase {

    public final Context context;

    public LegacyDocumentAccessor(Context context){
        this.context = context;
    }

    @Override
    public IImageInfo readInfo(ImageCursor cursor) {
        return buildImageInfo(cursor);
    }

    public final IImageInfo buildImageInfo(ImageCursor mediaCursor) {
        int mediaId = mediaCursor.getInt(mediaCursor.getIndex());
        File mediaFile = null;
        // getFlags returns the DATA column index, which MediaCursorImpl resolves only below API
        // 29; on other versions it stays -1.
        String mediaPath = mediaCursor.getString(mediaCursor.getFlags());
        String folderName = null;
        if(mediaPath != null && !mediaPath.isEmpty()) {
            File file = new File(mediaPath);
            // The File is kept only if it exists, but the folder name is taken from the path
            // either way.
            if(file.exists()) {
                mediaFile = file;
            }
            folderName = file.getParentFile().getName();
        }
        String mediaName = mediaCursor.getString(mediaCursor.getKind());
        String mediaDescription = mediaCursor.getString(mediaCursor.getDescriptionColumn());
        // The row URI is built on the fixed external content URI; for example, id 7 appends "7" to
        // it.
        Uri rowUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(mediaId));
        int fileLength = mediaCursor.getInt(mediaCursor.getMode());
        int width = mediaCursor.getInt(mediaCursor.getWidthColumn());
        int height = mediaCursor.getInt(mediaCursor.getHeightColumn());
        String mimeType = mediaCursor.getString(mediaCursor.getRowCount());
        String mediaDateString = mediaCursor.getString(mediaCursor.getState());
        long mediaDate = 0;
        if(mediaDateString != null && !mediaDateString.isEmpty()) {
            try {
                mediaDate = Long.parseLong(mediaDateString);
            } catch (Throwable ignored) { }
        }
        // The position is kept only for cursors with more than one row; otherwise it is
        // Integer.MIN_VALUE.
        int position = mediaCursor.getCount() > 1 ? mediaCursor.getPosition() : Integer.MIN_VALUE;
        ExifData exifData = null;

        ImageInfo.Builder builder = new ImageInfo.Builder()
                .withId(mediaId)
                .withFilePath(mediaFile)
                .withName(mediaName)
                .withMimeType(mimeType)
                .withTag(mediaDescription)
                .withDateModified(mediaDate)
                .withGalleryPosition(position)
                .withFolderName(folderName)
                .withUri(rowUri);

        // For example, a size column of 0 with an existing 2048-byte file records 2048. A size of
        // 0 with no file records no size.
        if(fileLength > 0) {
            builder.withFileSize(fileLength);
        } else if(mediaFile != null) {
            builder.withFileSize(mediaFile.length());
        }
        // EXIF is read only from an existing, readable file. An IOException is printed and leaves
        // exifData null, so the cursor dimensions are used.
        if (mediaFile != null && mediaFile.exists() && mediaFile.canRead()) {
            try {
                FileInputStream stream = new FileInputStream(mediaFile);
                exifData = ExifUtils.getExifData(stream);
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The cursor-based resolution uses orientation 0 because no orientation column is read
        // here.
        Resolution resolution = exifData == null || !exifData.isValid()
                ? new Resolution(0, width, height)
                : new Resolution(exifData);

        builder.withResolution(resolution);

        return builder.build();
    }
}
