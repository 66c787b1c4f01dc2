package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources14.ViewIds;
import com.melletro.R;
import ui.binding.ToolbarBinding;

/**
 * Holds the views of the video editor screen (video_editor_activity): the toolbar, the viewer and
 * tool containers, the bottom overlay, the premium bar and the banner ad layout.
 */
public final class VideoEditorBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout toolbarContainer;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final FrameLayout editorLayout;
    @NonNull
    public final FrameLayout viewerContainer;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout bottomOverlayContainer;
    @NonNull
    public final FrameLayout premiumBarContainer;
    @NonNull
    public final FrameLayout adLayout;

    /**
     * All nine views are required. bind() throws before this constructor runs if any of them is
     * missing.
     */
    public VideoEditorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout toolbarContainer,
                              @NonNull ToolbarBinding toolbar, @NonNull FrameLayout editorLayout,
                              @NonNull FrameLayout viewerContainer, @NonNull FrameLayout fragmentContainer,
                              @NonNull FrameLayout bottomOverlayContainer, @NonNull FrameLayout premiumBarContainer,
                              @NonNull FrameLayout adLayout) {
        this.rootView = rootView;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.editorLayout = editorLayout;
        this.viewerContainer = viewerContainer;
        this.fragmentContainer = fragmentContainer;
        this.bottomOverlayContainer = bottomOverlayContainer;
        this.premiumBarContainer = premiumBarContainer;
        this.adLayout = adLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The attach argument is always false, so inflate returns the layout's own root rather
        // than the parent. The root is added by hand below.
        View root = inflater.inflate(R.layout.video_editor_activity, parent, false);
        // A null parent with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoEditorBinding bind(@NonNull View rootView) {
        FrameLayout toolbarContainer = find(rootView, R.id.video_editor_toolbar_container);
        // The toolbar is an included layout. It gets its own binding, built on the included root
        // view.
        ToolbarBinding toolbar = ToolbarBinding.bind(find(rootView, R.id.video_editor_toolbar));
        // The editorLayout field holds the view with id video_editor_bottom_container.
        FrameLayout editorLayout = find(rootView, R.id.video_editor_bottom_container);
        FrameLayout viewerContainer = find(rootView, R.id.video_editor_viewer_container);
        FrameLayout fragmentContainer = find(rootView, R.id.video_editor_fragment_container);
        FrameLayout bottomOverlay = find(rootView, R.id.video_editor_bottom_overlay_container);
        FrameLayout premiumBar = find(rootView, R.id.video_editor_premium_bar_container);
        FrameLayout adLayout = find(rootView, R.id.ad_layout);
        // The layout root must be a LinearLayout, or this cast throws.
        return new VideoEditorBinding((LinearLayout) rootView, toolbarContainer, toolbar, editorLayout,
                viewerContainer, fragmentContainer, bottomOverlay, premiumBar, adLayout);
    }

    /* a view the layout must hold; a missing one is reported by its resource name */
    private static <T extends View> T find(View rootView, int id) {
        // Searches only below rootView, never the root itself.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The message names the missing resource, such as an id entry of the layout.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
