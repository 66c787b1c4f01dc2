package app.audio2;

import android.content.Context;

import notification.DownloadNotificationFactory;

public abstract class DownloadChannelProvider {

    public static DownloadNotificationFactory downloadChannel = null;

    /**
     * Synchronized so only one factory is created; the first caller's context is kept for the
     * process lifetime.
     */
    public static synchronized DownloadNotificationFactory getDownloadChannel(Context context) {
        if (downloadChannel == null) {
            downloadChannel = new DownloadNotificationFactory(context, "download_channel");
        }
        return downloadChannel;
    }
}
