/*
 * Lazily creates one shared DownloadNotificationHelper for the "download_channel" id; the lock
 * stops concurrent first calls from creating two, and later contexts are ignored.
 */
package app.audio2;

import android.content.Context;

import androidx.media3.exoplayer.offline.DownloadNotificationHelper;

public abstract class DownloadChannelProvider {

    public static DownloadNotificationHelper downloadChannel = null;

    public static synchronized DownloadNotificationHelper getDownloadChannel(Context context) {
        if (downloadChannel == null) {
            downloadChannel = new DownloadNotificationHelper(context, "download_channel");
        }
        return downloadChannel;
    }
}
