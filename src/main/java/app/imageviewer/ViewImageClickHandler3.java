package app.imageviewer;

import android.view.View;

import com.alvovan.videokit.imageview.ViewImageActivity;

/**
 * Click listener that sends clicks to the image activity's sixth-button handler.
 */
public final class ViewImageClickHandler3 implements View.OnClickListener {
    public final ViewImageActivity activity;

    public ViewImageClickHandler3(ViewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewImageActivity.onSixthButtonClick(activity, view);
    }
}
