/*
 * Turns a view click into a call to UpgradeVideoPlayerFragment.onRestoreClick, passing the
 * fragment captured at construction and the clicked view.
 */
package app.premium;

import android.view.View;

public final class RestoreClickListener implements View.OnClickListener {
    public final UpgradeVideoPlayerFragment fragment;

    public RestoreClickListener(UpgradeVideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpgradeVideoPlayerFragment.onRestoreClick(fragment, view);
    }
}
