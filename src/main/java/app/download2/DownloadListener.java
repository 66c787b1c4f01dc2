/*
 * Callback receiving download progress, the finished file, or a failure message.
 */
package app.download2;

import java.io.File;

public interface DownloadListener {
    void onProgress(int percentage, long downloadedKB, long totalKB);
    void onComplete(File file);
    void onFailed(String message);
}
