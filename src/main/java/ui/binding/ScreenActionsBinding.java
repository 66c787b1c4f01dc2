/*
 * Binds an action bar whose root is a RelativeLayout holding an apply and a cancel image button.
 * There is only bind and no inflate, so a caller such as RotateFragmentBinding passes in a child
 * it has already found. The root is stored twice, as rootView and as container.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the screen actions bar.
 */
public final class ScreenActionsBinding {
    /**
     * The same object as container when built by bind.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout container;
    /**
     * Found by ViewIds.screen_action_apply inside the given root.
     */
    @NonNull
    public final ImageButton applyButton;
    @NonNull
    public final ImageButton cancelButton;

    /**
     * Stores the arguments as given. Only bind guarantees that rootView and container are one
     * view.
     */
    public ScreenActionsBinding(@NonNull RelativeLayout rootView,
                                @NonNull RelativeLayout container,
                                @NonNull ImageButton applyButton,
                                @NonNull ImageButton cancelButton) {
        this.rootView = rootView;
        this.container = container;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static ScreenActionsBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException even when both buttons exist.
        RelativeLayout container = (RelativeLayout) rootView;

        int viewId;
        // Apply is checked before cancel. If both are absent, only screen_action_apply is named in
        // the exception.
        viewId = ViewIds.screen_action_apply;
        ImageButton applyButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (applyButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.screen_action_cancel;
        ImageButton cancelButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // container fills both the rootView and container slots.
        return new ScreenActionsBinding(container, container, applyButton, cancelButton);
    }
}
