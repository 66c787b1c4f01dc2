/*
 * Click handler bound to one ImageResultActivity; every click forwards that activity and the view
 * to the static onShareButtonClicked.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.ImageResultActivity;

public final class ImageResultShareClickListener implements View.OnClickListener {
    public final ImageResultActivity activity;

    public ImageResultShareClickListener(ImageResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageResultActivity.onShareButtonClicked(activity, view);
    }
}
