/*
 * Wraps a dialog layout whose only required child is a settings button frame. inflate builds the
 * tree from the layout resource and hands its root to bind. bind looks up the settings button and
 * builds the binding, or throws naming the missing id when it is absent.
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

public final class PermissionRequestRationaleGotoSettingsDialogBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout settingsButton;

    public PermissionRequestRationaleGotoSettingsDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout settingsButton) {
        this.rootView = rootView;
        this.settingsButton = settingsButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates unattached and without parent layout params.
     */
    @NonNull
    public static PermissionRequestRationaleGotoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionRequestRationaleGotoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens afterwards through addView, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.permission_request_rationale_goto_settings_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionRequestRationaleGotoSettingsDialogBinding bind(@NonNull View rootView) {
        // Uses the same settings button id as the notification go-to-settings dialog binding, here
        // as the only lookup.
        int id = ViewIds.permission_rationale_settings_button;
        FrameLayout settingsButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (settingsButton != null) {
            return new PermissionRequestRationaleGotoSettingsDialogBinding((LinearLayout) rootView, settingsButton);
        }
        // The message joins the fixed prefix with the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
