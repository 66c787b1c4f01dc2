/*
 * Click handler bound to one CollageLayoutSelectionActivity; every click calls the activity's
 * static onLayoutViewClicked with that stored activity and the clicked view, adding no logic of
 * its own.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.CollageLayoutSelectionActivity;

public final class CollageLayoutSelectionViewClickListener implements View.OnClickListener {
    public final CollageLayoutSelectionActivity activity;

    public CollageLayoutSelectionViewClickListener(CollageLayoutSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollageLayoutSelectionActivity.onLayoutViewClicked(activity, view);
    }
}
