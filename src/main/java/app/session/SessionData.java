/*
 * Base for a session that lives in its own folder, named by its key, and holds a Bundle read
 * lazily from a data file chosen by the subclass. The key doubles as a hex creation time, parsed
 * once in the constructor. Sessions are ordered by that time, or by the modification time of a
 * file named after the key when one exists. getData reads the file on first use, init creates the
 * folder, and destroy deletes it with everything inside.
 */
package app.session;

import android.os.Bundle;
import android.os.Parcel;

import app.core.CrashReporter;
import app.core.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Objects;

public abstract class SessionData implements Session {

    public long timestamp;
    public String key;
    public Bundle data = null;
    public File directory;

    public SessionData(String sessionBasePath, String sessionKey) {
        this.key = sessionKey;
        // A key that is not valid hex gives -1.
        this.timestamp = parseTimestamp(sessionKey);
        this.directory = new File(sessionBasePath, sessionKey);
    }

    @Override
    public abstract File getDataFile();

    @Override
    public void setData(Bundle b) {
        this.data = b;
    }

    @Override
    public long getLastModified() {
        long modified = timestamp;
        // Looks for a file named exactly like the key inside the folder, not for the data file;
        // key 1A checks file 1A inside folder 1A.
        File indexFile = new File(directory, key);
        if (indexFile.exists()) {
            modified = indexFile.lastModified();
        }
        return modified;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public File getDirectory() {
        return directory;
    }

    @Override
    public Bundle getData() {
        // If the file is missing or unreadable, data stays null and the next call tries to read it
        // again.
        if (data == null) {
            readDataBundle();
        }
        return data;
    }

    @Override
    public String getKey() {
        return key;
    }

    // Newest sessions sort first.
    public int compareByTime(Session other) {
        long selfTime = getLastModified();
        long otherTime = other.getLastModified();

        // Times 200 and 100 give -1 for the 200 session, so Collections.sort in loadSessions puts
        // it ahead.
        if (selfTime < otherTime) {
            return 1;
        } else if (selfTime > otherTime) {
            return -1;
        }
        return 0;
    }

    /**
     * Deletes depth first; the result only says whether dir itself was removed, which fails if any
     * child could not be deleted. Errors are reported and give false.
     */
    public final boolean deleteRecursively(File dir) {
        int fileCount;
        try {
            if (dir.exists()) {
                File[] children = dir.listFiles();
                if (children != null) {
                    for (fileCount = 0; fileCount < children.length; fileCount++) {
                        if (children[fileCount].isDirectory()) {
                            deleteRecursively(children[fileCount]);
                        } else {
                            children[fileCount].delete();
                        }
                    }
                }
            }
            return dir.delete();
        } catch (Throwable throwable) {
            CrashReporter.reportException(throwable);
            return false;
        }
    }

    // The session key is the creation time written in hex.
    public final long parseTimestamp(String sessionKey) {
        long timeValue;
        try {
            // Radix 16 accepts both letter cases, so key 1A gives 26; a non-hex key throws and
            // falls back to -1.
            timeValue = Long.parseLong(sessionKey, 16);
        } catch (Throwable t) {
            Logger.error("SessionData.getTimeFromKeyString, exception: " + t);
            CrashReporter.reportException(t);
            timeValue = -1;
        }
        return timeValue;
    }

    @Override
    public int compareTo(Object m) {
        // Throws ClassCastException if the other object is not a Session.
        return this.compareByTime((Session) m);
    }

    // Reads the data file and unmarshalls it as a parcelled Bundle.
    public final void readDataBundle() {
        byte[] buffer;
        File file = getDataFile();
        // A missing file only logs and leaves data unchanged.
        if (!file.exists()) {
            Logger.warn("SessionData.readDataBundle, session file  does not exist: " + file.getAbsolutePath());
            return;
        }
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The whole file is collected in 1024-byte chunks first, because unmarshall needs the
            // complete byte array.
            byte[] buf = new byte[1024];

            int readCount;
            for(;;) {
                readCount = fis.read(buf);
                if (readCount == -1) {
                    break;
                }
                bos.write(buf, 0, readCount);
            }
            buffer = bos.toByteArray();

            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(buffer, 0, buffer.length);
            // unmarshall leaves the position at the end, so it is rewound before readBundle.
            parcel.setDataPosition(0);

            data = parcel.readBundle();
            fis.close();
        } catch (Throwable e) {
            CrashReporter.reportException(e);
        }
    }

    @Override
    public void destroy() {
        // data is cleared only when the folder existed, whatever deleteRecursively returns.
        if (directory.exists()) {
            deleteRecursively(directory);
            data = null;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the key alone, consistent with FileSessionData.equals.
        return Objects.hash(key);
    }

    @Override
    public void init() {
        if (!directory.exists()) {
            // Creates only the last folder level.
            directory.mkdir();
        }
    }
}
