package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the collage selection screen; the root LinearLayout doubles as contentLayout.
 */
public final class ClgSelectionBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout pictureContainer;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button selectButton;

    @NonNull
    public final TextView selectText;

    @NonNull
    public final LinearLayout selectorContainer;

    public ClgSelectionBinding(@NonNull LinearLayout rootView2, @NonNull LinearLayout contentLayout2, @NonNull Button selectButton2, @NonNull ImageView backButton2, @NonNull LinearLayout bottomContainer2, @NonNull TextView selectText2, @NonNull LinearLayout selectorContainer2, @NonNull LinearLayout pictureContainer2) {
        this.rootView = rootView2;
        this.contentLayout = contentLayout2;
        this.selectButton = selectButton2;
        this.backButton = backButton2;
        this.bottomContainer = bottomContainer2;
        this.selectText = selectText2;
        this.selectorContainer = selectorContainer2;
        this.pictureContainer = pictureContainer2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ClgSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so parent layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClgSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds by hand below, so bind works on the new root.
        View root = inflater.inflate(LayoutIds.clg_activity_selection, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClgSelectionBinding bind(@NonNull View rootView2) {
        // The root itself is the content layout; this cast throws ClassCastException before any
        // lookup if the root is not a LinearLayout.
        LinearLayout contentLayout2 = (LinearLayout) rootView2;
        // id tracks the latest lookup so the exception names the missing view.
        int id = ViewIds.clg_button;
        Button selectButton2 = (Button) ViewBindings.findChildViewById(rootView2, id);
        if (selectButton2 != null) {
            id = ViewIds.collage_image_select_back_button;
            ImageView backButton2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
            if (backButton2 != null) {
                id = ViewIds.collage_layout_select_bottom_container;
                LinearLayout bottomContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                if (bottomContainer2 != null) {
                    id = ViewIds.collage_layout_select_text;
                    TextView selectText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (selectText2 != null) {
                        id = ViewIds.layout_selector_fragment_container;
                        LinearLayout selectorContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                        if (selectorContainer2 != null) {
                            id = ViewIds.picture_add_fragment_container;
                            LinearLayout pictureContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
                            if (pictureContainer2 != null) {
                                // Passes the same root twice, for rootView and contentLayout.
                                return new ClgSelectionBinding(contentLayout2, contentLayout2, selectButton2, backButton2, bottomContainer2, selectText2, selectorContainer2, pictureContainer2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
