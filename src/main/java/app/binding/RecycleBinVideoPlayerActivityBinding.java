/*
 * Binds the recycle_bin_video_player_activity layout to final fields. bind finds five required
 * children: the ad container and ad view, a delete and a restore Button, and a media3 PlayerView.
 * It throws a NullPointerException naming the first one not found, then wraps them around a
 * LinearLayout root that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import com.google.android.gms.ads.AdView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import views.ViewFinder;

/**
 * Binding for recycle_bin_video_player_activity.xml.
 * API: inflate(LayoutInflater), bind(View), getRoot().
 */
public final class RecycleBinVideoPlayerActivityBinding {
    public final LinearLayout adLayout;
    public final AdView adView;
    public final Button deleteButton;
    public final PlayerView recycleBinPlayer;
    public final Button restoreButton;

    public final LinearLayout root;

    /**
     * Plain assignment with no checks; a binding made here directly holds whatever views the
     * caller passes, nulls included.
     */
    public RecycleBinVideoPlayerActivityBinding(
            LinearLayout root,
            LinearLayout adLayout,
            AdView adView,
            Button deleteButton,
            PlayerView recycleBinPlayer,
            Button restoreButton) {
        this.root = root;
        this.adLayout = adLayout;
        this.adView = adView;
        this.deleteButton = deleteButton;
        this.recycleBinPlayer = recycleBinPlayer;
        this.restoreButton = restoreButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static RecycleBinVideoPlayerActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecycleBinVideoPlayerActivityBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so this call returns the layout root; when attachToParent is true that
        // root is then added to parent, which must then be non-null.
        View root = inflater.inflate(LayoutIds.recycle_bin_video_player_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is ad_layout, adView, delete_button, recycle_bin_exoplayer_view,
     * restore_button. When several are missing, the earliest in this order is the one reported.
     */
    public static RecycleBinVideoPlayerActivityBinding bind(View root) {
        final LinearLayout adLayout = (LinearLayout) ViewFinder.findChildViewById(root, ViewIds.ad_layout);
        if (adLayout == null) {
            throw missing(root, ViewIds.ad_layout);
        }
        final AdView adView = (AdView) ViewFinder.findChildViewById(root, ViewIds.adView);
        if (adView == null) {
            throw missing(root, ViewIds.adView);
        }
        final Button deleteButton = (Button) ViewFinder.findChildViewById(root, ViewIds.delete_button);
        if (deleteButton == null) {
            throw missing(root, ViewIds.delete_button);
        }
        // The field name differs from the ID: the layout must define recycle_bin_exoplayer_view
        // for recycleBinPlayer to be found.
        final PlayerView recycleBinPlayer = (PlayerView) ViewFinder.findChildViewById(root, ViewIds.recycle_bin_exoplayer_view);
        if (recycleBinPlayer == null) {
            throw missing(root, ViewIds.recycle_bin_exoplayer_view);
        }
        final Button restoreButton = (Button) ViewFinder.findChildViewById(root, ViewIds.restore_button);
        if (restoreButton == null) {
            throw missing(root, ViewIds.restore_button);
        }
        // The root is cast to LinearLayout only after all five children resolve, so a wrong root
        // type shows up as ClassCastException at this point.
        return new RecycleBinVideoPlayerActivityBinding(
                (LinearLayout) root,
                adLayout,
                adView,
                deleteButton,
                recycleBinPlayer,
                restoreButton
        );
    }

    private static NullPointerException missing(View root, int viewId) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }
}
