/*
 * Media writer for the MediaStore API that creates its output entry as a new image row.
 * createMediaUri builds the insert values from the writer's generated file name and optional
 * description and returns the content URI from the resolver. Everything else, including when this
 * runs and how the bytes are written, comes from SdkV29MediaWriter.
 */
package media.export;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;

import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

import app.core.FileTypes;

import app.media.job.MediaJobBuilder;

import app.media.writer.MediaObserver;
import app.media.writer.SdkV29MediaWriter;

import app.media3.MediaType;

public class MediaStoreImageExporter extends SdkV29MediaWriter {

    /// Member(s)

    public final Uri contentUri = null;

    public final OutputStream outputStream2 = null;

    public final ParcelFileDescriptor fileDescriptor2 = null;

    /// Method(s)

    // <editor-fold defaultstate="collapsed" desc="SdkV29MediaWriter">

    public MediaStoreImageExporter(Context context,
                                   MediaType type,
                                   MediaObserver callback,
                                   MediaJobBuilder job,
                                   ExecutorService executor) {
        super(context, type, callback, job, executor);
    }

    @Override
    public Uri createMediaUri(ContentResolver resolver) {
        final Uri request = MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY);// selects primary external storage device
        final ContentValues details = new ContentValues();

        final String fileName = generateFileName();

        details.put(MediaColumns.DISPLAY_NAME, fileName);
        // The MIME type is derived from the same generated name, so name and type stay consistent.
        details.put(MediaColumns.MIME_TYPE, FileTypes.getMimeType(fileName));
        // An IS_PENDING value of 1 hides the new item from other apps until the flag is set back
        // to 0.
        details.put(MediaColumns.IS_PENDING, 1);
        // The description column is written only when a description is set.
        if (null != description) details.put(MediaStore.Images.ImageColumns.DESCRIPTION, description);

        // Returns whatever insert gives, including null when the provider does not create the row.
        return resolver.insert(request, details);
    }

    // </editor-fold>
}
