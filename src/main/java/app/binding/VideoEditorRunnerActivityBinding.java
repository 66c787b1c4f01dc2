/*
 * Binds video_editor_runner_activity, whose LinearLayout root holds two FrameLayout containers and
 * a VideoFailureCardView. bind resolves each through the generic findById helper, which throws a
 * NullPointerException naming the resource when a view is absent. The three lookups therefore run
 * in order, and the first missing one stops the rest.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zaldeto.VideoFailureCardView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import views.ViewFinder;

/**
 * Binding for video_editor_runner_activity.xml.
 */
public final class VideoEditorRunnerActivityBinding {
    public final FrameLayout progressResultContainer;
    public final FrameLayout bottomContainer;
    public final VideoFailureCardView videoFailureCard;

    public final LinearLayout root;

    public VideoEditorRunnerActivityBinding(LinearLayout root,
                                            FrameLayout progressResultContainer,
                                            FrameLayout bottomContainer,
                                            VideoFailureCardView videoFailureCard) {
        this.root = root;
        this.progressResultContainer = progressResultContainer;
        this.bottomContainer = bottomContainer;
        this.videoFailureCard = videoFailureCard;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static VideoEditorRunnerActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so bind receives the layout root; parent is added to only when
     * attachToParent is true, and must then be non-null.
     */
    public static VideoEditorRunnerActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.video_editor_runner_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is progress_result_container, video_editor_runner_bottom_container,
     * video_failure_card; the cast of root to LinearLayout comes last.
     */
    public static VideoEditorRunnerActivityBinding bind(View root) {
        final FrameLayout progressResultContainer = findById(root, ViewIds.progress_result_container);
        final FrameLayout bottomContainer = findById(root, ViewIds.video_editor_runner_bottom_container);
        final VideoFailureCardView videoFailureCard = findById(root, ViewIds.video_failure_card);
        return new VideoEditorRunnerActivityBinding((LinearLayout) root, progressResultContainer, bottomContainer, videoFailureCard);
    }

    /**
     * T is inferred from the assignment target in bind. Because of erasure the cast inside is
     * unchecked, so the real type check happens at the call site, where a view of another class
     * raises ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T findById(View root, int id) {
        // Only null is handled here; the thrown message names the ID through getResourceName.
        final T view = (T) ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
