/*
 * Callback that receives an AldaTroAdsFragment through onAdsFragmentReady.
 */
package app.resources7;

public interface AdsFragmentCallback {
    void onAdsFragmentReady( final AldaTroAdsFragment fragment );
}
