// Stand-in for Firebase Cloud Storage (firebase-storage), which Maven Central does not serve.
// No network: objects are read from the local folder named by the system property
// "firebase.storage.dir" (object path = relative path); a missing object fails the task.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {

    FileDownloadTask() {
    }

    /** Copies the local object into the destination and completes the task with its size. */
    void copy(File source, File destination) throws IOException {
        // Copies on the calling thread before getFile returns; the real task downloads in the
        // background.
        long total = source.length();
        long copied = 0;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                copied += n;
            }
        }
        succeed(new TaskSnapshot(copied, total));
    }

    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
