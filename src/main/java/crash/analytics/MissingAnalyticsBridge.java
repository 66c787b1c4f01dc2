package crash.analytics;

import android.os.Bundle;

import logging.CrashlyticsLogger;

/**
 * Used when Firebase Analytics is unavailable; it only logs that the event is skipped.
 */
public class MissingAnalyticsBridge implements CrashEventLogger {

  @Override
  public void logEvent(String name, Bundle parameters) {
    // The event name and parameters are dropped; each call only logs the same fixed message.
    CrashlyticsLogger.getInstance().logMessage("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
  }
}
