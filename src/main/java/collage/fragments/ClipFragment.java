/*
 * Edits the clip applied to the collage with several controls: a horizontal list of every shape id
 * from ShapePaths, a transparency check box that only works while a clip is enabled, a color
 * picker for the clip background, and seek bars for frame size, border size and zoom. Each control
 * writes straight into the PieceSettings taken from the editor as soon as it changes; border size
 * goes to the editor itself. Apply and cancel only call the editor's matching action. Three
 * buttons switch which of the shape list, the seek bar panel and the color picker is visible under
 * a shared title.
 */
package collage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gui.colorpicker.ColorPickerScrollView;

import app.collage.CollageEditorContract;
import app.collage.PieceSettings;
import app.collage2.ShapePaths;
import app.resources15.ControllerHolder;
import app.resources15.LayoutIds;
import app.resources15.ResourceIds;
import app.resources15.StringResourceIds;

public class ClipFragment extends Fragment {
	public View rootView;

	public CollageEditorContract editor;

	/**
	 * Fetched once from editor.getSettings() in onActivityCreated; every control below writes into
	 * this same instance.
	 */
	public PieceSettings clipEditor;

	public ClipAdapter adapter;

	public CheckBox transparencyCheck;
	public ColorPickerScrollView colorPicker;

	public static ClipFragment newInstance() {
		ClipFragment f = new ClipFragment();
		return f;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (!(getActivity() instanceof ControllerHolder)) throw new RuntimeException(getActivity().toString()
				+ " must implement ICollageManager");

		editor = ((ControllerHolder) getActivity()).getController();
		clipEditor = editor.getSettings();
		// setupViews creates the adapter, so it must run before setupAdapterListener, which would
		// otherwise dereference a null adapter.
		setupViews();

		setupAdapterListener();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return rootView = inflater.inflate(LayoutIds.clg_fragment_clip, container, false);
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

	/**
	 * Shows the shape list: callers pass the seek bar panel as prev and the shape list container
	 * as next, and the color picker is hidden as well.
	 */
	private void showLayoutMenu(ViewGroup prev, ViewGroup next, TextView menuTitle, View clickedBtn) {
		prev.setVisibility(View.GONE);
		colorPicker.setVisibility(View.GONE);
		next.setVisibility(View.VISIBLE);
		menuTitle.setText(getText(StringResourceIds.SELECT_SHAPE));
	}

	/**
	 * Hides both containers, whichever order they arrive in, and leaves only the color picker
	 * visible.
	 */
	private void showColorMenu(ViewGroup prev, ViewGroup next, TextView menuTitle, View clickedBtn) {
		prev.setVisibility(View.GONE);
		next.setVisibility(View.GONE);
		colorPicker.setVisibility(View.VISIBLE);
		menuTitle.setText(getText(StringResourceIds.BORDER_COLOR));
	}

	/**
	 * Called with the containers in the opposite order from the other two, so here the shape list
	 * is hidden and the seek bar panel is shown.
	 */
	private void showSizeMenu(ViewGroup prev, ViewGroup next, TextView menuTitle, View clickedBtn) {
		colorPicker.setVisibility(View.GONE);
		prev.setVisibility(View.GONE);
		next.setVisibility(View.VISIBLE);
		menuTitle.setText(getText(StringResourceIds.BORDER_SIZE));
	}

	private void onCancelClicked(View v) {
		cancel();
	}

	private void onApplyClicked(View v) {
		apply();
	}
	
	/**
	 * The value is the id reported by ClipAdapter despite the parameter name. After the offset is
	 * set, the check box follows isClipEnabled. setChecked(false) fires the listener only when the
	 * box was checked, so setTransparency(false) is also called directly to clear the setting in
	 * every case.
	 */
	private void onClipSelected(int position) {
		clipEditor.setClipOffset(position);
		if (clipEditor.isClipEnabled()) {
			transparencyCheck.setClickable(true);
			transparencyCheck.setAlpha(1f);
		} else {
			transparencyCheck.setClickable(false);
			transparencyCheck.setAlpha(0.5f);
			transparencyCheck.setChecked(false);
			clipEditor.setTransparency(false);
		}
	}

	public final void apply() {
		editor.applyFragmentActions();
	}

	public final void cancel() {
		editor.cancelFragmentActions();
	}

	public final void setupAdapterListener() {
		adapter.setOnClipClickListener(this::onClipSelected);
	}

	public final void setupViews() {
		transparencyCheck = (CheckBox) rootView.findViewById(ResourceIds.clg_clip_transparency_check_box);
		// Half alpha with clicks disabled marks the box as unavailable while no clip is enabled.
		if (!clipEditor.isClipEnabled()) {
			transparencyCheck.setClickable(false);
			transparencyCheck.setAlpha(0.5f);
		}
		// The saved state is applied before the listener is attached, so this initial value is not
		// written back into the settings.
		transparencyCheck.setChecked(clipEditor.isTransparent());
		transparencyCheck.setOnCheckedChangeListener(this::setTransparency);

		RecyclerView list = (RecyclerView) rootView.findViewById(ResourceIds.puzzle_list);
		list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
		list.setHasFixedSize(true);

		
		adapter = new ClipAdapter();
		list.setAdapter(adapter);
		adapter.setItems(ShapePaths.allShapeIds());

		colorPicker = (ColorPickerScrollView) rootView.findViewById(ResourceIds.clgClipColorPicker);
		colorPicker.setColorSelectionListener(this::onClipColorChanged);
		final SeekBar frameSizeBar = (SeekBar) rootView.findViewById(ResourceIds.clgFrameSizeProgress);
		// This seek bar starts from the frame size it sets on change.
		frameSizeBar.setProgress(clipEditor.getFrameSize());
		frameSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Every progress change, whether from code or from touch, is written straight into
				// the settings.
				getClipEditor(ClipFragment.this).setFrameSize(progress);
			}
		});
		
		final SeekBar borderSizeBar = (SeekBar) rootView.findViewById(ResourceIds.clgLineSizeProgress);
		// Border size is truncated for the bar, so 4.8 shows as 4; nothing is written back until
		// the bar moves.
		borderSizeBar.setProgress((int) editor.getBorderSize());
		borderSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				getEditor().setBorderSize(progress);
			}
		});
		
		final SeekBar scaleSizeBar = (SeekBar) rootView.findViewById(ResourceIds.clgZoomProgress);
		// Zoom maps scale onto the bar's range: with a max of 100, a scale of 0.25 gives progress
		// 25, and the listener divides back, so moving to 50 stores 0.5. SeekBar clamps progress
		// to its range, so a scale above 1 shows as a full bar.
		scaleSizeBar.setProgress((int) ((float) scaleSizeBar.getMax() * clipEditor.getScale()));
		scaleSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				getEditor().getSettings().setScale((float) progress / (float)scaleSizeBar.getMax());
			}
		});

		// Both containers are looked up once and captured by the three button lambdas below.
		ViewGroup layoutContaier = (ViewGroup) rootView.findViewById(ResourceIds.clgLayoutContaier);
		ViewGroup progressContaier = (ViewGroup) rootView.findViewById(ResourceIds.clgProgressContaier);

		TextView menuTitle = (TextView) rootView.findViewById(ResourceIds.clg_clip_menu_title);
		
		View layoutBtn = rootView.findViewById(ResourceIds.clgClipLayoutButton);
		layoutBtn.setOnClickListener(v -> showLayoutMenu(progressContaier, layoutContaier, menuTitle, v));

		View colorBtn = rootView.findViewById(ResourceIds.clgClipColorButton);
		colorBtn.setOnClickListener(v -> showColorMenu(progressContaier, layoutContaier, menuTitle, v));

		View sizeBtn = rootView.findViewById(ResourceIds.clgClipSizeButton);
		sizeBtn.setOnClickListener(v -> showSizeMenu(layoutContaier, progressContaier, menuTitle, v));
	}

	/**
	 * Static accessor the frame size listener uses to reach clipEditor from its anonymous class.
	 */
	static PieceSettings getClipEditor(ClipFragment clipFragment) {
		return clipFragment.clipEditor;
	}

	private void setTransparency(CompoundButton btn_clg, boolean isChecked) {
		clipEditor.setTransparency(isChecked);
	}

	private CollageEditorContract getEditor() {
		return editor;
	}

	private void onClipColorChanged(int color) {
		clipEditor.setClipBackground(color);
	}
}
