/*
 * Media writer on the SdkV29MediaWriter path. It creates its output entry by inserting a pending
 * MediaStore row named by generateFileName, with a MIME type derived from that name, and returns
 * the new content Uri.
 */
package media2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.concurrent.ExecutorService;

import app.core.FileTypes;
import app.core.Logger;
import app.media.job.MediaJobBuilder;
import app.media.writer.MediaObserver;
import app.media.writer.SdkV29MediaWriter;
import app.media3.MediaType;

public class ScopedImageOnlyTask extends SdkV29MediaWriter {

    public final Uri outputUri = null;
    public ScopedImageOnlyTask(Context context,
                               MediaType mediaType,
                               MediaObserver mediaObserver,
                               MediaJobBuilder mediaJobBuilder3A,
                               ExecutorService executorService){
        super(context,mediaType,mediaObserver,mediaJobBuilder3A,executorService);
    }
    @Override
    public Uri createMediaUri(ContentResolver contentResolver) {
        Uri outputCollection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        ContentValues contentValues = new ContentValues();
        String fileName = this.generateFileName();
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);

        String mimeType = FileTypes.getMimeType(fileName);
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);

        // IS_PENDING 1 keeps the new item hidden from other apps until the flag is cleared, so the
        // file can be written before it appears.
        contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);

        if (this.description != null) {
            contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, this.description);
        }

        Logger.debug("SdkV29VideoWriter.createPendingGalleryItem, filename: " + fileName + " mime: " + mimeType);
        // ContentResolver.insert returns null when the row cannot be created, so callers must
        // handle a null Uri.
        return contentResolver.insert(outputCollection, contentValues);
    }
}
