/*
 * Sends a click on to ImageEditorActivity's static onUpgradeClicked, passing along the activity
 * stored at construction and the clicked view.
 */
package app.appcommon.listeners;

import android.view.View;

import com.pelrivo.activity.ImageEditorActivity;

public final class ImageEditorClickListener implements View.OnClickListener {
    public final ImageEditorActivity activity;

    public ImageEditorClickListener(ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageEditorActivity.onUpgradeClicked(this.activity, view);
    }
}
