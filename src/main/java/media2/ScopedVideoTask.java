/*
 * Media writer whose output is a new file in the cache directory given by DirectoryConfig. Each of
 * the three session starters picks an unused file name, stores the file in the file field, and
 * hands back a stream, a file Uri or a write descriptor for it. Finishing, either directly or on
 * the executor, posts a MediaChangeEvent and notifies the observer with the file's Uri. Cancelling
 * deletes the file.
 */
package media2;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

import app.core.Logger;
import app.media.job.MediaJobBuilder;
import app.media.writer.BaseMediaWriter;
import app.media.writer.MediaObserver;
import app.media3.MediaIdentity;
import app.media3.MediaType;
import app.scan.MediaChangeEvent;
import rating.DirectoryConfig;

public class ScopedVideoTask extends BaseMediaWriter{
    /**
     * Set by startSessionWithUri and refreshed from file when the write completes; it stays null
     * if neither happens.
     */
    public Uri uri = null;
    /**
     * Output file of the current session; each session start replaces it.
     */
    public File file = null;

    public ScopedVideoTask(Context context,
                           MediaType mediaType,
                           MediaObserver mediaObserver,
                           MediaJobBuilder mediaJobBuilder3A,
                           ExecutorService executorService){
        super(context,mediaType,mediaObserver,mediaJobBuilder3A,executorService);
    }
    @Override
    public boolean usesFileOutput() {
        return true;
    }


    @Override
    public OutputStream startSessionWithOutputStream() throws FileNotFoundException{
        boolean found = false;

        // pick a file name that does not exist yet in the cache directory
        while(!found) {
            String fileName = this.generateFileName();
            File candidate = new File(DirectoryConfig.getInstance().getCacheDir(), fileName);
            if (!candidate.exists()) {
                found = true;
                this.file= candidate;
            }
        }
        // FileOutputStream creates the file; the caller owns the returned stream and must close
        // it.
        var outputStream = new FileOutputStream(this.file);
        return outputStream;
    }

    @Override
    public Uri startSessionWithUri(){
        boolean found = false;

        while(!found) {
            String fileName = this.generateFileName();
            File candidate = new File(DirectoryConfig.getInstance().getCacheDir(), fileName);
            if (!candidate.exists()) {
                found = true;
                this.file = candidate;
            }
        }
        this.uri = Uri.fromFile(this.file);
        return this.uri;
    }

    @Override
    public ParcelFileDescriptor startSessionWithFileDescriptor() throws FileNotFoundException {
        boolean found = false;

        while(!found) {
            String fileName = this.generateFileName();
            File candidate = new File(DirectoryConfig.getInstance().getCacheDir(), fileName);
            if (!candidate.exists()) {
                found = true;
                this.file = candidate;
            }
        }
        File fileDescriptor = this.file;

        // MODE_CREATE lets open create the file picked above, which does not exist yet. The caller
        // must close the descriptor.
        int accessMode = ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE;

        ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(fileDescriptor, accessMode);
        return parcelFileDescriptor;

    }


    @Override
    public boolean finishSessionSync(){
        // Notification runs on the calling thread, and the method always reports success.
        this.notifyWriteComplete();
        return true;
    }

    private void completeWriting(){
        this.finishSessionSync();
    }

    @Override
    public void finishSessionAsync(){
        // Runs completeWriting, and so the same notification, on the inherited executor, and
        // returns without waiting.
        executor.execute(this::completeWriting);
    }


    @Override
    public void cancelSession(Context context) {
        try {

            // Only the file is deleted; uri is left as it was. Any Throwable is logged instead of
            // thrown.
            if (this.file != null) {
                this.file.delete();
            }

        }
        catch (Throwable throwable) {
            Logger.error("BaseLegacyMediaWriter.cancelSession, " + throwable);
        }

    }

    @Override
    public File getOutputFile() {
        // Null until a session has started.
        return this.file;
    }


    /**
     * The settings listener and the observer both receive this.uri, which is set from the current
     * session's file.
     */
    public void notifyWriteComplete(){
        if (this.file != null) this.uri = Uri.fromFile(this.file);
        settings.postValue(new MediaChangeEvent(null, this.uri, mediaType));
        MediaIdentity mediaIdentity = new MediaIdentity.Builder()
                .uri(this.uri)
                .build();
        this.observer.notifyChanged(mediaIdentity);
    }

}
