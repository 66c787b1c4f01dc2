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
 * View binding for the rationale dialog that links to settings; the settings button is the only
 * required child.
 */
public final class PermissionRequestRationaleGotoSettingsDialogBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout settingsButton;

    public PermissionRequestRationaleGotoSettingsDialogBinding(@NonNull LinearLayout rootView2, @NonNull FrameLayout settingsButton2) {
        this.rootView = rootView2;
        this.settingsButton = settingsButton2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PermissionRequestRationaleGotoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionRequestRationaleGotoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand below; a null parent with attachToParent true
        // throws.
        View root = inflater.inflate(LayoutIds.permission_request_rationale_goto_settings_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionRequestRationaleGotoSettingsDialogBinding bind(@NonNull View rootView2) {
        // Uses the same settings button ID as the notification settings dialog.
        int id = ViewIds.permission_rationale_settings_button;
        FrameLayout settingsButton2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
        if (settingsButton2 != null) {
            // Throws ClassCastException if the root is not a LinearLayout.
            return new PermissionRequestRationaleGotoSettingsDialogBinding((LinearLayout) rootView2, settingsButton2);
        }
        // Reached only when the settings button is missing; the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
