/*
 * Wraps an inflated layout with ad views, a back button, menu and view fragment containers, a
 * premium bar container, progress views and a save card. inflate turns the layout resource into a
 * view tree and passes its root to bind, and bind can also be called alone on an existing tree.
 * bind checks the nine required children one after another and constructs the binding only when
 * every lookup succeeds. Otherwise it throws with the name of the missing id.
 */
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

    /**
     * The inflated root itself, cast to FrameLayout by bind; getRoot returns this object.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout viewContainer;

    /**
     * Parameter order differs from field declaration order, and bind passes views in this
     * constructor order, so adding a view means keeping the call and the signature aligned.
     */
    public ClgManagerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adLayout, @NonNull AdView adView, @NonNull ImageView backButton, @NonNull LinearLayout menuContainer, @NonNull FrameLayout premiumBarContainer, @NonNull LinearLayout progressContainer, @NonNull FrameLayout viewContainer, @NonNull LinearLayout contentProcess, @NonNull MaterialCardView saveButton) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adView = adView;
        this.backButton = backButton;
        this.menuContainer = menuContainer;
        this.premiumBarContainer = premiumBarContainer;
        this.progressContainer = progressContainer;
        this.viewContainer = viewContainer;
        this.contentProcess = contentProcess;
        this.saveButton = saveButton;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ClgManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClgManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent is still used
        // to build the root's layout params. Attaching then happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.clg_activity_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClgManagerBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup so the final throw can report exactly which one
        // failed. findChildViewById searches the children of rootView, not rootView itself.
        int id = ViewIds.ad_layout;
        LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (adLayout != null) {
            id = ViewIds.adView;
            AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
            if (adView != null) {
                id = ViewIds.btn_back;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (backButton != null) {
                    id = ViewIds.collage_menu_fragment_container;
                    LinearLayout menuContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (menuContainer != null) {
                        id = ViewIds.collage_premium_bar_container;
                        FrameLayout premiumBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (premiumBarContainer != null) {
                            id = ViewIds.collage_progress_container;
                            LinearLayout progressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (progressContainer != null) {
                                id = ViewIds.collage_view_fragment_container;
                                FrameLayout viewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (viewContainer != null) {
                                    id = ViewIds.content_process;
                                    LinearLayout contentProcess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (contentProcess != null) {
                                        id = ViewIds.toolbar_btn_save;
                                        MaterialCardView saveButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                        if (saveButton != null) {
                                            // rootView is cast to FrameLayout only once all nine
                                            // children exist, so a wrong root type surfaces as
                                            // ClassCastException rather than the missing-view
                                            // exception.
                                            return new ClgManagerBinding((FrameLayout) rootView, adLayout, adView, backButton, menuContainer, premiumBarContainer, progressContainer, viewContainer, contentProcess, saveButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with every view present except toolbar_btn_save, id was last set to
        // ViewIds.toolbar_btn_save, so that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
