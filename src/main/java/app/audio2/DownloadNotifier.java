package app.audio2;

import android.content.Context;
import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;

import app.core.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps track of the online audio downloads of the download manager (those stored in its index at
 * start and every change after), so a track can be played from its cached download.
 */
public class DownloadNotifier {

    private final Map<Uri, Download> downloads = new HashMap<>();

    public DownloadNotifier(Context context, DataSource.Factory httpDataSourceFactory, DownloadManager downloadManager) {
        // Entries are keyed by request uri: one per track, and each change replaces the last.
        downloadManager.addListener(new DownloadManager.Listener() {
            @Override
            public void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {
                synchronized (downloads) {
                    downloads.put(download.request.uri, download);
                }
            }

            @Override
            public void onDownloadRemoved(DownloadManager manager, Download download) {
                synchronized (downloads) {
                    downloads.remove(download.request.uri);
                }
            }
        });
        // The cursor is closed by try-with-resources; when the index can't be read, the map holds
        // only later listener updates.
        try (DownloadCursor cursor = downloadManager.getDownloadIndex().getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            Logger.error("DownloadNotifier: cannot read the download index: " + e);
        }
    }

    /** The request of the track's download, or null when there is none or it failed. */
    public DownloadRequest getDownloadRequest(Uri uri) {
        synchronized (downloads) {
            Download download = downloads.get(uri);
            // Queued and in-progress downloads also return their request; only failed ones give
            // null.
            return download != null && download.state != Download.STATE_FAILED ? download.request : null;
        }
    }
}
