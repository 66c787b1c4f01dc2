/*
 * Callback that receives an AdjustFragment through onAdjustFragmentReady.
 */
package app.resources7;

public interface AdjustFragmentCallback {
    void onAdjustFragmentReady( final AdjustFragment fragment );
}
