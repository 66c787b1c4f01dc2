/*
 * Forwards log lines, exceptions and custom key/value pairs to Firebase Crashlytics. log,
 * reportException and setKeyValue swallow any Throwable those calls raise; setCollectionEnabled
 * does not. One static flag controls only exception recording: setEnabled changes just that flag,
 * while setCollectionEnabled also switches Crashlytics collection itself.
 */
package app.core;

import android.content.Context;

import app.util.ProcessUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class CrashReporter {

  public static StringBuilder logBuilder = new StringBuilder(1024);
  public static boolean crashReportingEnabled = true;

  public static void setEnabled(final Context context, boolean bEnable) {
    crashReportingEnabled = bEnable;
  }

  public static void log(int priority, String tag, String msg) {
    try {
      logBuilder.setLength(0);
      // Lines from a non-main process get the process name as a prefix, as in "proc - tag: msg".
      // From the main process they read "tag: msg".
      if (!ProcessUtils.isMainProcess(null)) {
        logBuilder.append(ProcessUtils.getProcessName(null));
        logBuilder.append(" - ");
      }
      logBuilder.append(tag);
      logBuilder.append(": ");
      logBuilder.append(msg);
      FirebaseCrashlytics.getInstance().log(logBuilder.toString());
    } catch (Throwable ex) {
    }
  }

  public static void reportException(Throwable t) {
    try {
      // The flag is checked here but not in log, so breadcrumbs are still recorded when reporting
      // is disabled.
      if (crashReportingEnabled) {
        FirebaseCrashlytics.getInstance().recordException(t);
      }
    } catch (Throwable ex) {
    }
  }

  public static void setCollectionEnabled(boolean bEnable) {
    crashReportingEnabled = bEnable;
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(bEnable);
  }

  public static void setKeyValue(String key, String value) {
    try {
      // Crashlytics receives the literal text "null" in place of a null value.
      if (value == null) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, "null");
      } else {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
      }
    } catch (Throwable ex) {
    }
  }
}
