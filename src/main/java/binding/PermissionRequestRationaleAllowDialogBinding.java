/*
 * Wraps a dialog layout that must contain an allow button frame under a LinearLayout root. inflate
 * inflates the layout resource and passes the root to bind. bind finds the allow button and
 * constructs the binding, throwing with the id's resource name if the button is not there.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PermissionRequestRationaleAllowDialogBinding {
    @NonNull
    public final FrameLayout allowButton;

    @NonNull
    public final LinearLayout rootView;

    public PermissionRequestRationaleAllowDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout allowButton) {
        this.rootView = rootView;
        this.allowButton = allowButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching.
     */
    @NonNull
    public static PermissionRequestRationaleAllowDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionRequestRationaleAllowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If requested, the root is attached by addView after inflation, which needs parent to be
        // non-null.
        View root = inflater.inflate(LayoutIds.permission_request_rationale_allow_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionRequestRationaleAllowDialogBinding bind(@NonNull View rootView) {
        int id = ViewIds.permission_rationale_allow_button;
        FrameLayout allowButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (allowButton != null) {
            // This cast is reached only after the allow button lookup succeeds, so a root of the
            // wrong type gives ClassCastException rather than the missing-view exception.
            return new PermissionRequestRationaleAllowDialogBinding((LinearLayout) rootView, allowButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
