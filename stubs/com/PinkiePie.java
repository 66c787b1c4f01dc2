// Stand-in for com.PinkiePie, a no-op hook that an ad-stripping patch put where the app called the
// ad SDKs' load and show methods (AdView.loadAd, AdLoader.loadAd, ...). It is no published library;
// like the patch, it does nothing, so no ad request is made.
package com;

public final class PinkiePie {
    private PinkiePie() {
    }

    public static void DianePie() {
    }
}
