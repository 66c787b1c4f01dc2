/*
 * Turns a view click into a call to UpgradeVideoPlayerFragment.onCloseClick, passing the fragment
 * captured at construction and the clicked view.
 */
package app.premium;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final UpgradeVideoPlayerFragment fragment;

    public CloseClickListener(UpgradeVideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpgradeVideoPlayerFragment.onCloseClick(fragment, view);
    }
}
