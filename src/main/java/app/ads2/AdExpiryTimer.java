/*
 * Tracks the seconds since the last markShown call and reports expiry once that count exceeds a
 * limit read from AppSettings.
 */
package app.ads2;

import rating.AppSettings;

public class AdExpiryTimer implements AdPolicy {
    public long shownAtSeconds = -1;
    public long maxAgeSeconds = 60;

    /**
     * shownAtSeconds is still -1 here, so construction always starts the clock; maxAgeSeconds then
     * replaces its default of 60.
     */
    public AdExpiryTimer(AppSettings appSettings) {
        if (shownAtSeconds < 0) {
            markShown();
        }
        maxAgeSeconds = appSettings.getMaxFileSize();
    }

    @Override
    public void markShown() {
        shownAtSeconds = System.currentTimeMillis() / 1000;
    }

    @Override
    public boolean isExpired() {
        return elapsedSeconds() > maxAgeSeconds;
    }

    public final long elapsedSeconds() {
        if (shownAtSeconds < 0) {
            return 0;
        }
        return System.currentTimeMillis() / 1000 - shownAtSeconds;
    }
}
