package crash.analytics;

import android.os.Bundle;

import tracking.AnalyticsSink;

/**
 * Forwards Crashlytics events to the analytics sink under the "clx" origin.
 */
public class AnalyticsEventForwarder implements CrashEventLogger {

  public final AnalyticsSink analytics;

  public AnalyticsEventForwarder(AnalyticsSink analytics) {
    this.analytics = analytics;
  }

  @Override
  public void logEvent(String name, Bundle parameters) {
    // Every event goes to the sink under the fixed "clx" origin; the name and bundle are passed on
    // as given.
    analytics.logEvent("clx", name, parameters);
  }
}
