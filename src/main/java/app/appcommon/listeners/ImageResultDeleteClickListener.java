/*
 * Click handler bound to one ImageResultActivity; every click forwards that activity and the view
 * to the static onDeleteButtonClicked.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.ImageResultActivity;

public final class ImageResultDeleteClickListener implements View.OnClickListener {
    public final ImageResultActivity activity;

    public ImageResultDeleteClickListener(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageResultActivity.onDeleteButtonClicked(activity, view);
    }
}
