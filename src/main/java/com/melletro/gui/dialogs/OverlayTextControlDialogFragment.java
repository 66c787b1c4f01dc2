/*
 * Lets the user edit overlay text for a video (its string, size, color and font) in an AlertDialog
 * whose working values live in the shared TextManager. onCreateDialog inflates the controls and
 * wires each one to a listener class that receives this fragment. onStart registers the fragment
 * with TextManager, loads the current text and size into the controls and keeps a copy of the
 * shared TextData; onDismiss unregisters it. textDataUpdated refreshes the color button and the
 * typeface of the text field whenever the manager reports a change. showColorPicker opens a picker
 * seeded with the shared color, and its OK and cancel listeners also get this fragment.
 */
package com.melletro.gui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import com.melletro.R;
import com.melletro.gui.colorpicker.ColorPickerDialog;
import com.melletro.text.TextData;
import com.melletro.text.TextDataListener;
import com.melletro.text.TextManager;
import com.melletro.util.AppLog;

/**
 * this dialog is shown to user when he wants to add text on video. A dialog
 * which contains a text box, text size seek bar, font chooser, color chooser
 * and buttons like apply and cancel is shown.
 * 
 */
public class OverlayTextControlDialogFragment extends DialogFragment
  implements TextDataListener {

	private EditText textEdit = null;
	private SeekBar seekBar = null;
	/**
	 * A snapshot of the shared data taken in onStart. Unlike the view fields, it is
	 * package-visible.
	 */
	TextData textData = null;
	private Button colorButton = null;
	private Button fontButton = null;

	public OverlayTextControlDialogFragment() {
	}

	/*
	 * @see
	 * com.melletro.text.TextDataListener#textDataUpdated(com.melletro.text.TextData)
	 */
	@Override
	public final void textDataUpdated(TextData data) {
		AppLog.debug("OverlayTextControlDialogFragment.textDataUpdated");
		// Uses views that onCreateDialog created; notifications can only arrive after onStart has
		// registered this fragment, which is later in the lifecycle.
		colorButton.setBackgroundColor(data.color);
		textEdit.setTypeface(data.typeface);
	}

	/*
	 * @see
	 * androidx.fragment.app.DialogFragment#onDismiss(android.content.DialogInterface
	 * )
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		// Unregisters before the default dismiss handling so the manager no longer calls into this
		// fragment.
		TextManager.getInstance().removeListener(this);
		super.onDismiss(dialog);
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onStart()
	 */
	@Override
	public void onStart() {
		AppLog.info("OverlayTextControlDialogFragment.onStart");
		TextManager.getInstance().addListener(this);
		// The null checks cover an onStart that runs before the views exist.
		if (this.textEdit != null) {
			this.textEdit.setText(TextManager.getInstance().getTextData().text);
		}
		if (this.seekBar != null) {
			// The stored size is used directly as the seek bar progress, and SeekBar clamps values
			// that fall outside its range.
			this.seekBar.setProgress(TextManager.getInstance().getTextData().size);
		}

		// Taken on every start, so it reflects the shared data as it is when the dialog becomes
		// visible.
		this.textData = TextManager.getInstance().getTextData().copy();
		super.onStart();
	}

	/**
	 * use this function to get the instance of this dialog
	 * @return OverlayTextControlDialogFragment object
	 */
	public static OverlayTextControlDialogFragment newInstance() {
		final OverlayTextControlDialogFragment f = new OverlayTextControlDialogFragment();
		return f;
	}

	/**
	 * Shows the dialog for user to add text
	 */
	public final void showDialog(AppCompatActivity activity) {
		// Uses the asynchronous popBackStack, so the pop is only queued when show runs, unlike the
		// immediate pops in the sibling dialogs.
		activity.getSupportFragmentManager().popBackStack(null,
		  FragmentManager.POP_BACK_STACK_INCLUSIVE);
		show(activity.getSupportFragmentManager(), "OverlayTextControlDialog");
	}

	/*
	 * @see
	 * androidx.fragment.app.DialogFragment#onCreateDialog(android.os.Bundle)
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		final View ll = this.getActivity().getLayoutInflater().inflate(
		  R.layout.overlay_text_control_dialog, null);

		this.seekBar = (SeekBar) ll.findViewById(R.id.text_size_seekbar);

		this.textEdit = (EditText) ll.findViewById(R.id.video_added_text);
		this.colorButton = (Button) ll.findViewById(R.id.colorButton);
		// The button starts with the shared color. Later changes arrive through textDataUpdated.
		this.colorButton.setBackgroundColor(TextManager.getInstance().getTextData().color);
		this.fontButton = (Button) ll.findViewById(R.id.fontButton);
		// Font, text, color and size controls each get their own listener class, all holding this
		// fragment.
		this.fontButton.setOnClickListener(new FontButtonClickListener(this));

		this.textEdit.addTextChangedListener(new OverlayTextWatcher(this));
		this.colorButton.setOnClickListener(new ColorButtonClickListener(this));
		this.seekBar.setOnSeekBarChangeListener(new TextSizeChangeListener(this));
		// Apply and cancel are routed to separate listener classes instead of being handled
		// inline.
		final Dialog dialog = new AlertDialog.Builder(this.getActivity())
		  .setTitle(R.string.TEXT).setView(ll)
		  .setPositiveButton(R.string.APPLY, new ApplyTextListener(this))
		  .setNegativeButton(R.string.CANCEL, new CancelTextListener(this)).create();

		return dialog;
	}

	/**
	 * Opens a color picker initialised with the current text color.
	 */
	static void showColorPicker(OverlayTextControlDialogFragment fragment) {
		// The picker opens on the color currently stored in TextManager, not on the fragment's own
		// snapshot.
		ColorPickerDialog picker = new ColorPickerDialog(fragment.getActivity(),
		  TextManager.getInstance().getTextData().color);
		picker.initialize();
		picker.setTitle("Pick a Color!");
		// OK gets both the fragment and the picker, so its listener can read the chosen color from
		// the picker.
		picker.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(android.R.string.ok),
		  new ColorPickerOkListener(fragment, picker));
		picker.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(android.R.string.cancel),
		  new ColorPickerCancelListener(fragment));
		picker.show();
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onStop()
	 */
	@Override
	public void onStop() {
		AppLog.info("OverlayTextControlDialogFragment.onStop");
		super.onStop();
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onDestroy()
	 */
	@Override
	public void onDestroy() {
		AppLog.info("OverlayTextControlDialogFragment.onDestroy");
		super.onDestroy();
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onPause()
	 */
	@Override
	public void onPause() {
		AppLog.info("OverlayTextControlDialogFragment.onPause");
		super.onPause();
	}

	/*
	 * @see androidx.fragment.app.DialogFragment#onResume()
	 */
	@Override
	public void onResume() {
		AppLog.info("OverlayTextControlDialogFragment.onResume");
		super.onResume();
	}
}
