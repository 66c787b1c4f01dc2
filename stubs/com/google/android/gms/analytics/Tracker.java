// Stand-in for Google Analytics for Android (play-services-analytics), which Maven Central does not
// serve. A tracker that sends nothing.
package com.google.android.gms.analytics;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }
}
