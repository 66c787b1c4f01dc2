/*
 * Declares listing, replacing, storing and removing of sync entries.
 */
package app.sync;

import com.google.gson.JsonObject;

public interface SyncCallback {
    String[] listAll();
    String[] replace(String[] files);
    void store(JsonObject callback);
    void remove(String[] files);
}
