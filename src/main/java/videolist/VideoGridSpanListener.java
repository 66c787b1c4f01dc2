/*
 * Forwards a FixedGridLayoutManager layout-failure callback to
 * VideoGridFragment.handleLayoutFailure for the fragment captured at construction.
 */
package videolist;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alvovan.videokit.videolist.fragments.VideoGridFragment;
import com.gui.recyclerview.FixedGridLayoutManager;

public final class VideoGridSpanListener implements FixedGridLayoutManager.LayoutFailureListener {
    public final VideoGridFragment fragment;

    public VideoGridSpanListener(VideoGridFragment videoGridFragment) {
        this.fragment = videoGridFragment;
    }

    @Override // com.gui.recyclerview.FixedGridLayoutManager.LayoutFailureListener
    public final void onLayoutFailed(GridLayoutManager gridLayoutManager) {
        // Unlike the folder and list listeners, no manager is captured; only the GridLayoutManager
        // from the callback is passed.
        VideoGridFragment.handleLayoutFailure(this.fragment, gridLayoutManager);
    }
}
