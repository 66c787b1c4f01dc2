package com.melletro.util;

import app.core.Logger;

/**
 * The plain tree's log calls, with or without a tag; they go through app.core.Logger, so its
 * level, crash-log routing and log sink apply (verbose messages are dropped there).
 */
public abstract class Log {

  public static void d(String msg) {
    Logger.debug(msg);
  }

  public static void d(String tag, String msg) {
    Logger.logDebug(tag, msg);
  }

  public static void e(String msg) {
    Logger.error(msg);
  }

  public static void e(String tag, String msg) {
    Logger.logError(tag, msg);
  }

  public static void i(String msg) {
    Logger.info(msg);
  }

  public static void i(String tag, String msg) {
    Logger.logInfo(tag, msg);
  }

  public static void v(String msg) {
    Logger.verbose(msg);
  }

  public static void v(String tag, String msg) {
    Logger.logVerbose(tag, msg);
  }

  public static void w(String msg) {
    Logger.warn(msg);
  }

  public static void w(String tag, String msg) {
    Logger.logWarn(tag, msg);
  }
}
