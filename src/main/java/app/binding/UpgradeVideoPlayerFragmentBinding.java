/*
 * Binds upgrade_video_player_fragment. bind finds a media3 PlayerView, a title TextView and two
 * ImageButtons, purchaseRestoreButton and upgradeCloseButton. It throws a NullPointerException for
 * the first one missing, then builds the binding around a FrameLayout root. The single-argument
 * inflate delegates with no parent and no attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import views.ViewFinder;

public final class UpgradeVideoPlayerFragmentBinding {
    public final PlayerView playerView;
    public final ImageButton purchaseRestoreButton;
    public final TextView titleView;
    public final ImageButton upgradeCloseButton;

    public final FrameLayout root;

    /**
     * Stores the views as passed; only bind checks them for null.
     */
    public UpgradeVideoPlayerFragmentBinding(FrameLayout root,
                                             PlayerView playerView,
                                             ImageButton purchaseRestoreButton,
                                             TextView titleView,
                                             ImageButton upgradeCloseButton) {
        this.root = root;
        this.playerView = playerView;
        this.purchaseRestoreButton = purchaseRestoreButton;
        this.titleView = titleView;
        this.upgradeCloseButton = upgradeCloseButton;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static UpgradeVideoPlayerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent fails at addView; with false, parent only lends
     * layout params.
     */
    public static UpgradeVideoPlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.upgrade_video_player_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is exoplayer_view, purchase_restore_button, title, upgrade_close_button. The
     * first missing ID in that order is the one named.
     */
    public static UpgradeVideoPlayerFragmentBinding bind(View root) {
        final PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(root, ViewIds.exoplayer_view);
        if (playerView == null) {
            throw missing(root, ViewIds.exoplayer_view);
        }
        final ImageButton purchaseRestoreButton = (ImageButton) ViewFinder.findChildViewById(root, ViewIds.purchase_restore_button);
        if (purchaseRestoreButton == null) {
            throw missing(root, ViewIds.purchase_restore_button);
        }
        // titleView is found by the bare ID title, so the layout must use exactly that ID for this
        // TextView.
        final TextView titleView = (TextView) ViewFinder.findChildViewById(root, ViewIds.title);
        if (titleView == null) {
            throw missing(root, ViewIds.title);
        }
        final ImageButton upgradeCloseButton = (ImageButton) ViewFinder.findChildViewById(root, ViewIds.upgrade_close_button);
        if (upgradeCloseButton == null) {
            throw missing(root, ViewIds.upgrade_close_button);
        }
        // A root that is not a FrameLayout fails here with ClassCastException after all four
        // children are found.
        return new UpgradeVideoPlayerFragmentBinding(
                (FrameLayout) root,
                playerView,
                purchaseRestoreButton,
                titleView,
                upgradeCloseButton
        );
    }

    /**
     * Gives the resource name of viewId in the message; getResourceName throws
     * Resources.NotFoundException for an unknown ID.
     */
    private static NullPointerException missing(View root, int viewId) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }
}
