/*
 * Gives typed, final access to the views of the image_view_activity layout. inflate builds the
 * view tree and hands its root to bind. bind resolves twelve child views by ID, from the ad
 * container through the menu buttons to the pager and photo viewer, and stops at the first one it
 * cannot find. It then passes them with the root to the constructor. The root must be a
 * CoordinatorLayout. It is stored in both root and rootLayout, so those two fields always refer to
 * the same object when built by bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import views.ViewFinder;

/**
 * Binding for image_view_activity.xml.
 * API: inflate(LayoutInflater), bind(View), getRoot().
 */
public final class ImageViewActivityBinding {
    public final LinearLayout adLayout;
    /**
     * Filled with the same object as root by bind; kept as a separate name only for callers that
     * refer to it this way.
     */
    public final CoordinatorLayout rootLayout;
    public final AdView adView;
    public final BottomAppBar bottomAppBar;
    public final FloatingActionButton bottomAppBarFab;
    public final ImageButton closeButton;
    public final ProgressBar spinnerProgress;
    public final MaterialButton menuAddMusic;
    public final MaterialButton menuDelete;
    public final MaterialButton menuSetWallpaper;
    public final MaterialButton menuShare;
    public final ViewPager2 pager;
    public final PhotoView singlePhotoViewer;

    /**
     * The top-level inflated view, returned by getRoot; a CoordinatorLayout because bind casts the
     * root to that type.
     */
    public final CoordinatorLayout root;

    /**
     * root comes first and rootLayout last; bind passes the same view for both. Arguments are
     * stored as given, with no null checks here, so only bind guarantees every field is non-null.
     */
    public ImageViewActivityBinding(CoordinatorLayout root,
                                    LinearLayout adLayout,
                                    AdView adView,
                                    BottomAppBar bottomAppBar,
                                    FloatingActionButton bottomAppBarFab,
                                    ImageButton closeButton,
                                    ProgressBar spinnerProgress,
                                    MaterialButton menuAddMusic,
                                    MaterialButton menuDelete,
                                    MaterialButton menuSetWallpaper,
                                    MaterialButton menuShare,
                                    ViewPager2 pager,
                                    PhotoView singlePhotoViewer,
                                    CoordinatorLayout rootLayout) {
        this.root = root;
        this.adLayout = adLayout;
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.bottomAppBar = bottomAppBar;
        this.bottomAppBarFab = bottomAppBarFab;
        this.closeButton = closeButton;
        this.spinnerProgress = spinnerProgress;
        this.menuAddMusic = menuAddMusic;
        this.menuDelete = menuDelete;
        this.menuSetWallpaper = menuSetWallpaper;
        this.menuShare = menuShare;
        this.pager = pager;
        this.singlePhotoViewer = singlePhotoViewer;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    public static ImageViewActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because the attach step calls
     * parent.addView.
     */
    public static ImageViewActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, and parent (if any) only supplies layout params. Attaching is done explicitly
        // afterwards so that bind still receives that root.
        View root = inflater.inflate(LayoutIds.image_view_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is checked right away, so if both close_button and menu_share are absent, the
     * exception names close_button, the earlier one in this order. A view found under the right ID
     * but of a different class fails its cast with ClassCastException instead.
     */
    public static ImageViewActivityBinding bind(View root) {
        final LinearLayout adLayout = (LinearLayout) ViewFinder.findChildViewById(root, ViewIds.ad_layout);
        if (adLayout == null) {
            throw missing(root, ViewIds.ad_layout);
        }
        final AdView adView = (AdView) ViewFinder.findChildViewById(root, ViewIds.adView);
        if (adView == null) {
            throw missing(root, ViewIds.adView);
        }
        final BottomAppBar bottomAppBar = (BottomAppBar) ViewFinder.findChildViewById(root, ViewIds.bottom_app_bar);
        if (bottomAppBar == null) {
            throw missing(root, ViewIds.bottom_app_bar);
        }
        final FloatingActionButton bottomAppBarFab = (FloatingActionButton) ViewFinder.findChildViewById(root, ViewIds.bottom_app_bar_fab);
        if (bottomAppBarFab == null) {
            throw missing(root, ViewIds.bottom_app_bar_fab);
        }
        final ImageButton closeButton = (ImageButton) ViewFinder.findChildViewById(root, ViewIds.close_button);
        if (closeButton == null) {
            throw missing(root, ViewIds.close_button);
        }
        final ProgressBar spinnerProgress = (ProgressBar) ViewFinder.findChildViewById(root, ViewIds.image_process_spinner_progress);
        if (spinnerProgress == null) {
            throw missing(root, ViewIds.image_process_spinner_progress);
        }
        final MaterialButton menuAddMusic = (MaterialButton) ViewFinder.findChildViewById(root, ViewIds.menu_add_music);
        if (menuAddMusic == null) {
            throw missing(root, ViewIds.menu_add_music);
        }
        final MaterialButton menuDelete = (MaterialButton) ViewFinder.findChildViewById(root, ViewIds.menu_delete);
        if (menuDelete == null) {
            throw missing(root, ViewIds.menu_delete);
        }
        final MaterialButton menuSetWallpaper = (MaterialButton) ViewFinder.findChildViewById(root, ViewIds.menu_set_wallpaper);
        if (menuSetWallpaper == null) {
            throw missing(root, ViewIds.menu_set_wallpaper);
        }
        final MaterialButton menuShare = (MaterialButton) ViewFinder.findChildViewById(root, ViewIds.menu_share);
        if (menuShare == null) {
            throw missing(root, ViewIds.menu_share);
        }
        final ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(root, ViewIds.pager);
        if (pager == null) {
            throw missing(root, ViewIds.pager);
        }
        final PhotoView singlePhotoViewer = (PhotoView) ViewFinder.findChildViewById(root, ViewIds.single_photo_viewer);
        if (singlePhotoViewer == null) {
            throw missing(root, ViewIds.single_photo_viewer);
        }
        // The one root is cast twice to fill root and rootLayout. A root that is not a
        // CoordinatorLayout fails here, only after all twelve children were found.
        return new ImageViewActivityBinding(
                (CoordinatorLayout) root,
                adLayout,
                adView,
                bottomAppBar,
                bottomAppBarFab,
                closeButton,
                spinnerProgress,
                menuAddMusic,
                menuDelete,
                menuSetWallpaper,
                menuShare,
                pager,
                singlePhotoViewer,
                (CoordinatorLayout) root
        );
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads throw missing(...)
     * and the compiler treats that branch as ending. getResourceName turns the numeric ID into its
     * resource name for the message, and itself throws Resources.NotFoundException for an ID
     * unknown to root's resources.
     */
    private static NullPointerException missing(View root, int viewId) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
    }
}
