/*
 * Wraps split_result_fragment_compose, a FrameLayout root that must contain a ComposeView with ID
 * video_result_compose. bind throws a NullPointerException naming that ID when it is absent. Only
 * the three-argument inflate is offered, so callers always state a parent, which may be null while
 * attachToParent is false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import views.ViewFinder;

public final class SplitResultFragmentComposeBinding {
    public final ComposeView composeView;

    public final FrameLayout root;

    public SplitResultFragmentComposeBinding(FrameLayout root, ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates detached and then attaches by hand, so bind always gets the layout's own
     * FrameLayout root rather than parent.
     */
    public static SplitResultFragmentComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.split_result_fragment_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplitResultFragmentComposeBinding bind(View root) {
        final ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(root, ViewIds.video_result_compose);
        if (composeView == null) {
            throw missing(root, ViewIds.video_result_compose);
        }
        // The root cast follows the child check, so a root of the wrong type fails with
        // ClassCastException only once the ComposeView has been found.
        return new SplitResultFragmentComposeBinding((FrameLayout) root, composeView);
    }

    private static NullPointerException missing(View root, int viewId) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }
}
