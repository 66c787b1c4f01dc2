/*
 * Drives a MediaScannerConnection to scan one file at a time and passes the result to a
 * ScanCompletedListener. scanFile stores the path. It either scans at once or connects first, in
 * which case onMediaScannerConnected starts the scan. onScanCompleted disconnects, warns when the
 * file is missing and calls the listener under lock. It then closes the notifier when
 * deleteAfterScan is set.
 */
package app.scan;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import app.core.Logger;

public class MediaNotifier implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection scanner;
    public boolean deleteAfterScan = false;
    /**
     * Serializes setListener with the completion callback, so a listener replaced or cleared by
     * setListener is not called after that call returns.
     */
    public final Object lock = new Object();
    public ScanCompletedListener listener = null;
    /**
     * Path of the pending scan. A second scanFile call before the connection completes replaces
     * it, so only the latest path is scanned on connect.
     */
    public String path;

    public MediaNotifier(Context context) {
        super();
        this.scanner = new MediaScannerConnection(context.getApplicationContext(), this);
    }

    public void close() {
        this.disconnect();
        this.setListener(null);
    }

    public void disconnect() {
        if((this.scanner != null) && (this.scanner.isConnected())) {
            this.scanner.disconnect();
        }
    }

    // Check if given file exists
    public final boolean fileExists(String filename) {
        if(filename == null) {
            Logger.error("SingleMediaScanner.fileExits, filepath is NULL!");
            return false;
        }

        return new File(filename).exists();
    }

    public void setListener(ScanCompletedListener listener) {
        synchronized (this.lock) {
            this.listener = listener;
            return;
        }
    }

    public void scanFile(String path) {
        Logger.debug("SingleMediaScanner.scanFile: " + path);
        this.path = path;
        if(!this.scanner.isConnected()) {
            Logger.debug("SingleMediaScanner.scanFile - Not connected! connecting...");
            this.scanner.connect();
        }
        else {
            this.scanner.scanFile(this.path, null);
        }
    }

    public void setDeleteAfterScan(boolean deleteAfter) {
        this.deleteAfterScan = deleteAfter;
    }

    /* interface MediaScannerConnection.MediaScannerConnectionClient */
    @Override  // android.media.MediaScannerConnection$MediaScannerConnectionClient
    public void onMediaScannerConnected() {
        Logger.debug("SingleMediaScanner.onMediaScannerConnected");
        if(this.scanner.isConnected()) {
            this.scanner.scanFile(this.path, null);
        }
    }

    /**
     * Receives the path and uri from the scanner. The listener still runs when the file no longer
     * exists; that case only logs a warning.
     */
    @Override  // android.media.MediaScannerConnection$MediaScannerConnectionClient
    public void onScanCompleted(String path, Uri uri) {
        Logger.debug("SingleMediaScanner.onScanCompleted: " + path);
        this.scanner.disconnect();
        if(!this.fileExists(path)) {
            Logger.warn("SingleMediaScanner.onScanCompleted, PATH DOES NOT EXIST: " + path);
        }

        synchronized (this.lock) {
            if(this.listener != null) {
                this.listener.onScanCompleted(path, uri);
            }
            else {
                Logger.warn("SingleMediaScanner.onScanCompleted, m_CompletionListener is null!");
            }
        }

        // close disconnects again, guarded by isConnected, and clears the listener, so later
        // completions reach no listener.
        if(this.deleteAfterScan) {
            this.close();
        }
    }
}
