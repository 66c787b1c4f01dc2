package mock;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdCallback;
import app.ads2.AdPresenter;
import app.core.Logger;

public class MockInterstitialAdManager implements AdPresenter {
    @Override
    public boolean showAd(FragmentActivity activity, AdCallback listener, String adUnitId) {
        Logger.error("MockInterstitialAdManager is used!!");
        // False means no ad was shown, and the listener is never invoked.
        return false;
    }

    @Override
    public void loadAd(String adUnitId) {
        Logger.error("MockInterstitialAdManager is used!!");
    }
}
