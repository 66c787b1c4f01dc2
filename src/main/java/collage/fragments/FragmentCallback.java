/*
 * Single-method callback that is handed a CollageViewerFragment.
 */
package collage.fragments;

public interface FragmentCallback {
    void onFragmentReady(CollageViewerFragment fragment);
}
