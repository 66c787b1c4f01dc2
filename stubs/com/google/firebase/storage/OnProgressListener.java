// Stand-in for Firebase Cloud Storage (firebase-storage), which Maven Central does not serve.
// No network: objects are read from the local folder named by the system property
// "firebase.storage.dir" (object path = relative path); a missing object fails the task.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
