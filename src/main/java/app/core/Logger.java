package app.core;

import android.util.Log;

import app.util.ProcessUtils;
import app.logging.LogEntry;
import logging.LogSink;

/**
 * Wrapper for Android Log functions, filtering by level and optionally routing messages to the
 * crash log.
 */
public abstract class Logger {

  /**
   * Levels follow android.util.Log order, so a message passes when its level is at or above this
   * threshold.
   */
  public static int logLevel = Log.DEBUG;
  public static boolean useCrashLog = true;
  public static String defaultTag = "AlvoVan";

  public static StringBuilder tagBuilder = new StringBuilder(256);

  /**
   * Send a {@link Log#DEBUG} log message.
   *
   * @param msg The message you would like logged.
   */
  public static void debug(String msg) {
    logDebug(defaultTag, msg);
  }

  /**
   * Send a {@link Log#DEBUG} log message.
   *
   * @param msg The message you would like logged.
   * @param tag The log tag.
   */
  public static void logDebug(String tag, String msg) {
    // With crash logging on, messages go to the crash log instead of logcat, never to both.
    if (logLevel <= Log.DEBUG) {
      if (!useCrashLog) {
        Log.d(formatTag(tag), msg);
      } else {
        CrashReporter.log(Log.DEBUG, tag, msg);
      }

      // The sink is read on every call because it is null until CoreLibrary.init has run.
      LogSink sink = CoreLibrary.getLogSink();
      if (sink != null) {
        sink.log(
            new LogEntry(
                msg,
                "D",
                tag,
                Thread.currentThread().getId(),
                0,
                System.currentTimeMillis()));
      }
    }
  }

  public static void error(String errorMsg) {
    logError(defaultTag, errorMsg);
  }

  /**
   * Send an {@link Log#ERROR} log message.
   *
   * @param errorMsg The message you would like logged.
   */
  public static void logError(final String tag, final String errorMsg) {
    if (logLevel <= Log.ERROR) {
      if (!useCrashLog) {
        Log.e(formatTag(tag), errorMsg);
      } else {
        CrashReporter.log(Log.ERROR, tag, errorMsg);
      }

      LogSink sink = CoreLibrary.getLogSink();
      if (sink != null) {
        sink.log(
            new LogEntry(
                errorMsg,
                "E",
                tag,
                Thread.currentThread().getId(),
                0,
                System.currentTimeMillis()));
      }
    }
  }

  /**
   * Send an {@link Log#ERROR} log message and log the exception.
   *
   * @param logTag The log tag you'd like to use.
   * @param errorMsg The message you would like logged.
   * @param ex An exception to log.
   */
  public static void errorWithThrowable(final String logTag, final String errorMsg, Throwable ex) {
    // The stack trace is appended to the message so a single entry carries both.
    logError(logTag, errorMsg + "\n" + android.util.Log.getStackTraceString(ex));
  }

  /**
   * Outside the main process the process name is prefixed so logcat lines can be told apart; the
   * default tag is replaced by the name alone.
   */
  public static String formatTag(String logTag) {
    if (!ProcessUtils.isMainProcess(null)) {
      // Shared builder without locking; concurrent callers from different threads may corrupt each
      // other's tag.
      tagBuilder.setLength(0);
      tagBuilder.append(ProcessUtils.getProcessName(null));
      if (!logTag.contentEquals(defaultTag)) {
        tagBuilder.append(" - ");
        tagBuilder.append(logTag);
      }
      logTag = tagBuilder.toString();
    }
    return logTag;
  }

  public static void info(String msg) {
    logInfo(defaultTag, msg);
  }

  /**
   * Send an {@link Log#INFO} log message.
   *
   * @param msg The message you would like logged.
   */
  public static void logInfo(final String tag, final String msg) {
    if (logLevel <= Log.INFO) {
      if (!useCrashLog) {
        Log.i(formatTag(tag), msg);
      } else {
        CrashReporter.log(Log.INFO, tag, msg);
      }

      LogSink sink = CoreLibrary.getLogSink();
      if (sink != null) {
        sink.log(
            new LogEntry(
                msg,
                "I",
                tag,
                Thread.currentThread().getId(),
                0,
                System.currentTimeMillis()));
      }
    }
  }

  public static void setUseCrashLog(boolean enable) {
    Logger.useCrashLog = enable;
  }

  public static void verbose(String msg) {
    logVerbose(defaultTag, msg);
  }

  /**
   * Intentionally empty body: verbose messages are dropped whatever the log level.
   */
  public static void logVerbose(String tag, String msg) {
  }

  public static void warn(String msg) {
    logWarn(defaultTag, msg);
  }

  /**
   * Send a {@link Log#WARN} log message.
   *
   * @param msg The message you would like logged.
   */
  public static void logWarn(String tag, String msg) {
    if (logLevel <= Log.WARN) {
      if (!useCrashLog) {
        Log.w(formatTag(tag), msg);
      } else {
        CrashReporter.log(Log.WARN, tag, msg);
      }

      LogSink sink = CoreLibrary.getLogSink();
      if (sink != null) {
        sink.log(
            new LogEntry(
                msg,
                "W",
                tag,
                Thread.currentThread().getId(),
                0,
                System.currentTimeMillis()));
      }
    }
  }
}
