/*
 * Session stored as one parcelled Bundle file inside its own folder; equality is by key, matching
 * the key-based hashCode of SessionData.
 */
package app.session;

import android.os.Parcel;

import app.core.CrashReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public class FileSessionData extends SessionData {

    public FileSessionData(String basePath, String sessionKey) {
        super(basePath, sessionKey);
    }

    @Override
    public boolean saveData() {
        // mkdir creates only the last folder level, so the base path must already exist.
        if (!directory.exists()) {
            directory.mkdir();
        }
        FileOutputStream out;
        File indexFile = getDataFile();
        // The old file is deleted first, so a null Bundle leaves no data file and still counts as
        // success; loadSessions later destroys a folder in that state.
        if (indexFile.exists()) {
            indexFile.delete();
        }
        if (data == null) {
            return true;
        } else {
            try {
                out = new FileOutputStream(indexFile);
                byte[] bytes;

                Parcel p = Parcel.obtain();
                data.writeToParcel(p, 0);
                bytes = p.marshall();

                out.write(bytes);
                out.flush();
                out.close();
                return true;
            } catch (Throwable t) {
                CrashReporter.reportException(t);
            }
        }
        return false;
    }

    @Override
    public File getDataFile() {
        return new File(directory, "sssn.dat");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileSessionData)) {
            return false;
        }
        FileSessionData that = (FileSessionData) other;
        return Objects.equals(key, that.key);
    }
}
