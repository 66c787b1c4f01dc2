package app.sync;

import com.google.gson.i_2;

/**
 * A set of file operations on a project store.
 */
public interface SyncCallback {
    String[] listAll();
    String[] replace(String[] files);
    void store(i_2 callback);
    void remove(String[] files);
}
