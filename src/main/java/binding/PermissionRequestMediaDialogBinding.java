/*
 * Wraps a dialog layout whose one required child is an ok button frame. Either inflate it from the
 * layout resource, which ends in bind, or call bind on an existing root. The binding exists only
 * if the button is found.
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

public final class PermissionRequestMediaDialogBinding {
    @NonNull
    public final FrameLayout okButton;

    @NonNull
    public final LinearLayout rootView;

    public PermissionRequestMediaDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout okButton) {
        this.rootView = rootView;
        this.okButton = okButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with a null parent and attachToParent false.
     */
    @NonNull
    public static PermissionRequestMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionRequestMediaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // addView below requires a parent when attachToParent is true; the inflater itself uses
        // parent, if given, only for layout params.
        View root = inflater.inflate(LayoutIds.permission_request_dialog_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionRequestMediaDialogBinding bind(@NonNull View rootView) {
        // findChildViewById searches rootView's children, so a root that itself carries this id
        // does not count as the button.
        int id = ViewIds.permission_request_ok_button;
        FrameLayout okButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (okButton != null) {
            return new PermissionRequestMediaDialogBinding((LinearLayout) rootView, okButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
