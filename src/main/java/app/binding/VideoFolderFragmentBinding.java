/*
 * Binds video_folder_fragment: a LinearLayout root holding an ad container, an AdView and a
 * RecyclerView. bind finds the three by ID in that order, throwing a NullPointerException naming
 * the first missing one. It uses the same three view IDs as VideoGridFragmentBinding but inflates
 * a different layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import views.ViewFinder;

/**
 * Binding for video_folder_fragment.xml.
 * API: inflate(LayoutInflater, ViewGroup, boolean), bind(View), getRoot().
 */
public final class VideoFolderFragmentBinding {
    public final LinearLayout adLayout;
    public final AdView adView;
    public final RecyclerView videoListView;

    public final LinearLayout root;

    /**
     * Assigns the views as given; null checks happen only in bind.
     */
    public VideoFolderFragmentBinding(LinearLayout root, LinearLayout adLayout, AdView adView, RecyclerView videoListView) {
        this.root = root;
        this.adLayout = adLayout;
        this.adView = adView;
        this.videoListView = videoListView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static VideoFolderFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true the root is added to parent, which must
        // then be non-null.
        View root = inflater.inflate(LayoutIds.video_folder_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both adView and video_list_view are absent, only adView is reported, since it is checked
     * first.
     */
    public static VideoFolderFragmentBinding bind(View root) {
        final LinearLayout adLayout = (LinearLayout) ViewFinder.findChildViewById(root, ViewIds.ad_layout);
        if (adLayout == null) {
            throw missing(root, ViewIds.ad_layout);
        }

        final AdView adView = (AdView) ViewFinder.findChildViewById(root, ViewIds.adView);
        if (adView == null) {
            throw missing(root, ViewIds.adView);
        }

        final RecyclerView videoListView = (RecyclerView) ViewFinder.findChildViewById(root, ViewIds.video_list_view);
        if (videoListView == null) {
            throw missing(root, ViewIds.video_list_view);
        }

        // The root cast to LinearLayout happens after the three lookups, so a wrong root type
        // fails with ClassCastException here.
        return new VideoFolderFragmentBinding((LinearLayout) root, adLayout, adView, videoListView);
    }

    /**
     * The message names the missing view by its resource name, looked up through root's resources.
     */
    private static NullPointerException missing(View root, int viewId) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }
}
