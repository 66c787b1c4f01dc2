/*
 * Wraps a File in a SimpleObjectResource so the file itself serves as the loaded resource.
 */
package app.fileloader;

import androidx.annotation.NonNull;

import java.io.File;

import simpleresource.SimpleObjectResource;

public class FileFetcher extends SimpleObjectResource {

    public FileFetcher(@NonNull File file) {
        super(file);
    }
}
