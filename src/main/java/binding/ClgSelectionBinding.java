/*
 * Wraps an inflated layout with a select button, a back button, a bottom container, a text view
 * and two fragment containers. inflate produces the root from the layout resource and passes it to
 * bind, which can also be used alone on an existing tree. bind requires all six child views and
 * returns an instance only when each lookup succeeds.
 */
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

public final class ClgSelectionBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout bottomContainer;

    /**
     * Not a separate child: bind fills this with the root view itself, so contentLayout and
     * rootView are the same LinearLayout.
     */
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

    public ClgSelectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull Button selectButton, @NonNull ImageView backButton, @NonNull LinearLayout bottomContainer, @NonNull TextView selectText, @NonNull LinearLayout selectorContainer, @NonNull LinearLayout pictureContainer) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.selectButton = selectButton;
        this.backButton = backButton;
        this.bottomContainer = bottomContainer;
        this.selectText = selectText;
        this.selectorContainer = selectorContainer;
        this.pictureContainer = pictureContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), which leaves the root detached and without
     * parent layout params.
     */
    @NonNull
    public static ClgSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClgSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the inflater never attaches. When attachToParent is true, the root is
        // added with addView, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.clg_activity_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClgSelectionBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any child id is checked.
        LinearLayout contentLayout = (LinearLayout) rootView;
        // id tracks the view currently being looked up, so the exception below names the first one
        // not found.
        int id = ViewIds.clg_button;
        Button selectButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (selectButton != null) {
            id = ViewIds.collage_image_select_back_button;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = ViewIds.collage_layout_select_bottom_container;
                LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (bottomContainer != null) {
                    id = ViewIds.collage_layout_select_text;
                    TextView selectText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (selectText != null) {
                        id = ViewIds.layout_selector_fragment_container;
                        LinearLayout selectorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (selectorContainer != null) {
                            id = ViewIds.picture_add_fragment_container;
                            LinearLayout pictureContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (pictureContainer != null) {
                                // contentLayout is passed twice, once as the root and once as the
                                // contentLayout field.
                                return new ClgSelectionBinding(contentLayout, contentLayout, selectButton, backButton, bottomContainer, selectText, selectorContainer, pictureContainer);
                            }
                        }
                    }
                }
            }
        }
        // For instance, a tree with clg_button and the back button but no
        // collage_layout_select_bottom_container stops with id set to that container, and its
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
