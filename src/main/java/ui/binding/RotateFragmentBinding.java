/*
 * Binds the editor_rotate_fragment layout and nests a ScreenActionsBinding for its action bar.
 * inflate builds the tree from LayoutIds.editor_rotate_fragment, attaches it to a parent if asked,
 * and hands the root to bind. bind finds the flip and rotate buttons and two containers, and it
 * checks the tortaRelFragmentControl child before delegating it to ScreenActionsBinding.bind. It
 * uses the LinearLayout root both as rootView and as contentContainer. Any missing required view
 * stops bind with a NullPointerException naming its ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.ViewIds;
import app.resources7.LayoutIds;
import androidx.viewbinding.ViewBindings;

/**
 * Generated ViewBinding for editor_rotate_fragment.xml
 */
public final class RotateFragmentBinding {
    /**
     * The root cast to LinearLayout. bind passes this same object as contentContainer.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageButton flipHorizontalButton;
    @NonNull
    public final ImageButton flipVerticalButton;
    /**
     * A nested binding over the tortaRelFragmentControl child. Its apply and cancel buttons are
     * reached through it, not through fields of this class.
     */
    @NonNull
    public final ScreenActionsBinding screenActions;
    @NonNull
    public final ImageButton rotateButton;
    /**
     * When built by bind, this is the same view as rootView, so neither field is a child of the
     * other.
     */
    @NonNull
    public final LinearLayout contentContainer;
    /**
     * Found by ViewIds.imgRotateButtonsContainer and must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rotateButtonsContainer;
    @NonNull
    public final LinearLayout settingsContainer;

    /**
     * Stores the arguments without checks. Only bind makes rootView and contentContainer the same
     * view, so a direct caller could pass two different ones.
     */
    public RotateFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton flipHorizontalButton,
                                 @NonNull ImageButton flipVerticalButton, @NonNull ScreenActionsBinding screenActions,
                                 @NonNull ImageButton rotateButton, @NonNull LinearLayout contentContainer,
                                 @NonNull LinearLayout rotateButtonsContainer,
                                 @NonNull LinearLayout settingsContainer) {
        this.rootView = rootView;
        this.flipHorizontalButton = flipHorizontalButton;
        this.flipVerticalButton = flipVerticalButton;
        this.screenActions = screenActions;
        this.rotateButton = rotateButton;
        this.contentContainer = contentContainer;
        this.rotateButtonsContainer = rotateButtonsContainer;
        this.settingsContainer = settingsContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the rotate fragment layout
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup parent
     * @param attachToParent boolean
     * @return RotateFragmentBinding
     */
    @NonNull
    public static RotateFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root reaches bind. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(LayoutIds.editor_rotate_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind to existing view hierarchy
     *
     * @param rootView View root
     * @return RotateFragmentBinding
     */
    @NonNull
    public static RotateFragmentBinding bind(@NonNull View rootView) {
        int viewId;

        // The lookup order is: flip horizontal, flip vertical, action bar, rotate, buttons
        // container, settings container. The first missing ID in that order is the one reported.
        viewId = ViewIds.tortaRelFlipHorizontalButton;
        ImageButton flipHorizontalButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (flipHorizontalButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Found by ViewIds.tortaRelFlipVerticalButton, right after the horizontal flip button.
        viewId = ViewIds.tortaRelFlipVerticalButton;
        ImageButton flipVerticalButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (flipVerticalButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Found as a plain View and checked here, so if it is absent the exception names this ID
        // before ScreenActionsBinding runs.
        viewId = ViewIds.tortaRelFragmentControl;
        View screenActionsView = ViewBindings.findChildViewById(rootView, viewId);
        if (screenActionsView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }
        // The delegated bind casts this child to RelativeLayout and requires screen_action_apply
        // and screen_action_cancel inside it. Any failure there propagates out of this bind.
        ScreenActionsBinding screenActions = ScreenActionsBinding.bind(screenActionsView);

        // The rotate button is looked up after the nested action bar, so an action bar failure
        // hides a missing rotate button.
        viewId = ViewIds.tortaRelRotateButton;
        ImageButton rotateButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (rotateButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The root layout doubles as the content container
        LinearLayout contentContainer = (LinearLayout) rootView;

        // Found by ViewIds.imgRotateButtonsContainer.
        viewId = ViewIds.imgRotateButtonsContainer;
        LinearLayout rotateButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (rotateButtonsContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Found by video_effects_settings_container, an ID also bound by the adjust and effects
        // bindings.
        viewId = ViewIds.video_effects_settings_container;
        LinearLayout settingsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (settingsContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // contentContainer is passed twice, as the root and as contentContainer, so getRoot and
        // the contentContainer field return one view.
        return new RotateFragmentBinding(contentContainer, flipHorizontalButton, flipVerticalButton,
                screenActions, rotateButton, contentContainer, rotateButtonsContainer,
                settingsContainer);
    }
}
