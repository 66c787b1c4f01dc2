/*
 * Binds the editor_style_fragment layout, with crop-mode controls, a compare button, an action
 * area and a Compose host view, to typed fields. inflate builds the tree from
 * LayoutIds.editor_style_fragment, attaches it to a parent if asked, and passes the root to bind.
 * bind resolves eight required children by ViewIds constants in a fixed order, throws a
 * NullPointerException naming the first absent ID, and then casts the LinearLayout root. Each cast
 * requires the layout to use the declared widget type or a subclass.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import resources.ViewIds;
import app.resources7.LayoutIds;
import androidx.viewbinding.ViewBindings;

/**
 * Generated ViewBinding for editor_style_fragment.xml
 */
public final class StyleFragmentBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * An ImageButton found by ViewIds.crop_mode_action_cancel, looked up first among all children.
     */
    @NonNull
    public final ImageButton cropCancelButton;
    /**
     * Declared as a Button, not an ImageButton like the other controls. The layout must use Button
     * or a subclass under crop_mode_apply_crop.
     */
    @NonNull
    public final Button applyCropButton;
    /**
     * Found by ViewIds.crop_mode_container and must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout cropContainer;
    /**
     * Uses effects_image_compare_with_original_btn, the same ID as EffectsFragmentBinding.
     */
    @NonNull
    public final ImageButton compareButton;
    /**
     * Bound from tortaRelFragmentControl as a plain RelativeLayout, not as a ScreenActionsBinding.
     */
    @NonNull
    public final RelativeLayout controlContainer;
    @NonNull
    public final ImageButton screenActionApply;
    @NonNull
    public final ImageButton screenActionCancel;
    /**
     * A ComposeView found by ViewIds.styleComposeView. bind only looks it up and sets no content
     * on it.
     */
    @NonNull
    public final ComposeView styleComposeView;

    /**
     * Stores the arguments without checks. bind is the path that ensures each view exists.
     */
    public StyleFragmentBinding(@NonNull LinearLayout rootView,
                                @NonNull ImageButton cropCancelButton,
                                @NonNull Button applyCropButton,
                                @NonNull FrameLayout cropContainer,
                                @NonNull ImageButton compareButton,
                                @NonNull RelativeLayout controlContainer,
                                @NonNull ImageButton screenActionApply,
                                @NonNull ImageButton screenActionCancel,
                                @NonNull ComposeView styleComposeView) {
        this.rootView = rootView;
        this.cropCancelButton = cropCancelButton;
        this.applyCropButton = applyCropButton;
        this.cropContainer = cropContainer;
        this.compareButton = compareButton;
        this.controlContainer = controlContainer;
        this.screenActionApply = screenActionApply;
        this.screenActionCancel = screenActionCancel;
        this.styleComposeView = styleComposeView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the style fragment layout
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup parent
     * @param attachToParent boolean
     * @return StyleFragmentBinding
     */
    @NonNull
    public static StyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout's own LinearLayout root rather than the
        // parent.
        View root = inflater.inflate(LayoutIds.editor_style_fragment, parent, false);
        // When attachToParent is true, parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind to existing view hierarchy
     *
     * @param rootView View root
     * @return StyleFragmentBinding
     */
    @NonNull
    public static StyleFragmentBinding bind(@NonNull View rootView) {
        int viewId;

        // The crop controls are looked up first, so an absent crop view is reported before any
        // action-area view.
        viewId = ViewIds.crop_mode_action_cancel;
        ImageButton cropCancelButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (cropCancelButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The cast is to Button. An ImageButton here would fail, because ImageButton derives from
        // ImageView, not Button.
        viewId = ViewIds.crop_mode_apply_crop;
        Button applyCropButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
        if (applyCropButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Found by ViewIds.crop_mode_container, the last of the three crop lookups.
        viewId = ViewIds.crop_mode_container;
        FrameLayout cropContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (cropContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The same compare ID the effects layout uses, resolved within this root only.
        viewId = ViewIds.effects_image_compare_with_original_btn;
        ImageButton compareButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (compareButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.tortaRelFragmentControl;
        RelativeLayout controlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (controlContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.screen_action_apply;
        ImageButton screenActionApply = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (screenActionApply == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.screen_action_cancel;
        ImageButton screenActionCancel = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (screenActionCancel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The last lookup. If it fails, every earlier view has already been found and is
        // discarded.
        viewId = ViewIds.styleComposeView;
        ComposeView styleComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, viewId);
        if (styleComposeView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The root cast comes after all eight children are found, in the constructor's parameter
        // order.
        return new StyleFragmentBinding((LinearLayout) rootView, cropCancelButton, applyCropButton,
                cropContainer, compareButton, controlContainer, screenActionApply,
                screenActionCancel, styleComposeView);
    }
}
