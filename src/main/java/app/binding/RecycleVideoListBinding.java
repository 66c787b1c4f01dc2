/*
 * Gives typed access to the recycle_video_list layout: an AppBarLayout, its Toolbar, a ComposeView
 * and a CoordinatorLayout, all under a ConstraintLayout root. bind resolves the four children in
 * that order, throwing NullPointerException for the first absent one. It then stores the root as
 * both root and rootLayout. The ComposeView is only located here; nothing in this class sets its
 * content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import views.ViewFinder;

/**
 * Binding for recycle_video_list.xml.
 * API: inflate(LayoutInflater), bind(View), getRoot().
 */
public final class RecycleVideoListBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final ComposeView composeView;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout root;

    /**
     * rootLayout is the last parameter, but bind passes the same object for it as for root.
     */
    public RecycleVideoListBinding(
            ConstraintLayout root,
            AppBarLayout appBarLayout,
            Toolbar toolbar,
            ComposeView composeView,
            CoordinatorLayout coordinatorLayout,
            ConstraintLayout rootLayout) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.composeView = composeView;
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = rootLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecycleVideoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only supplies layout params during inflation; attachment happens through
     * addView, and only when attachToParent is true.
     */
    public static RecycleVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.recycle_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Field names and IDs differ: appBarLayout is found by appBar, toolbar by my_toolbar,
     * composeView by recycle_composeView and coordinatorLayout by video_list_coordinatorLayout.
     * Renaming any ID in the layout requires changing the matching lookup here.
     */
    public static RecycleVideoListBinding bind(View root) {
        final AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(root, ViewIds.appBar);
        if (appBarLayout == null) {
            throw missing(root, ViewIds.appBar);
        }
        final Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(root, ViewIds.my_toolbar);
        if (toolbar == null) {
            throw missing(root, ViewIds.my_toolbar);
        }
        final ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(root, ViewIds.recycle_composeView);
        if (composeView == null) {
            throw missing(root, ViewIds.recycle_composeView);
        }
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildViewById(root, ViewIds.video_list_coordinatorLayout);
        if (coordinatorLayout == null) {
            throw missing(root, ViewIds.video_list_coordinatorLayout);
        }
        // Both casts require the layout's top-level element to be a ConstraintLayout; otherwise
        // ClassCastException is raised after the child lookups have succeeded.
        return new RecycleVideoListBinding(
                (ConstraintLayout) root,
                appBarLayout,
                toolbar,
                composeView,
                coordinatorLayout,
                (ConstraintLayout) root
        );
    }

    /**
     * Message is built from the resource entry name of viewId; the caller throws the returned
     * exception.
     */
    private static NullPointerException missing(View root, int viewId) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }
}
