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

/**
 * View binding for the dialog that sends the user to notification settings; both buttons are
 * required.
 */
public final class PermissionNotificationGotoSettingsDialogBinding {
    /**
     * A TextView, not a Button, acts as the dismiss control.
     */
    @NonNull
    public final TextView dismissButton;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout settingsButton;

    public PermissionNotificationGotoSettingsDialogBinding(@NonNull LinearLayout rootView2, @NonNull TextView dismissButton2, @NonNull FrameLayout settingsButton2) {
        this.rootView = rootView2;
        this.dismissButton = dismissButton2;
        this.settingsButton = settingsButton2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PermissionNotificationGotoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionNotificationGotoSettingsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand below; a null parent with attachToParent true
        // throws.
        View root = inflater.inflate(LayoutIds.permission_request_dialog_notification_goto_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionNotificationGotoSettingsDialogBinding bind(@NonNull View rootView2) {
        // id is reassigned before the second lookup, so the exception names whichever button is
        // missing first.
        int id = ViewIds.permission_dialog_dismiss_button;
        TextView dismissButton2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (dismissButton2 != null) {
            id = ViewIds.permission_rationale_settings_button;
            FrameLayout settingsButton2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
            if (settingsButton2 != null) {
                // Throws ClassCastException if the root is not a LinearLayout.
                return new PermissionNotificationGotoSettingsDialogBinding((LinearLayout) rootView2, dismissButton2, settingsButton2);
            }
        }
        // Reached when either lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
