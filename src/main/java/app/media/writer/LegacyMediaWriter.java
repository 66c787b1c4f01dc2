/*
 * Saves media as plain files in the shared external storage folders. Each start method picks the
 * output folder and draws random names until one is free. It keeps the chosen file in outputFile,
 * which finishing, cancelling and publishing then act on. Finishing publishes the file only if it
 * exists: playable media go through a media scan whose callback reports the scanned URI, and other
 * media are reported at once.
 */
package app.media.writer;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

import app.io.FileUtils;
import app.core.Logger;
import app.media.job.MediaJobBuilder;
import app.scan.MediaChangeEvent;
import app.scan.MediaNotifier;
import app.media3.MediaIdentity;
import app.media3.MediaType;

public abstract class LegacyMediaWriter extends BaseMediaWriter {

    /**
     * Null until a start method runs; each new session overwrites it, so one writer tracks a
     * single output at a time.
     */
    public File outputFile = null;

    public LegacyMediaWriter(Context context, MediaType mediaType, MediaObserver observer,
                             final MediaJobBuilder scanner, ExecutorService executor) {
        super(context, mediaType, observer, scanner, executor);
    }

    @Override
    public File getOutputFile() {
        return outputFile;
    }

    @Override
    public Uri startSessionWithUri() {
        // With no output folder, no session starts and outputFile keeps its previous value.
        File outputDir = getOutputDirectory(mediaType);
        if (outputDir == null) {
            return null;
        }

        // Each pass draws a fresh random suffix, so a taken name is retried under a new one; the
        // file is only named here, not created.
        boolean foundUnusedName = false;
        while (!foundUnusedName) {
            String fileName = generateFileName();
            outputFile = new File(outputDir, fileName);
            if (!outputFile.exists()) {
                foundUnusedName = true;
            }
        }

        return FileUtils.getFileUri(context, outputFile.getAbsolutePath());
    }

    @Override
    public boolean finishSessionSync() {
        // Returns false when no session was started or the file does not exist, so nothing is
        // published for it.
        if (outputFile == null) {
            return false;
        }
        if (outputFile.exists()) {
            publishOutputFile();
            return true;
        }
        return false;
    }

    @Override
    public boolean usesFileOutput() {
        return true;
    }

    @Override
    public OutputStream startSessionWithOutputStream() throws FileNotFoundException {
        File outputDir = getOutputDirectory(mediaType);
        if (outputDir == null) {
            return null;
        }

        boolean foundUnusedName = false;
        while (!foundUnusedName) {
            String fileName = generateFileName();
            outputFile = new File(outputDir, fileName);
            if (!outputFile.exists()) {
                foundUnusedName = true;
            }
        }

        Logger.logDebug("BaseLegacyMediaWriter", "startNewMediaWriteSessionWithOutputStream, outputFile: "
            + outputFile);
        // Opening the stream creates the file, which lets finishSessionSync find it later.
        return new FileOutputStream(outputFile);
    }

    @Override
    public ParcelFileDescriptor startSessionWithFileDescriptor() throws FileNotFoundException {
        File outputDir = getOutputDirectory(mediaType);
        if (outputDir == null) {
            return null;
        }

        boolean foundUnusedName = false;
        while (!foundUnusedName) {
            String fileName = generateFileName();
            outputFile = new File(outputDir, fileName);
            if (!outputFile.exists()) {
                foundUnusedName = true;
            }
        }

        // MODE_CREATE creates the file so a later finish finds it; the caller owns the returned
        // descriptor and closes it.
        return ParcelFileDescriptor.open(outputFile, ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE);
    }

    @Override
    public void finishSessionAsync() {
        // Returns at once; publishing and any scan happen on the executor thread.
        executor.execute(this::finishSessionInternal);
    }

    private void finishSessionInternal() {
        finishSessionSync();
    }

    @Override
    public void cancelSession(Context context) {
        // A delete failure is logged and swallowed, and outputFile keeps its value.
        try {
            if (outputFile != null) {
                outputFile.delete();
            }
        } catch (Throwable e) {
            Logger.error("BaseLegacyMediaWriter.cancelSession, " + e);
        }
    }

    public File getOutputDirectory(MediaType mediaType) {
        File sharedFile;
        // Image types go to Pictures, video types to Movies and all others to Music; a missing or
        // unwritable folder is replaced by DCIM.
        if (mediaType.isImage()) {
            sharedFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else if (mediaType.isVideo()) {
            sharedFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        } else {
            sharedFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        }

        if (!sharedFile.exists() || !sharedFile.canWrite()) {
            sharedFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        }

        File outDir = null;
        // Returns null when even the chosen directory is absent; the subfolder is created when
        // missing.
        if (sharedFile.exists()) {
            if (subFolder != null) {
                outDir = new File(sharedFile, subFolder);
                outDir.mkdirs();
            } else {
                outDir = sharedFile;
            }
        }

        return outDir;
    }

    public void publishOutputFile() {
        if (outputFile != null) {
            // Playable media are announced only when the scan calls notifyMediaScanned. Other
            // media are announced right away with a file URI, and the observer gets an identity
            // built from the path.
            if (mediaType.isPlayable()) {
                MediaNotifier notifier = new MediaNotifier(context);
                notifier.setDeleteAfterScan(true);
                notifier.setListener(this::notifyMediaScanned);
                notifier.scanFile(outputFile.getAbsolutePath());
            } else {
                settings.postValue(new MediaChangeEvent(outputFile.getAbsolutePath(), Uri.fromFile(outputFile), mediaType));
                observer.notifyChanged(new MediaIdentity.Builder()
                    .path(outputFile.getAbsolutePath())
                    .build());
            }
        }
    }

    /**
     * Runs as the scan callback; here the observer identity is built from the scanned URI, not
     * from the path.
     */
    private void notifyMediaScanned(String path, Uri uri) {
        settings.postValue(new MediaChangeEvent(path, uri, mediaType));
        observer.notifyChanged(new MediaIdentity.Builder()
            .uri(uri)
            .build());
    }
}
