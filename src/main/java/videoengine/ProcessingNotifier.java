/*
 * Posts one status-bar notification per instance for a video job. While the job runs it shows an
 * ongoing progress bar, and at the end it shows a completion entry that opens the result.
 * showProgressNotification creates the builder and sets showing, and setProgress redraws the bar
 * from that same builder. done cancels the current notification and replaces it with the
 * completion one under the same id. The builder, the showing flag and the id are shared by these
 * methods, and destroy clears both the notification and the flag.
 */
package videoengine;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.core.Logger;
import app.resources14.StringRes;
import editor.DrawableRes;
import app.res.ColorRes;

/**
 * Shows progress and completion notifications.
 */
public class ProcessingNotifier {

    public final Context context;
    public final NotificationManager notificationManager;
    /**
     * A random non-negative id, from 0 up to Integer.MAX_VALUE - 1, drawn once per instance. Every
     * notify and cancel of this instance uses it, so separate notifiers almost surely post
     * separate notifications.
     */
    public final int notificationId;
    /**
     * Serves as the channel id in both builders and in the channel created on Android O and later.
     */
    public final String packageName;
    /**
     * Replaced by each show method; setProgress edits whichever builder is current at the time.
     */
    public NotificationCompat.Builder builder;
    /**
     * Set true after each post by showProgressNotification or done, and false by destroy;
     * setProgress only posts while it is true.
     */
    public boolean showing = false;

    public ProcessingNotifier(Context context) {
        Logger.debug("NotificationHelper.constructor");
        this.context = context;
        packageName = context.getApplicationInfo().packageName;
        notificationId = (int) (Math.random() * Integer.MAX_VALUE);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public synchronized void destroy() {
        Logger.debug("NotificationHelper.destroy");
        notificationManager.cancel(notificationId);
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Has no effect until showProgressNotification or done has shown the notification, nor once destroy has taken it
     * away (a progress step of the worker thread would show it again; the two are synchronized, so a step that is
     * under way when destroy comes finishes before it).
     */
    public synchronized void setProgress(int progress) {
        if (builder != null && showing) {
            // The maximum is fixed at 100, so progress is taken as a percentage; for example, 40
            // fills two fifths of a determinate bar.
            builder.setProgress(100, progress, false);
            notificationManager.notify(notificationId, builder.build());
        }
    }

    public void done(Intent resultIntent, Uri videoUri) {
        Logger.debug("NotificationHelper.showCompleteNotification, videoUri: " + videoUri);

        // Removes the ongoing progress notification and clears showing before the completion
        // notification is built.
        destroy();

        int accentColor = ContextCompat.getColor(context, ColorRes.md_primary_dark);

        builder = new NotificationCompat.Builder(context, packageName).setOngoing(false)
                .setContentTitle(context.getResources().getString(StringRes.COMPLETED))
                .setSmallIcon(DrawableRes.ic_for_notification_white)
                .setColor(accentColor)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true);

        // Without a result intent the notification is still posted, but tapping it opens nothing.
        if (resultIntent != null) {
            if (videoUri != null) {
                // The URI goes both into the extra and into the intent data, so the opened screen
                // can read it either way.
                resultIntent.putExtra("video_uri_bundle_key", videoUri);
                resultIntent.setData(videoUri);
            } else {
                Logger.logError("NotificationHelper", "showCompleteNotification, videoUri is null! ");
            }

            // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is
            // reused but takes this intent's extras.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder = builder.setContentIntent(resultPendingIntent);
        } else {
            Logger.logError("NotificationHelper", "showCompleteNotification: resultIntent is null! ");
        }

        // On Android O and later a notification needs a channel whose id matches the builder's.
        // Creating it again with the same id keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(packageName, "AlvoVan Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("AlvoVan Notifications");
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(notificationId, builder.build());
        showing = true;
    }

    public void showProgressNotification(Intent intent) {
        Logger.debug("NotificationHelper.showProgressNotification");
        final String notificationTitle = context.getString(StringRes.PREPARING);
        int accentColor = ContextCompat.getColor(context, ColorRes.md_primary_dark);

        // The notification is ongoing, so it cannot be swiped away while the job runs, and the bar
        // starts at 0 of 100.
        builder = new NotificationCompat.Builder(context, packageName).setProgress(100, 0, false).setOngoing(true).setContentTitle(notificationTitle).setSmallIcon(DrawableRes.ic_for_notification_white).setColor(accentColor).setAutoCancel(true).setOnlyAlertOnce(true).setTicker(notificationTitle);


        if (intent != null) {
            // Builds a pending intent for when the user clicks on the notification
            intent.putExtra("runnerAction", 1);
            PendingIntent cancelPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder = builder.setContentIntent(cancelPendingIntent);
        }


        // Same channel setup as in done; on Android O and later it must come before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(packageName, "AlvoVan Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("AlvoVan Notifications");
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(notificationId, builder.build());
        showing = true;
    }

}
