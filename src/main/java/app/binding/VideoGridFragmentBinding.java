/*
 * Binds video_grid_fragment: a LinearLayout root with an ad container, an AdView and a
 * RecyclerView. bind finds the three by ID in that order and throws a NullPointerException for the
 * first missing one. The IDs match those used by VideoFolderFragmentBinding; only the inflated
 * layout differs.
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
 * Binding for video_grid_fragment.xml.
 * API: inflate(LayoutInflater, ViewGroup, boolean), bind(View), getRoot().
 */
public final class VideoGridFragmentBinding {
    public final LinearLayout adLayout;
    public final AdView adView;
    public final RecyclerView videoListView;

    public final LinearLayout root;

    /**
     * Stores the views as passed; only bind guarantees they are non-null.
     */
    public VideoGridFragmentBinding(LinearLayout root, LinearLayout adLayout, AdView adView, RecyclerView videoListView) {
        this.root = root;
        this.adLayout = adLayout;
        this.adView = adView;
        this.videoListView = videoListView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static VideoGridFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; attaching happens afterwards, and only when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.video_grid_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run ad_layout, adView, video_list_view; the earliest missing ID in this order is the
     * one reported.
     */
    public static VideoGridFragmentBinding bind(View root) {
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

        // A root that is not a LinearLayout fails this cast with ClassCastException after all
        // three children are found.
        return new VideoGridFragmentBinding((LinearLayout) root, adLayout, adView, videoListView);
    }

    /**
     * Returned rather than thrown so bind can write throw missing(...); getResourceName throws
     * Resources.NotFoundException for an unknown ID.
     */
    private static NullPointerException missing(View root, int viewId) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }
}
