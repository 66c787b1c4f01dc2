/*
 * Receives notice when an ad is shown and when it is dismissed.
 */
package app.ads2;

public interface AdCallback {
    void onAdShown();

    void onAdDismissed();
}
