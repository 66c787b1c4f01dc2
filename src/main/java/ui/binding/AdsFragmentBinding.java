/*
 * Binds the editor_ads_fragment layout to typed fields. inflate builds the tree from
 * LayoutIds.editor_ads_fragment, attaches it to a parent if asked, and passes the root to bind.
 * bind finds two required FrameLayout children and wraps them together with the LinearLayout root.
 * If a child is missing, bind throws a NullPointerException that names that ID. If the root or a
 * child has the wrong type, the cast fails.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.ViewIds;
import app.resources7.LayoutIds;
import androidx.viewbinding.ViewBindings;

/**
 * Generated ViewBinding for editor_ads_fragment.xml
 */
public final class AdsFragmentBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Found by ViewIds.native_ads_container and must be a FrameLayout or a subclass.
     */
    @NonNull
    public final FrameLayout nativeAdsContainer;
    /**
     * Found by ViewIds.rating_fragment_container, after the ads container.
     */
    @NonNull
    public final FrameLayout ratingFragmentContainer;

    public AdsFragmentBinding(@NonNull LinearLayout rootView,
                              @NonNull FrameLayout nativeAdsContainer,
                              @NonNull FrameLayout ratingFragmentContainer) {
        this.rootView = rootView;
        this.nativeAdsContainer = nativeAdsContainer;
        this.ratingFragmentContainer = ratingFragmentContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the ads fragment layout
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup parent
     * @param attachToParent boolean
     * @return AdsFragmentBinding
     */
    @NonNull
    public static AdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so bind gets the layout's own root. Here parent only supplies the
        // layout params.
        View root = inflater.inflate(LayoutIds.editor_ads_fragment, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind to existing view hierarchy
     *
     * @param rootView View root
     * @return AdsFragmentBinding
     */
    @NonNull
    public static AdsFragmentBinding bind(@NonNull View rootView) {
        int viewId;

        // Checked first. If both containers are absent, only native_ads_container appears in the
        // exception.
        viewId = ViewIds.native_ads_container;
        FrameLayout nativeAdsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (nativeAdsContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.rating_fragment_container;
        FrameLayout ratingFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (ratingFragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The LinearLayout cast runs last, after both children are found.
        return new AdsFragmentBinding((LinearLayout) rootView, nativeAdsContainer, ratingFragmentContainer);
    }
}
