/*
 * Bridges a FixedGridLayoutManager layout-failure callback to
 * VideoListFragment.handleLayoutFailure, with the fragment and manager fixed when the listener is
 * built.
 */
package videolist;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alvovan.videokit.videolist.fragments.VideoListFragment;
import com.gui.recyclerview.FixedGridLayoutManager;

public final class VideoListSpanListener implements FixedGridLayoutManager.LayoutFailureListener {
    public final VideoListFragment fragment;
    public final FixedGridLayoutManager layoutManager;

    public VideoListSpanListener(VideoListFragment videoListFragment, FixedGridLayoutManager fixedGridLayoutManager) {
        this.fragment = videoListFragment;
        this.layoutManager = fixedGridLayoutManager;
    }

    @Override // com.gui.recyclerview.FixedGridLayoutManager.LayoutFailureListener
    public final void onLayoutFailed(GridLayoutManager gridLayoutManager) {
        // Hands over both the manager captured at construction and the GridLayoutManager from the
        // callback; the handler picks which one it uses.
        VideoListFragment.handleLayoutFailure(this.fragment, this.layoutManager, gridLayoutManager);
    }
}
