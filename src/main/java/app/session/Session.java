/*
 * Contract for a session that holds a Bundle, exposes its file, directory, key and times, and has
 * init and destroy steps; as a raw Comparable, its compareTo accepts any Object.
 */
package app.session;

import android.os.Bundle;

import java.io.File;

/**
 * Sessions are compared by time, so a list of them can be sorted.
 */
public interface Session extends Comparable {

    boolean saveData();

    void setData(Bundle data);

    File getDataFile();

    long getLastModified();

    long getTimestamp();

    File getDirectory();

    Bundle getData();

    String getKey();

    void init();

    void destroy();
}
