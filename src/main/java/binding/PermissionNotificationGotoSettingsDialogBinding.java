/*
 * Wraps a dialog layout with a dismiss text view and a settings frame, both required. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up the two
 * children and constructs the binding only if both exist.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PermissionNotificationGotoSettingsDialogBinding {
    @NonNull
    public final TextView dismissButton;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout settingsButton;

    public PermissionNotificationGotoSettingsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dismissButton, @NonNull FrameLayout settingsButton) {
        this.rootView = rootView;
        this.dismissButton = dismissButton;
        this.settingsButton = settingsButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and no container layout params apply.
     */
    @NonNull
    public static PermissionNotificationGotoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionNotificationGotoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; a true attachToParent adds the root via addView
        // and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.permission_request_dialog_notification_goto_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionNotificationGotoSettingsDialogBinding bind(@NonNull View rootView) {
        // The dismiss button is checked first. If it is missing, id still holds its value and the
        // exception names it, even when the settings button is also absent.
        int id = ViewIds.permission_dialog_dismiss_button;
        TextView dismissButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dismissButton != null) {
            id = ViewIds.permission_rationale_settings_button;
            FrameLayout settingsButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (settingsButton != null) {
                // The LinearLayout cast runs only after both lookups pass.
                return new PermissionNotificationGotoSettingsDialogBinding((LinearLayout) rootView, dismissButton, settingsButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
