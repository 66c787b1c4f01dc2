package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the collage manager screen; all ten views are required and looked up once in
 * bind.
 */
public final class ClgManagerBinding {
    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout contentProcess;

    @NonNull
    public final LinearLayout menuContainer;

    @NonNull
    public final FrameLayout premiumBarContainer;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final MaterialCardView saveButton;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout viewContainer;

    public ClgManagerBinding(@NonNull FrameLayout rootView2, @NonNull LinearLayout adLayout2, @NonNull AdView adView2, @NonNull ImageView backButton2, @NonNull LinearLayout menuContainer2, @NonNull FrameLayout premiumBarContainer2, @NonNull LinearLayout progressContainer2, @NonNull FrameLayout viewContainer2, @NonNull LinearLayout contentProcess2, @NonNull MaterialCardView saveButton2) {
        this.rootView = rootView2;
        this.adLayout = adLayout2;
        this.adView = adView2;
        this.backButton = backButton2;
        this.menuContainer = menuContainer2;
        this.premiumBarContainer = premiumBarContainer2;
        this.progressContainer = progressContainer2;
        this.viewContainer = viewContainer2;
        this.contentProcess = contentProcess2;
        this.saveButton = saveButton2;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ClgManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so parent layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClgManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view by hand below, so bind always sees the inflated
        // root.
        View root = inflater.inflate(LayoutIds.clg_activity_manager, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClgManagerBinding bind(@NonNull View rootView2) {
        // id is updated before every lookup, so after a failure it names the missing child.
        int id = ViewIds.ad_layout;
        LinearLayout adLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
        if (adLayout2 != null) {
            id = ViewIds.adView;
            AdView adView2 = (AdView) ViewBindings.findChildViewById(rootView2, id);
            if (adView2 != null) {
                id = ViewIds.btn_back;
                ImageView backButton2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                if (backButton2 != null) {
                    id = ViewIds.collage_menu_fragment_container;
                    LinearLayout menuContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                    if (menuContainer2 != null) {
                        id = ViewIds.collage_premium_bar_container;
                        FrameLayout premiumBarContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                        if (premiumBarContainer2 != null) {
                            id = ViewIds.collage_progress_container;
                            LinearLayout progressContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                            if (progressContainer2 != null) {
                                id = ViewIds.collage_view_fragment_container;
                                FrameLayout viewContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                                if (viewContainer2 != null) {
                                    id = ViewIds.content_process;
                                    LinearLayout contentProcess2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                                    if (contentProcess2 != null) {
                                        id = ViewIds.toolbar_btn_save;
                                        MaterialCardView saveButton2 = (MaterialCardView) ViewBindings.findChildViewById(rootView2, id);
                                        if (saveButton2 != null) {
                                            // Constructor argument order differs from field order;
                                            // keep contentProcess and saveButton at the end.
                                            return new ClgManagerBinding((FrameLayout) rootView2, adLayout2, adView2, backButton2, menuContainer2, premiumBarContainer2, progressContainer2, viewContainer2, contentProcess2, saveButton2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message names the ID of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
