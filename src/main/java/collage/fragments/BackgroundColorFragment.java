/*
 * Shows a color picker that sets the collage background as the user scrolls through colors, with
 * cancel and apply buttons that pass the outcome to the editor. The hosting activity must be a
 * ControllerHolder. Its controller receives every color change at once, so apply and cancel only
 * settle changes that are already shown. The view is inflated first, the picker is wired in
 * onActivityCreated, and the buttons are wired in onStart.
 */
package collage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.gui.colorpicker.ColorPickerScrollView;

import app.collage.CollageEditorContract;
import app.resources15.ControllerHolder;
import app.resources15.LayoutIds;
import app.resources15.ResourceIds;

public class BackgroundColorFragment extends Fragment {
	public View rootView;

	public CollageEditorContract editor;

	public static BackgroundColorFragment newInstance() {
		BackgroundColorFragment f = new BackgroundColorFragment();
		return f;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Stops with an exception when the host cannot supply the editor, because every handler
		// below calls into it.
		if (!(getActivity() instanceof ControllerHolder)) throw new RuntimeException(getActivity().toString()
				+ " must implement ICollageManager");
		editor = ((ControllerHolder)getActivity()).getController();

		// Runs here because the picker listener uses editor, which is only set just above;
		// rootView exists by now because onCreateView runs earlier in the fragment lifecycle.
		setupColorPicker();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return rootView = inflater.inflate(LayoutIds.clg_fragment_background_color, container, false);
	}

	@Override
	public void onStart() {
		super.onStart();

		ImageButton btn;

		btn = (ImageButton) rootView.findViewById(ResourceIds.collage_fragment_control_cancel);
		// A layout without this button is tolerated; the click is simply not wired.
		if (btn != null) {
			btn.setOnClickListener(this::onCancelClicked);
		}

		btn = (ImageButton)rootView.findViewById(ResourceIds.collage_fragment_control_apply);
		if (btn != null) {
			btn.setOnClickListener(this::onApplyClicked);
		}
	}

	private void onCancelClicked(View v) {
		cancel();
	}
	
	private void onApplyClicked(View v) {
		apply();
	}
	
	private void onColorChanged(int color) {
		editor.setBackgroundColor(color);
	}
	
	public final void apply() {
		editor.applyFragmentActions();
	}
	
	public final void cancel() {
		editor.cancelFragmentActions();
	}
	
	public final void setupColorPicker() {
		ColorPickerScrollView picker = (ColorPickerScrollView) rootView.findViewById(ResourceIds.collage_color_picker);
		picker.setColorSelectionListener(this::onColorChanged);
	}
}
