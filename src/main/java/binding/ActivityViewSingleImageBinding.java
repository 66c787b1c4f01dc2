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

/**
 * View binding for the single image screen; every field is looked up once in bind and never
 * reassigned.
 */
public final class ActivityViewSingleImageBinding {
    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageButton closeButton;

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

    /**
     * Same object as container, since bind passes the root view for both.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button shareButton;

    public ActivityViewSingleImageBinding(@NonNull RelativeLayout rootView2, @NonNull LinearLayout adLayout2, @NonNull AdView adView2, @NonNull ImageButton closeButton2, @NonNull ProgressBar progressBar2, @NonNull PhotoView photoView2, @NonNull Button deleteButton2, @NonNull Button editButton2, @NonNull Button shareButton2, @NonNull RelativeLayout container2) {
        this.rootView = rootView2;
        this.adLayout = adLayout2;
        this.adView = adView2;
        this.closeButton = closeButton2;
        this.progressBar = progressBar2;
        this.photoView = photoView2;
        this.deleteButton = deleteButton2;
        this.editButton = editButton2;
        this.shareButton = shareButton2;
        this.container = container2;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityViewSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewSingleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand below, so bind runs on
        // the inflated root itself.
        View root = inflater.inflate(LayoutIds.activity_view_single_image, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewSingleImageBinding bind(@NonNull View rootView2) {
        // id always holds the last looked-up ID, so the exception below names the first child that
        // was missing.
        int id = ViewIds.ad_layout;
        LinearLayout adLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
        if (adLayout2 != null) {
            id = ViewIds.adView;
            AdView adView2 = (AdView) ViewBindings.findChildViewById(rootView2, id);
            if (adView2 != null) {
                id = ViewIds.close_button;
                ImageButton closeButton2 = (ImageButton) ViewBindings.findChildViewById(rootView2, id);
                if (closeButton2 != null) {
                    id = ViewIds.image_process_spinner_progress;
                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, id);
                    if (progressBar2 != null) {
                        id = ViewIds.image_view_activity_image;
                        PhotoView photoView2 = (PhotoView) ViewBindings.findChildViewById(rootView2, id);
                        if (photoView2 != null) {
                            id = ViewIds.imgDeleteButton;
                            Button deleteButton2 = (Button) ViewBindings.findChildViewById(rootView2, id);
                            if (deleteButton2 != null) {
                                id = ViewIds.imgEditButton;
                                Button editButton2 = (Button) ViewBindings.findChildViewById(rootView2, id);
                                if (editButton2 != null) {
                                    id = ViewIds.imgShareButton;
                                    Button shareButton2 = (Button) ViewBindings.findChildViewById(rootView2, id);
                                    if (shareButton2 != null) {
                                        // The root view is passed twice, as rootView and as
                                        // container.
                                        return new ActivityViewSingleImageBinding((RelativeLayout) rootView2, adLayout2, adView2, closeButton2, progressBar2, photoView2, deleteButton2, editButton2, shareButton2, (RelativeLayout) rootView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
