package app.media.pipeline;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;

import java.util.concurrent.ExecutorService;

import app.media.job.MediaJobBuilder;
import app.media.writer.MediaObserver;
import app.media.writer.SdkV29MediaWriter;
import app.media3.MediaType;
import app.core.FileTypes;

/**
 * Writes audio through MediaStore on the SdkV29MediaWriter path.
 */
public class ModernPipelineTask extends SdkV29MediaWriter {

    public ModernPipelineTask(Context context,
                              MediaObserver callback,
                              MediaJobBuilder job,
                              ExecutorService executor) {
        super(context, MediaType.AUDIO, callback, job, executor);
    }

    @Override
    public Uri createMediaUri(ContentResolver resolver) {
        // VOLUME_EXTERNAL_PRIMARY needs API 29, so this writer runs only there.
        final Uri collection = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        final ContentValues details = new ContentValues();
        final String fileName = generateFileName();
        details.put(MediaColumns.DISPLAY_NAME, fileName);
        // The MIME type follows the generated name's extension.
        details.put(MediaColumns.MIME_TYPE, FileTypes.getMimeType(fileName));
        // Hidden from other apps until the bytes are written.
        details.put(MediaColumns.IS_PENDING, 1);
        // The row stays pending until IS_PENDING is set back to 0; insert gives null when the row
        // cannot be made.
        return resolver.insert(collection, details);
    }
}
