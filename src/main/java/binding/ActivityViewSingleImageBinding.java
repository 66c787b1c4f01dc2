/*
 * Wraps an inflated layout and holds typed references to its photo view, progress bar, ad views,
 * and close, delete, edit and share buttons. Callers either call inflate, which inflates the
 * layout resource and hands the resulting root to bind, or call bind directly on a view tree they
 * already have. bind looks up each required child in a fixed order and builds the instance only
 * when all eight are found. An instance built by bind therefore has no null fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ActivityViewSingleImageBinding {
    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageButton closeButton;

    /**
     * bind sets this to the same RelativeLayout object as rootView, so container and getRoot()
     * refer to one view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final Button editButton;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button shareButton;

    public ActivityViewSingleImageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout, @NonNull AdView adView, @NonNull ImageButton closeButton, @NonNull ProgressBar progressBar, @NonNull PhotoView photoView, @NonNull Button deleteButton, @NonNull Button editButton, @NonNull Button shareButton, @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adView = adView;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.photoView = photoView;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.shareButton = shareButton;
        this.container = container;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityViewSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; attaching is done afterwards with addView, so a
     * true attachToParent needs a non-null parent.
     */
    @NonNull
    public static ActivityViewSingleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_view_single_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewSingleImageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when the chain stops, it still holds the id
        // of the first view that was not found.
        int id = ViewIds.ad_layout;
        LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (adLayout != null) {
            id = ViewIds.adView;
            AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
            if (adView != null) {
                id = ViewIds.close_button;
                ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = ViewIds.image_process_spinner_progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = ViewIds.image_view_activity_image;
                        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, id);
                        if (photoView != null) {
                            id = ViewIds.imgDeleteButton;
                            Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (deleteButton != null) {
                                id = ViewIds.imgEditButton;
                                Button editButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (editButton != null) {
                                    id = ViewIds.imgShareButton;
                                    Button shareButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                    if (shareButton != null) {
                                        // rootView is cast to RelativeLayout here, so a root of
                                        // another type fails with ClassCastException only after
                                        // all eight children have been found.
                                        return new ActivityViewSingleImageBinding((RelativeLayout) rootView, adLayout, adView, closeButton, progressBar, photoView, deleteButton, editButton, shareButton, (RelativeLayout) rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if ad_layout and adView are found but
        // close_button is not, id equals ViewIds.close_button and the message carries that
        // resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
