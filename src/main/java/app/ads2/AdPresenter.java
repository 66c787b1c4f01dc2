/*
 * Loads an ad by ID and shows one in an activity for a screen, notifying an AdCallback.
 */
package app.ads2;

import androidx.fragment.app.FragmentActivity;

public interface AdPresenter {
    void loadAd(String adId);

    boolean showAd(FragmentActivity activity, AdCallback callback, String screenId);
}
