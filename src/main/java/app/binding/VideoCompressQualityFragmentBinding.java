/*
 * Binds video_compress_quality_fragment, a LinearLayout holding a SeekBar and a nested control
 * block. bind first finds the container with ID tortaRelFragmentControl and gives it to
 * ScreenActionsBinding.bind, whose result is kept in controls. Only then does it find the seek
 * bar. root and rootLayout end up holding the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import views.ViewFinder;
import ui.binding.ScreenActionsBinding;

/**
 * Binding for video_compress_quality_fragment.xml.
 * API: inflate(LayoutInflater, ViewGroup, boolean), bind(View), getRoot().
 */
public final class VideoCompressQualityFragmentBinding {
    /**
     * Binding for the nested block, built from the tortaRelFragmentControl container rather than
     * from root.
     */
    public final ScreenActionsBinding controls;
    public final LinearLayout rootLayout;
    public final SeekBar qualitySeekBar;

    public final LinearLayout root;

    public VideoCompressQualityFragmentBinding(LinearLayout root,
                                               ScreenActionsBinding controls,
                                               LinearLayout rootLayout,
                                               SeekBar qualitySeekBar) {
        this.root = root;
        this.controls = controls;
        this.rootLayout = rootLayout;
        this.qualitySeekBar = qualitySeekBar;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static VideoCompressQualityFragmentBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.video_compress_quality_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoCompressQualityFragmentBinding bind(View root) {
        // The container is kept as plain View; its own children are resolved by
        // ScreenActionsBinding, not here.
        final View controlsContainer = ViewFinder.findChildViewById(root, ViewIds.tortaRelFragmentControl);
        if (controlsContainer == null) {
            throw missing(root, ViewIds.tortaRelFragmentControl);
        }

        // Runs before the seek bar lookup, so anything thrown from ScreenActionsBinding.bind
        // surfaces ahead of a missing seek bar.
        final ScreenActionsBinding controls = ScreenActionsBinding.bind(controlsContainer);
        final SeekBar qualitySeekBar = (SeekBar) ViewFinder.findChildViewById(root, ViewIds.video_compress_quality_seekbar);
        if (qualitySeekBar == null) {
            throw missing(root, ViewIds.video_compress_quality_seekbar);
        }

        // root is passed twice, filling both root and rootLayout; it must be a LinearLayout or the
        // cast throws ClassCastException.
        return new VideoCompressQualityFragmentBinding(
                (LinearLayout) root,
                controls,
                (LinearLayout) root,
                qualitySeekBar
        );
    }

    private static NullPointerException missing(View root, int viewId) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }
}
