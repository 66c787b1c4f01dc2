package app.ads2;

/**
 * When an interstitial may be shown: only once the interval since the last one has passed.
 */
public interface AdPolicy {

    /**
     * Starts the interval from now (an ad was shown, or the app started).
     */
    void markShown();

    /**
     * Whether the interval since the last mark has passed.
     */
    boolean isExpired();
}
