/*
 * Holds app-wide references to a context, two playlist objects, settings, a fullscreen controller
 * and a log sink in public static fields. init fills the fields and the getters read them back.
 * Until init runs or a field is assigned directly, each getter returns null.
 */
package app.core;

import android.content.Context;

import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import logging.LogSink;
import rating.AppSettings;
import ui.fullscreen.FullscreenController;

public abstract class CoreLibrary {

  public static Context appContext;
  public static FullscreenController imageLoader;
  public static LogSink logSink;
  public static AppSettings networkMonitor;
  public static VideoPlaylist primaryStore;
  public static AudioPlaylist secondaryStore;

  public static Context getContext() {
    return appContext;
  }

  public static AudioPlaylist playlistAccess() {
    return secondaryStore;
  }

  public static VideoPlaylist getPrimaryStore() {
    return primaryStore;
  }

  public static LogSink getLogSink() {
    return logSink;
  }

  public static AppSettings getNetworkMonitor() {
    return networkMonitor;
  }

  public static void init(
      Context context,
      VideoPlaylist primaryStore,
      AudioPlaylist secondaryStore,
      AppSettings perfEngine,
      FullscreenController imageLoader,
      LogSink logSink) {
    // This line is logged before logSink is assigned. On the first call Logger finds no sink, so
    // this message reaches only the crash log or the Android log.
    Logger.logInfo(Logger.defaultTag, "CoreLibrary.init");
    appContext = context;
    CoreLibrary.primaryStore = primaryStore;
    CoreLibrary.secondaryStore = secondaryStore;
    CoreLibrary.networkMonitor = perfEngine;
    CoreLibrary.imageLoader = imageLoader;
    CoreLibrary.logSink = logSink;
  }
}
