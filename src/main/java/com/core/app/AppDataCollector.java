/*
 * Holds the app's most recent diagnostic state: playback action, input media, output video,
 * exception and recent activity names, kept in public fields that callers set directly or through
 * the setters. sendCrashlyticsData reads this state together with device details, rating data and
 * storage paths, and writes each item as a key/value pair through CrashReporter. Values absent at
 * that point are written as "Null" or skipped. Any exception raised while collecting is logged and
 * reported instead of propagating.
 */
package com.core.app;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.core.CoreLibrary;
import app.core.CrashReporter;
import app.core.Logger;
import app.feedback.RatingDataManager;
import app.media3.BoundedList;
import app.playback.PlaybackController;
import rating.DirectoryConfig;

public class AppDataCollector implements IAppDataCollector {
  public final String appId;
  public final RatingDataManager ratingData;
  public final BoundedList recentActivities = new BoundedList(8);
  public PlaybackController lastAction = null;
  public AVInfo[] lastMediaIn = null;
  public IVideoInfo lastOutputVideo = null;
  public final String[] activityNames = new String[8];
  public String lastVideoInfo = null;
  public String lastAudioInfo = null;
  public Throwable lastException = null;

  public AppDataCollector(ApplicationConfig appConfig, RatingDataManager ratingData) {
    this.appId = appConfig.getAppId();
    this.ratingData = ratingData;
  }

  @Override
  public String getDeviceId() {
    return Settings.Secure.getString(CoreLibrary.getContext().getContentResolver(),
        Settings.Secure.ANDROID_ID);
  }

  @Override
  public String getDeviceModelStr() {
    // Starts empty so that a failure anywhere in gathering yields "" rather than throwing.
    String deviceInfo = "";
    try {
      // A set drops identical values, so when BRAND and MANUFACTURER are both "x" only one "x"
      // appears. HashSet order is unspecified, so the joined text may list the fields in any
      // order.
      Set<String> deviceSet = new HashSet<>();
      deviceSet.add(getDeviceId());
      deviceSet.add(Build.SERIAL);
      deviceSet.add(Build.BRAND);
      deviceSet.add(Build.MANUFACTURER);
      deviceSet.add(Build.DEVICE);
      deviceSet.add(Build.MODEL);
      deviceSet.add(Build.PRODUCT);
      deviceInfo = TextUtils.join(" | ", deviceSet.toArray());
    } catch (Throwable ignored) {
    }
    return deviceInfo;
  }

  @Override
  public PlaybackController getLastAction() {
    return lastAction;
  }

  @Override
  public Throwable getLastException() {
    return lastException;
  }

  @Override
  public String getLastFFMPEGCommand(boolean asBase64) {
    // Without a recorded action there is no command text to report, so an empty string is
    // returned.
    if (null == lastAction) {
      return "";
    }
    String commandText = "";
    try {
      commandText = lastAction.getTitle();
      if (asBase64) {
        // Characters outside ASCII become '?' bytes before encoding; flag 0 is Base64.DEFAULT,
        // which adds padding and wraps long output with line breaks.
        byte[] bytes = commandText.getBytes(StandardCharsets.US_ASCII);
        commandText = android.util.Base64.encodeToString(bytes, 0);
      }
    } catch (Throwable e) {
      Logger.error("AppDataCollector.getLastFFMPEGCommand, exception: " + e);
      CrashReporter.reportException(e);
    }
    return commandText;
  }

  @Override
  public AVInfo[] getLastMediaIn() {
    return lastMediaIn;
  }

  @Override
  public IVideoInfo getLastOutputVideo() {
    return lastOutputVideo;
  }

  @Override
  public void onLastAction(PlaybackController playbackController) {
    lastAction = playbackController;
  }

  @Override
  public void sendCrashlyticsData() {
    try {
      // last video info
      if (null == lastVideoInfo && CoreLibrary.getPrimaryStore().size() > 0) {
        lastVideoInfo = CoreLibrary.getPrimaryStore().getAVInfo(0).getInfoText();
      }
      // last audio info
      if (null == lastAudioInfo && CoreLibrary.playlistAccess().size() > 0) {
        lastAudioInfo = CoreLibrary.playlistAccess().getAVInfo(0).getInfoText();
      }

      String activitiesStr = "";
      if (!recentActivities.isEmpty()) {
        activitiesStr = TextUtils.join(" | ", recentActivities.toArray(activityNames));
      }

      // store the installer
      CoreLibrary.getContext().getPackageManager().getInstallerPackageName(appId);
      if (null != lastVideoInfo) {
        CrashReporter.setKeyValue("ONE_VIDEO", lastVideoInfo);
      }
      if (null != lastAudioInfo) {
        CrashReporter.setKeyValue("ONE_AUDIO", lastAudioInfo);
      }
      CrashReporter.setKeyValue("INSTALLER", "com.android.vending");
      CrashReporter.setKeyValue("LAST ACTIVITIES", activitiesStr);
      CrashReporter.setKeyValue("DEVICE", getDeviceModelStr());
      CrashReporter.setKeyValue("RATING DATA", ratingData.readRatingData().describe(true));

      // record the last FFMPEG command
      CrashReporter.setKeyValue("FFMPEG", getLastFFMPEGCommand(false));

      // record the input video
      if (null != lastMediaIn) {
        int d = 0;
        // Keys carry the array index, so {info, null} yields "LAST MEDIA IN 0" with the info text
        // and "LAST MEDIA IN 1" with "Null".
        for (AVInfo avInfo : lastMediaIn) {
          if (null != avInfo) {
            CrashReporter.setKeyValue(String.format(Locale.US, "LAST MEDIA IN %d", d), avInfo.getInfoText());
          } else {
            CrashReporter.setKeyValue(String.format(Locale.US, "LAST MEDIA IN %d", d), "Null");
          }
          ++d;
        }
      } else {
        CrashReporter.setKeyValue("LAST VIDEO IN", "Null");
      }

      // record the output video
      if (null != lastOutputVideo) {
        CrashReporter.setKeyValue("LAST VIDEO OUT", lastOutputVideo.toString());
      } else {
        CrashReporter.setKeyValue("LAST VIDEO OUT", "Null");
      }

      // record the SD card paths
      String[] externalDirs = DirectoryConfig.getInstance().getSdCardPaths();
      // Each path gets its own numbered key, e.g. two paths give EXTERNAL_STORAGE_0 and
      // EXTERNAL_STORAGE_1; a null or empty result gives a single EXTERNAL_STORAGE key instead.
      if (null != externalDirs && externalDirs.length > 0) {
        for (int d = 0; d < externalDirs.length; ++d) {
          CrashReporter.setKeyValue(String.format(Locale.US, "EXTERNAL_STORAGE_%d", d),
              externalDirs[d]);
        }
      } else {
        CrashReporter.setKeyValue("EXTERNAL_STORAGE", "Null");
      }

    } catch (Throwable exception) {
      Logger.error("AppDataCollector.sendCrashlyticsData, exception: " + exception);
      CrashReporter.reportException(exception);
    }
  }

  @Override
  public void setLastException(Throwable throwable) {
    lastException = throwable;
  }

  @Override
  public void setLastMediaIn(AVInfo[] avInfo) {
    lastMediaIn = avInfo;
  }

  @Override
  public void setLastOutputVideo(IVideoInfo videoInfo) {
    lastOutputVideo = videoInfo;
  }
}
