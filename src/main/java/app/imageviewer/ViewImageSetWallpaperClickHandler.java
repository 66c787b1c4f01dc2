/*
 * Routes every click to the static ViewImageActivity.onSetWallpaperClick with the activity saved
 * at construction and the clicked view, leaving the whole wallpaper action to that handler.
 */
package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewImageActivity;

/**
 * Click listener of the image viewer's set-wallpaper button: sends clicks to the activity's set-
 * wallpaper handler.
 */
public final class ViewImageSetWallpaperClickHandler implements View.OnClickListener {
    public final ViewImageActivity activity;

    public ViewImageSetWallpaperClickHandler(ViewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewImageActivity.onSetWallpaperClick(activity, view);
    }
}
