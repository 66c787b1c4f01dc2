/*
 * Fetches a file from the default Firebase Storage bucket into a local file, using the source
 * file's absolute path as the storage object path. copy makes sure the target file exists, then
 * starts the download task. The task reports success, failure and percentage progress to the
 * callback set by setCallback. Results arrive later through the task's listeners, so copy returns
 * before the transfer ends.
 */
package app.download;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;

import app.core.CrashReporter;
import app.transfer.FileTransfer;
import app.transfer.TransferCallback;

import java.io.File;
import java.io.IOException;

public class StorageDownloader implements FileTransfer {

    private TransferCallback listener = null;
    /**
     * Holds the last reported percentage, from 0 to 100, and is overwritten on each progress
     * event.
     */
    private float progress;

    public StorageDownloader() {
    }

    @Override
    public void setCallback(TransferCallback listener) {
        this.listener = listener;
    }

    @Override
    public void copy(File srcFile, File targetFile) {
        if (!targetFile.exists()) {
            try {
                // If the file cannot be created, the error is reported, but the download is still
                // attempted.
                targetFile.createNewFile();
            } catch (IOException e) {
                Exception e1 = new IOException("Unable to create file: " + targetFile.getAbsolutePath(), e);
                CrashReporter.reportException(e1);
            }
        }

        // Only the path string is used, so srcFile names a remote object and need not exist on the
        // device.
        String name = srcFile.getAbsolutePath();

        StorageReference storageRef = FirebaseStorage.getInstance().getReference();

        String ss = name;
        storageRef.child(ss)
                .getFile(targetFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                // Each handler reads the listener field when its event fires, so a callback set
                // after copy returns still receives the outcome.
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                // The empty file made above would otherwise pass for a downloaded one.
                targetFile.delete();
                if (listener != null) {
                    listener.onFailure(exception);
                }
            }
        }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {

            // For 250 of 1000 bytes this stores 25.0. The 100.0 literal keeps the division in
            // floating point.
            @Override
            public void onProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
                // Percentage of bytes transferred so far
                progress = (float) (100.0 * taskSnapshot.getBytesTransferred() / taskSnapshot.getTotalByteCount());
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }
}
