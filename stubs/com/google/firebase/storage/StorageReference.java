// Stand-in for Firebase Cloud Storage (firebase-storage), which Maven Central does not serve.
// No network: objects are read from the local folder named by the system property
// "firebase.storage.dir" (object path = relative path); a missing object fails the task.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        // An empty child is accepted here; Firebase rejects it with IllegalArgumentException.
        String child = pathString.replaceAll("^/+|/+$", "").replaceAll("/+", "/");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    /** Copies the object into destinationFile; the task fails when the object is absent. */
    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask();
        try {
            task.copy(localFile(), destinationFile);
        } catch (Exception e) {
            task.fail(e);
        }
        return task;
    }

    /** A file: Uri of the object in the local folder; the task fails when the object is absent. */
    public Task<Uri> getDownloadUrl() {
        try {
            return Tasks.forResult(Uri.fromFile(localFile()));
        } catch (FileNotFoundException e) {
            return Tasks.forException(e);
        }
    }

    private File localFile() throws FileNotFoundException {
        File root = FirebaseStorage.rootDir();
        if (root == null) {
            throw new FileNotFoundException("Firebase Storage is not available: no local folder set in "
                    + FirebaseStorage.ROOT_PROPERTY + " (object " + getPath() + ")");
        }
        File file = new File(root, path);
        if (!file.isFile()) {
            throw new FileNotFoundException("Object does not exist at location: " + getPath());
        }
        return file;
    }

    @Override
    public String toString() {
        // The bucket name is always "local" here.
        return "gs://local" + getPath();
    }
}
