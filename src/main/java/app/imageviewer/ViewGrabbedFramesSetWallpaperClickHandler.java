/*
 * On every click the listener calls ViewGrabbedFramesActivity.onSetWallpaperClick with the
 * activity it was created for and the clicked view; what the wallpaper step does is decided
 * entirely by that static handler.
 */
package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewGrabbedFramesActivity;

/**
 * Click listener of the grabbed frames viewer's set-wallpaper button: sends clicks to the
 * activity's set-wallpaper handler.
 */
public final class ViewGrabbedFramesSetWallpaperClickHandler implements View.OnClickListener {

    public final ViewGrabbedFramesActivity activity;

    public ViewGrabbedFramesSetWallpaperClickHandler(ViewGrabbedFramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewGrabbedFramesActivity.onSetWallpaperClick(activity, view);
    }
}
