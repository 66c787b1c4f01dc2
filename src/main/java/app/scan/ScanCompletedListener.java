/*
 * Callback that receives the scanned path and its media Uri after a scan.
 */
package app.scan;

import android.net.Uri;

public interface ScanCompletedListener {

    void onScanCompleted(String path, Uri uri);
}
