/*
 * Adjusts the collage border size with one seek bar limited to 0 to 30, writing each step to the
 * editor at once. The cancel and apply buttons only call the editor's matching actions. The editor
 * comes from the ControllerHolder activity in onActivityCreated, which then builds the seek bar;
 * the buttons are wired in onStart.
 */
package collage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.collage.CollageEditorContract;
import app.resources15.ControllerHolder;
import app.resources15.LayoutIds;
import app.resources15.ResourceIds;

public class ScrollFragment extends Fragment {
	public View rootView;

	public CollageEditorContract editor;

	public static ScrollFragment newInstance() {
		ScrollFragment f = new ScrollFragment();
		return f;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Fails immediately when the host cannot provide the editor the seek bar and buttons rely
		// on.
		if (!(getActivity() instanceof ControllerHolder)) throw new RuntimeException(getActivity().toString()
				+ " must implement ICollageManager");
		editor = ((ControllerHolder)getActivity()).getController();

		setupSeekBar();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return rootView = inflater.inflate(LayoutIds.clg_fragment_scroll, container, false);
	}

	@Override
	public void onStart() {
		super.onStart();

		ImageButton btn;

		btn = (ImageButton) rootView.findViewById(ResourceIds.collage_fragment_control_cancel);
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

	public final void apply() {
		editor.applyFragmentActions();
	}

	public final void cancel() {
		editor.cancelFragmentActions();
	}

	public final void setupSeekBar() {
		SeekBar seekbar = (SeekBar) rootView.findViewById(ResourceIds.collage_scroll_progress);
		// Progress is set before the max: a border of 12.7 shows as 12. A value above 30 is first
		// set against the layout's max, then pulled down to 30, because setMax clamps the current
		// progress.
		seekbar.setProgress((int) editor.getBorderSize());
		seekbar.setMax(30);
		// The listener is attached last, so neither the initial progress nor the clamp reaches the
		// editor; after that every change, from code or touch, writes through.
		seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				getEditor().setBorderSize(progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
	}

	/**
	 * Package-private accessor the anonymous listener uses to reach editor.
	 */
	CollageEditorContract getEditor() {
		return editor;
	}
}
