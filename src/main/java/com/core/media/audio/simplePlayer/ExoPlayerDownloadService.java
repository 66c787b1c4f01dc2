/*
 * Runs media3 offline downloads in a DownloadService whose DownloadManager comes from the shared
 * AudioCacheManager, which is set up on first use. When media3 asks for the manager, this class
 * attaches a listener that posts a separate notification for each finished or failed download.
 * Lifecycle calls into the base class are wrapped, so their exceptions are logged instead of
 * crashing the service. A PlatformScheduler is supplied so downloads can resume once their
 * requirements are met.
 */
package com.core.media.audio.simplePlayer;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.PlatformScheduler;

import app.core.DrawableIds;
import app.core.Logger;
import app.core.CrashReporter;

import app.audio2.AudioCacheManager;
import app.audio2.DownloadChannelProvider;

import androidx.media3.common.util.NotificationUtil;
import androidx.media3.common.util.Util;

import java.util.List;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;

import androidx.media3.exoplayer.scheduler.Scheduler;

public class ExoPlayerDownloadService extends DownloadService {

   public DownloadNotificationHelper notificationHelper;


   public ExoPlayerDownloadService() {
      // 0 is media3's FOREGROUND_NOTIFICATION_ID_NONE, so the service is not promoted to the
      // foreground and shows no progress notification.
      super(0);
      Logger.debug("ExoPlayerDownloadService.constructor");
   }

   @Override public DownloadManager getDownloadManager() {
      if (!AudioCacheManager.getInstance().isCacheReady())
         AudioCacheManager.getInstance().init(this);
      DownloadManager downloadManager = AudioCacheManager.getInstance().getDownloadManager();
      // The listener gets its own helper from DownloadChannelProvider, not the notificationHelper
      // field, which onCreate assigns only after super.onCreate returns.
      DownloadNotificationHelper notificationHelper = DownloadChannelProvider.getDownloadChannel(this);
      // A new listener is added on every call, each with its own counter that starts at
      // notification id 2.
      downloadManager.addListener(
         new DownloadNotificationListener(
            this,
            notificationHelper,
            /* firstNotificationId= */ 2
         )
      );
      return downloadManager;
   }

   @Override public Notification getForegroundNotification(List<Download> downloads, int notMet) {
      return notificationHelper.buildProgressNotification(this, DrawableIds.icon_video, null, null, downloads, notMet);
   }

   @Override public Scheduler getScheduler() {
      // Job id 1 names the JobScheduler job that media3 uses to restart the service once download
      // requirements, such as network, are met.
      return new PlatformScheduler(this, /* jobId= */ 1);
   }

   @Override public void onCreate() {
      Logger.debug("ExoPlayerDownloadService.onCreate");
      try {
         super.onCreate();
         // Assigned only when super.onCreate succeeds; getForegroundNotification dereferences this
         // field.
         notificationHelper = new DownloadNotificationHelper(this, "download_channel");
      } catch (Throwable exc) {
         Logger.debug("ExoPlayerDownloadService.onCreate failed, exception: "+exc);
         CrashReporter.reportException(exc);
         // A failed creation reports the error and stops the service instead of leaving it half
         // created.
         super.stopSelf();
      }
   }

   @Override public void onDestroy() {
      try {
         super.onDestroy();
      } catch(Throwable exc){
         Logger.error("ExoPlayerDownloadService.onDestroy failed, exception: "+exc);
      }
   }

   @Override public int onStartCommand(Intent intent, int flags, int startId) {
      // START_STICKY is the result returned when the base class throws.
      int result = Service.START_STICKY;
      try {
         result = super.onStartCommand(intent, flags, startId);
      } catch(Throwable exc){
         Logger.error("ExoPlayerDownloadService.onStartCommand failed, exception: "+exc);
      }
      return result;
   }

   public static final class DownloadNotificationListener implements DownloadManager.Listener {

      public final Context appContext;
      public final DownloadNotificationHelper notificationHelper;
      /**
       * Incremented after each posted notification, so every completed or failed download gets its
       * own id (2, 3, 4, ...) instead of replacing the previous one.
       */
      public int notificationId;

      public DownloadNotificationListener(Context context, DownloadNotificationHelper notificationHelper, int firstNotificationId) {

         appContext = context.getApplicationContext();
         this.notificationHelper = notificationHelper;
         notificationId = firstNotificationId;
      }

      @Override
      public void onDownloadChanged(DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
         Notification notification;
         // Only the completed and failed states produce a notification; every other state returns
         // early without using an id.
         if (download.state == Download.STATE_COMPLETED) {
            Logger.logDebug("ExoPlayerDownloadServic","_EXOCACHE_ Download.STATE_COMPLETED for "+download.request.id+" bytes: "+download.getBytesDownloaded());
            // The request's data bytes are decoded as UTF-8 and shown as the notification message.
            notification = notificationHelper.buildDownloadCompletedNotification(appContext,
               DrawableIds.ic_download_done, null, Util.fromUtf8Bytes(download.request.data));
         } else if (download.state == Download.STATE_FAILED) {
            Logger.logDebug("ExoPlayerDownloadServic","_EXOCACHE_ Download.STATE_FAILED for "+download.request.id);
            notification = notificationHelper.buildDownloadFailedNotification(appContext,
               DrawableIds.ic_download_error, null,
               Util.fromUtf8Bytes(download.request.data)    );
         } else {
            return;
         }
         NotificationUtil.setNotification(appContext, notificationId++, notification);
      }
   }

}
