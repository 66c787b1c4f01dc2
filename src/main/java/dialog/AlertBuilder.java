package dialog;

import android.content.Context;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's alert dialog builder: Material Components' builder, with the resource-id setters the
 * callers use under their own names (withTitle/setTitleRes, withIcon, withMessage).
 */
public class AlertBuilder extends MaterialAlertDialogBuilder {

    public AlertBuilder(Context context) {
        super(context);
    }

    public AlertBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AlertBuilder withTitle(int titleId) {
        // setTitle returns the Material builder type. Returning this keeps chained calls typed as
        // AlertBuilder.
        setTitle(titleId);
        return this;
    }

    /**
     * Same as withTitle, kept under a second name.
     */
    public AlertBuilder setTitleRes(int titleId) {
        return withTitle(titleId);
    }

    public AlertBuilder withIcon(int iconId) {
        setIcon(iconId);
        return this;
    }

    public AlertBuilder withMessage(int messageId) {
        setMessage(messageId);
        return this;
    }

    /**
     * Narrows the return type, so setView can sit mid-chain before AlertBuilder's own setters.
     */
    @Override
    public AlertBuilder setView(View view) {
        super.setView(view);
        return this;
    }
}
