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

/**
 * View binding for the media permission request dialog; the OK button is the only required child.
 */
public final class PermissionRequestMediaDialogBinding {
    @NonNull
    public final FrameLayout okButton;

    @NonNull
    public final LinearLayout rootView;

    public PermissionRequestMediaDialogBinding(@NonNull LinearLayout rootView2, @NonNull FrameLayout okButton2) {
        this.rootView = rootView2;
        this.okButton = okButton2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PermissionRequestMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionRequestMediaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand below; a null parent with attachToParent true
        // throws.
        View root = inflater.inflate(LayoutIds.permission_request_dialog_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionRequestMediaDialogBinding bind(@NonNull View rootView2) {
        int id = ViewIds.permission_request_ok_button;
        FrameLayout okButton2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
        if (okButton2 != null) {
            // Throws ClassCastException if the root is not a LinearLayout.
            return new PermissionRequestMediaDialogBinding((LinearLayout) rootView2, okButton2);
        }
        // Reached only when the OK button is missing; the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
