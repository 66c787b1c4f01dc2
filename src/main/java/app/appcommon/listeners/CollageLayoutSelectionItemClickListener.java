/*
 * Click handler bound to one CollageLayoutSelectionActivity; every click calls the activity's
 * static onLayoutItemClicked with that stored activity and the clicked view, adding no logic of
 * its own.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.CollageLayoutSelectionActivity;

public final class CollageLayoutSelectionItemClickListener implements View.OnClickListener {
    public final CollageLayoutSelectionActivity activity;

    public CollageLayoutSelectionItemClickListener(CollageLayoutSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CollageLayoutSelectionActivity.onLayoutItemClicked(activity, view);
    }
}
