/*
 * Asks whether to delete the original video and passes the answer to the hosting activity, which
 * must implement ConfirmationDialogListener. Yes, No and cancel each go through a small static
 * listener that holds the fragment. These listeners call host() at the moment of the click, so
 * they reach whatever activity the fragment is attached to then.
 */
package com.melletro.gui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.melletro.R;
import com.melletro.gui.dialogs.ConfirmationDialogListener;

public class ConfirmationDialog extends DialogFragment {

	@Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.ic_delete)
                .setTitle(getActivity().getText(R.string.DELETE_ORIGINAL_VIDEO) + " ?")
                .setPositiveButton(android.R.string.yes, new ConfirmOkListener(this))
                .setNegativeButton(android.R.string.no, new ConfirmNoListener(this))
                .setOnCancelListener( new ConfirmCancelListener(this)
                )
                .create();
    }

    @Override
    public void onCancel(DialogInterface d) {
        super.onCancel(d);
        // Forwards cancellation to the host from the fragment's own cancel callback, after the
        // superclass handling.
        new ConfirmCancelListener(this).onCancel(d);
    }

    public final void showDialog( FragmentActivity a ) {

        a.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        this.show(a.getSupportFragmentManager(), "ConfirmationDialog");
    }

    private static ConfirmationDialogListener host(DialogFragment dialog) {
        // Throws ClassCastException when the attached activity does not implement
        // ConfirmationDialogListener; the activity is fetched anew on every call.
        return (ConfirmationDialogListener) dialog.getActivity();
    }

    /**
     * A static nested class keeps only the explicit fragment reference, so the listener carries no
     * hidden reference to an outer instance.
     */
    private static class ConfirmOkListener implements DialogInterface.OnClickListener {
        private final DialogFragment dialog;
        ConfirmOkListener(DialogFragment dialog) { this.dialog = dialog; }
        @Override
        public void onClick(DialogInterface d, int which) { host(dialog).onPositiveButtonClicked(); }
    }

    private static class ConfirmNoListener implements DialogInterface.OnClickListener {
        private final DialogFragment dialog;
        ConfirmNoListener(DialogFragment dialog) { this.dialog = dialog; }
        @Override
        public void onClick(DialogInterface d, int which) { host(dialog).onNegativeButtonClicked(); }
    }

    private static class ConfirmCancelListener implements DialogInterface.OnCancelListener {
        private final DialogFragment dialog;
        ConfirmCancelListener(DialogFragment dialog) { this.dialog = dialog; }
        @Override
        public void onCancel(DialogInterface d) { host(dialog).onConfirmationDialogCanceled(); }
    }
}
