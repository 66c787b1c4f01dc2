/*
 * Wraps basic java.io.File operations in overridable instance methods.
 */
package app.files;

import java.io.File;

public class FileUtils {

    public boolean exists(File file){
        return file.exists();
    }

    public File toFile(String path){
        return new File(path);
    }

    public long fileLength(File file){
        // Returns 0 when the file does not exist.
        return file.length();
    }

}
