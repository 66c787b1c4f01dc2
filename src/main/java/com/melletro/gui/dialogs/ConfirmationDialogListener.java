package com.melletro.gui.dialogs;

/**
 * What the host activity of the delete-original confirmation (com.melletro.gui.ConfirmationDialog)
 * hears: yes, no, or the dialog canceled.
 */
public interface ConfirmationDialogListener
{
	void onPositiveButtonClicked();

	void onNegativeButtonClicked();

	/**
	 * Separate from the negative button: the dialog was left without a choice.
	 */
	void onConfirmationDialogCanceled();
}
