package mock;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads2.AdCache;
import app.core.Logger;

public class MockInterstitialAdsCache implements AdCache {
    @Override
    public void put(InterstitialAd interstitialAd) {
        Logger.error("MockInterstitialAdsCache is used!!");
    }

    @Override
    public InterstitialAd get(String adUnitId) {
        Logger.error("MockInterstitialAdsCache is used!!");
        // Null for every ad unit id, including ones passed to put.
        return null;
    }
}
