/*
 * Binds video_editor_project_selection_activity, whose LinearLayout root holds an ad container and
 * ad view, a new-project Button, and a LinearLayout container. It also holds a RecyclerView and a
 * TextView for previous projects. bind looks up the six children in that order, throwing a
 * NullPointerException for the first missing one, then passes the root twice so root and
 * rootLayout are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import views.ViewFinder;

/**
 * Binding for video_editor_project_selection_activity.xml.
 * API: inflate(LayoutInflater), bind(View), getRoot().
 */
public final class VideoEditorProjectSelectionActivityBinding {
    public final LinearLayout adLayout;
    public final LinearLayout rootLayout;
    public final AdView adView;
    public final Button newProjectButton;
    public final LinearLayout previousProjectsContainer;
    public final RecyclerView previousProjectsRecycler;
    public final TextView previousProjectsText;

    public final LinearLayout root;

    /**
     * Parameter order differs from field order: rootLayout comes last, although the field is
     * declared second. Positional callers must follow this order.
     */
    public VideoEditorProjectSelectionActivityBinding(
            LinearLayout root,
            LinearLayout adLayout,
            AdView adView,
            Button newProjectButton,
            LinearLayout previousProjectsContainer,
            RecyclerView previousProjectsRecycler,
            TextView previousProjectsText,
            LinearLayout rootLayout) {
        this.root = root;
        this.adLayout = adLayout;
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.newProjectButton = newProjectButton;
        this.previousProjectsContainer = previousProjectsContainer;
        this.previousProjectsRecycler = previousProjectsRecycler;
        this.previousProjectsText = previousProjectsText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static VideoEditorProjectSelectionActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoEditorProjectSelectionActivityBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; attachment, when requested,
        // is a separate addView on a parent that must then be non-null.
        View root = inflater.inflate(LayoutIds.video_editor_project_selection_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is checked before the next, so a layout missing both new_project_btn and
     * previous_projects_text reports only new_project_btn.
     */
    public static VideoEditorProjectSelectionActivityBinding bind(View root) {
        final LinearLayout adLayout = (LinearLayout) ViewFinder.findChildViewById(root, ViewIds.ad_layout);
        if (adLayout == null) {
            throw missing(root, ViewIds.ad_layout);
        }
        final AdView adView = (AdView) ViewFinder.findChildViewById(root, ViewIds.adView);
        if (adView == null) {
            throw missing(root, ViewIds.adView);
        }
        final Button newProjectButton = (Button) ViewFinder.findChildViewById(root, ViewIds.new_project_btn);
        if (newProjectButton == null) {
            throw missing(root, ViewIds.new_project_btn);
        }
        // The container and the recycler are separate lookups, so both IDs must exist in the
        // layout for binding to succeed.
        final LinearLayout previousProjectsContainer = (LinearLayout) ViewFinder.findChildViewById(root, ViewIds.previous_projects_list_container);
        if (previousProjectsContainer == null) {
            throw missing(root, ViewIds.previous_projects_list_container);
        }
        // Found by previous_projects_recycler_view; the field name is shorter than the ID.
        final RecyclerView previousProjectsRecycler = (RecyclerView) ViewFinder.findChildViewById(root, ViewIds.previous_projects_recycler_view);
        if (previousProjectsRecycler == null) {
            throw missing(root, ViewIds.previous_projects_recycler_view);
        }
        final TextView previousProjectsText = (TextView) ViewFinder.findChildViewById(root, ViewIds.previous_projects_text);
        if (previousProjectsText == null) {
            throw missing(root, ViewIds.previous_projects_text);
        }
        // Both root arguments are the same cast view; a root that is not a LinearLayout fails here
        // with ClassCastException after all six lookups succeed.
        return new VideoEditorProjectSelectionActivityBinding(
                (LinearLayout) root,
                adLayout,
                adView,
                newProjectButton,
                previousProjectsContainer,
                previousProjectsRecycler,
                previousProjectsText,
                (LinearLayout) root
        );
    }

    /**
     * Returns the exception for bind to throw; the message carries the resource name of viewId.
     */
    private static NullPointerException missing(View root, int viewId) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }
}
