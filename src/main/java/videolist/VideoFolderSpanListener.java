/*
 * Bridges a FixedGridLayoutManager layout-failure callback to
 * VideoFolderFragment.handleLayoutFailure, with the fragment and manager fixed at construction.
 */
package videolist;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alvovan.videokit.videolist.fragments.VideoFolderFragment;
import com.gui.recyclerview.FixedGridLayoutManager;

public final class VideoFolderSpanListener implements FixedGridLayoutManager.LayoutFailureListener {
    public final VideoFolderFragment fragment;
    public final FixedGridLayoutManager layoutManager;

    public VideoFolderSpanListener(VideoFolderFragment videoFolderFragment, FixedGridLayoutManager fixedGridLayoutManager) {
        this.fragment = videoFolderFragment;
        this.layoutManager = fixedGridLayoutManager;
    }

    @Override // com.gui.recyclerview.FixedGridLayoutManager.LayoutFailureListener
    public final void onLayoutFailed(GridLayoutManager gridLayoutManager) {
        // Passes both the captured FixedGridLayoutManager and the GridLayoutManager given by the
        // callback; the static handler decides which one it uses.
        VideoFolderFragment.handleLayoutFailure(this.fragment, this.layoutManager, gridLayoutManager);
    }
}
