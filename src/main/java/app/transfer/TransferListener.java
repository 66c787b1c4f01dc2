/*
 * Receives per-session progress, the output file on success, or the failure exception.
 */
package app.transfer;

import java.io.File;

public interface TransferListener {
    void onProgressUpdate(String sessionId, float progress);
    void onSuccess(String sessionId, File outputFile);
    void onFailure(Exception error);
}
