// Stand-in for Firebase Cloud Storage (firebase-storage), which Maven Central does not serve.
// No network: objects are read from the local folder named by the system property
// "firebase.storage.dir" (object path = relative path); a missing object fails the task.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    /** The system property that names the local folder holding the bucket's objects. */
    public static final String ROOT_PROPERTY = "firebase.storage.dir";

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    /** The local folder, or null when none is set. */
    static File rootDir() {
        String dir = System.getProperty(ROOT_PROPERTY);
        return dir == null || dir.isEmpty() ? null : new File(dir);
    }
}
