/*
 * Stores interstitial ads and hands one back for a given ad ID.
 */
package app.ads2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface AdCache {
    void put(InterstitialAd ad);

    InterstitialAd get(String adId);
}
