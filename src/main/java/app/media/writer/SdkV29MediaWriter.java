/*
 * Saves media through MediaStore, where each output is a content URI rather than a file. Every
 * start method asks the subclass's createMediaUri for a new entry, keeps it in outputUri and may
 * open a stream or descriptor on it. Finishing clears the pending flag, announces the URI and
 * calls onSessionClosed. Cancelling deletes the entry through a job from the scanner builder. The
 * public fields hold the current session, so one writer handles one session at a time.
 */
package app.media.writer;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

import app.core.CrashReporter;
import app.core.Logger;
import app.media.job.MediaJobBuilder;
import app.scan.MediaChangeEvent;
import app.media3.MediaIdentity;
import app.media3.MediaType;

public abstract class SdkV29MediaWriter extends BaseMediaWriter {

    /**
     * Null until a start method runs; finish and cancel both act on whatever URI it holds.
     */
    public Uri outputUri = null;
    public OutputStream outputStream = null;
    public ParcelFileDescriptor fileDescriptor = null;

    public SdkV29MediaWriter(Context context, MediaType mediaType, MediaObserver observer, final MediaJobBuilder scanner, ExecutorService executor) {
        super(context, mediaType, observer, scanner, executor);
    }

    /**
     * Always null, because output lives behind outputUri; usesFileOutput returns false to match.
     */
    @Override
    public final File getOutputFile() {
        return null;
    }

    /**
     * Must return the URI that each start method stores and writes to.
     */
    public abstract Uri createMediaUri(ContentResolver resolver);

    @Override
    public final Uri startSessionWithUri() {
        Logger.logDebug("BaseSdkV29MediaWriter", "startNewMediaWriteSessionWithUri: ");
        ContentResolver resolver = context.getContentResolver();
        outputUri = createMediaUri(resolver);
        return outputUri;
    }

    @Override
    public final boolean finishSessionSync() {
        Logger.logDebug("BaseSdkV29MediaWriter", "finishNewMediaWriteSessionSync: ");
        ContentResolver resolver = context.getContentResolver();
        if (mediaType.isImage()) {
        } else if (mediaType.isVideo()) {
        } else {
        }
        //Published state of MediaStore files is false until finishNewMediaWriteSession is called
        boolean success = false;
        try {
            ContentValues contentValues = new ContentValues();
            // Any failure, including one from scanOutputMedia, is reported as a SecurityException
            // and leaves the result false.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(outputUri, contentValues, null, null);
            scanOutputMedia();
            success = true;
        } catch (Throwable exception) {
            String msg = "finishNewMediaWriteSession: mediaType: "
                + mediaType.name() + " uri: " + outputUri + " " + exception;
            CrashReporter.reportException(new SecurityException(msg));
        }

        // Runs whether or not the update succeeded, so subclass cleanup happens after every finish
        // attempt.
        onSessionClosed();
        return success;
    }

    @Override
    public final boolean usesFileOutput() {
        return false;
    }

    @Override
    public final OutputStream startSessionWithOutputStream() throws FileNotFoundException {
        Logger.logDebug("BaseSdkV29MediaWriter", "startNewMediaWriteSessionWithOutputStream: ");
        ContentResolver resolver = context.getContentResolver();
        outputUri = createMediaUri(resolver);
        // The stream is kept in a field as well as returned; the caller writes through it before
        // finishing.
        outputStream = resolver.openOutputStream(outputUri);
        return outputStream;
    }

    @Override
    public final ParcelFileDescriptor startSessionWithFileDescriptor() throws FileNotFoundException {
        Logger.logDebug("BaseSdkV29MediaWriter", "startNewMediaWriteSessionWithFileDescriptor: ");
        ContentResolver resolver = context.getContentResolver();
        outputUri = createMediaUri(resolver);
        fileDescriptor = resolver.openFileDescriptor(outputUri, "w");
        return fileDescriptor;
    }

    @Override
    public void finishSessionAsync() {
        Logger.logDebug("BaseSdkV29MediaWriter", "finishNewMediaWriteSessionAsync: ");
        executor.execute(this::finishSessionInternal);
    }

    /**
     * Empty hook for subclasses, called after every finish and after a cancel that had a URI.
     */
    public void onSessionClosed() {
    }

    private void finishSessionInternal() {
        finishSessionSync();
    }

    public final void scanOutputMedia() {
        Logger.logDebug("BaseSdkV29MediaWriter", "scanOutputMedia: ");
        // The path is null because the entry is known only by its URI, and the observer identity
        // is keyed by that URI.
        settings.postValue(new MediaChangeEvent(null, outputUri, mediaType));
        observer.notifyChanged(new MediaIdentity.Builder()
            .uri(outputUri)
            .build());
    }

    @Override
    public final void cancelSession(Context context) {
        Logger.logDebug("BaseSdkV29MediaWriter", "cancelSession: ");
        // With no URI, nothing is deleted and onSessionClosed is not called. Otherwise the type is
        // narrowed to IMAGE, VIDEO or AUDIO, so VIDEO_WEBM is deleted as VIDEO, and a count of
        // zero is only logged.
        if (outputUri != null) {
            MediaType type;
            if (mediaType.isImage()) {
                type = MediaType.IMAGE;
            } else if (mediaType.isVideo()) {
                type = MediaType.VIDEO;
            } else {
                type = MediaType.AUDIO;
            }

            int deletedItems = scanner.addUri(type, outputUri).build().delete(context);
            if (deletedItems > 0) {
                Logger.logDebug("BaseSdkV29MediaWriter", "cancelSession, deleted media uri: " + outputUri.toString());
            } else {
                Logger.logError("BaseSdkV29MediaWriter", "cancelSession, cannot delete media uri: " + outputUri.toString());
            }
            onSessionClosed();
        }
    }
}
