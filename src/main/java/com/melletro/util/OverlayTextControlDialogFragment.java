/*
 * Shows a dialog for editing an overlay's text, text size and color, reading and writing the
 * current style held by the shared OverlayManager singleton. onCreateDialog inflates the layout,
 * wires the text field, seek bar and swatches to listener objects that receive this fragment, and
 * builds a swatch row from the fixed palette. onStart then fills the controls from the manager's
 * style, marks the matching swatch and stores a copy in currentStyle. Because updateColorSelection
 * uses colorContainer without a null check, it depends on onCreateDialog running first. Dismissing
 * the dialog clears the manager's listener.
 */
package com.melletro.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.melletro.R;

public class OverlayTextControlDialogFragment extends DialogFragment {
	
	/**
	 * Sixteen fixed colors, one swatch each; each int value also becomes its swatch's tag so
	 * updateColorSelection can match it against the style's color by plain equality.
	 */
	private static int[] colorPalette = {
		Color.rgb(0, 0, 0),
		Color.rgb(255, 255, 255),
		Color.rgb(255, 0, 0),
		Color.rgb(0, 255, 0),
		Color.rgb(0, 0, 255),
		Color.rgb(255, 255, 0),
		Color.rgb(0, 255, 255),
		Color.rgb(255, 0, 255),
		Color.rgb(192, 192, 192),
		Color.rgb(128, 128, 128),
		Color.rgb(128, 0, 0),
		Color.rgb(128, 128, 0),
		Color.rgb(0, 128, 0),
		Color.rgb(128, 0, 128),
		Color.rgb(0, 128, 128),
		Color.rgb(0, 0, 128)
	};
	
	/**
	 * Assigned in onCreateDialog and null before it, which is why onStart checks the first two.
	 */
	private EditText videoTextInput = null;
	private SeekBar textSizeSeekBar = null;
	private LinearLayout colorContainer = null;
	
	/**
	 * Replaced on every onStart, so it reflects the style as it was when the dialog last became
	 * visible.
	 */
	OverlayTextStyle currentStyle = null;
	
	
	@Override
	public void onStart() {
		DebugLog.info("OverlayTextControlDialogFragment.onStart");
		if(this.videoTextInput != null) {
			// Controls are refreshed from the manager on every start, not only the first, so
			// returning to the dialog shows the style as it is now.
			this.videoTextInput.setText(OverlayManager.getInstance().getCurrentStyle().text);
		}
		if(this.textSizeSeekBar != null) {
			// SeekBar clamps progress to its 0..max range, so a larger text size shows as the
			// maximum.
			this.textSizeSeekBar.setProgress(OverlayManager.getInstance().getCurrentStyle().textSize);
		}
		
		updateColorSelection();
		// keep a copy of the style so it can be restored on cancel
		this.currentStyle = OverlayManager.getInstance().getCurrentStyle().copy();
		super.onStart();
	}
	

	/**
	 * Create a new instance of this DialogFragment.
	 * @return OverlayTextControlDialogFragment
	 */
	public static OverlayTextControlDialogFragment newInstance() {
        // No arguments bundle is set; all state comes from OverlayManager.
        OverlayTextControlDialogFragment f = new OverlayTextControlDialogFragment();
        
        return f;
    }	
	
	
	public final void showIn(AppCompatActivity activity)
	{
		// A null name with the inclusive flag pops every back stack entry before the dialog is
		// shown.
		activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        show(activity.getSupportFragmentManager(), "OverlayTextControlDialog");
	}
	
	@Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	
		//  Get the layout inflater 
		LayoutInflater inflater = getActivity().getLayoutInflater();
		
		// Inflate and set the layout for the dialog: Pass null as the parent view because we use the dialog layout
		View dialogView = inflater.inflate(R.layout.overlay_text_control_dialog, null);
		
		// If an id is missing from the layout, findViewById returns null and the listener setup
		// below throws.
		this.textSizeSeekBar = (SeekBar) dialogView.findViewById(R.id.text_size_seekbar);
		this.videoTextInput = (EditText) dialogView.findViewById(R.id.video_added_text);
		this.colorContainer = (LinearLayout) dialogView.findViewById(R.id.scrolling_color_selection_container);

		
		this.videoTextInput.addTextChangedListener(new TextChangeListener(this));
		this.textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeChangeListener(this));
		
		LinearLayout containerLayout = this.colorContainer;
		// Each swatch is a 35dp box with 4dp padding on every side, leaving a 27dp color square;
		// the padding ring shows the background that updateColorSelection sets as the selection
		// border.
		int padding = DisplayUtils.dpToPx(getActivity(), 4);
		
	    for(int i = 0; i < colorPalette.length; i++) {
	    	
	    	ShapeDrawable swatch = new ShapeDrawable(new RectShape());
	    	swatch.setIntrinsicHeight(DisplayUtils.dpToPx(getActivity(), 35));
	    	swatch.setIntrinsicWidth(DisplayUtils.dpToPx(getActivity(), 35));
	    	swatch.getPaint().setColor(colorPalette[i]);
	    	
	    	ImageView imageView = new ImageView(getActivity());
	    	imageView.setImageDrawable(swatch);
	    	
	    	imageView.setPadding(padding, padding, padding, padding);   	
	    	imageView.setTag(Integer.valueOf(colorPalette[i]));
	    	
	    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(getActivity(), 35), DisplayUtils.dpToPx(getActivity(), 35));
	    	// 4dp gap between neighboring swatches.
	    	params.rightMargin = DisplayUtils.dpToPx(getActivity(), 4);
	    	
	    	imageView.setLayoutParams(params);
	    	
			imageView.setOnClickListener(new ColorSwatchClickListener(this));
	    	containerLayout.addView(imageView);
	    }
	    
	    containerLayout.requestLayout();
       
		return new AlertDialog.Builder(getActivity())
               .setTitle(R.string.TEXT)
               .setView(dialogView)
               .setPositiveButton(R.string.APPLY, new ApplyClickListener(this))
               .setNegativeButton(R.string.CANCEL, new CancelClickListener(this)).create();
    }
	
	
	final void updateColorSelection() {
		int activeColor = OverlayManager.getInstance().getCurrentStyle().color;
		
		
		int childCount = colorContainer.getChildCount();
		for(int i = 0; i < childCount; i++) {
			View colorIndicator = colorContainer.getChildAt(i);
			// The cast assumes every child was added by the swatch loop with an Integer tag; any
			// other child would throw here.
			int indicatorColor = ((Integer)colorIndicator.getTag()).intValue();
			if(indicatorColor == activeColor) {
				// Only swatches whose color equals the active one exactly get the highlight; if
				// the style's color is not in the palette, none is marked.
				colorIndicator.setBackgroundColor(getActivity().getResources().getColor(R.color.holo_blue));
			} else {
				colorIndicator.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
			}
		}
		
	}
	

	/** Detaches the overlay manager's listener when the dialog goes away. */
	@Override
	public void onDismiss(DialogInterface dialog) {
		// Runs on every dismissal, whether by Apply, Cancel or tapping outside.
		OverlayManager.getInstance().setListener((OverlayListener)null);
		super.onDismiss(dialog);
	}
	
	@Override 
	public void onStop() {
		// This and the remaining lifecycle overrides only log and defer to the superclass.
		DebugLog.info("OverlayTextControlDialogFragment.onStop");
		super.onStop();
	}
	
	@Override 
	public void onDestroy() {
		DebugLog.info("OverlayTextControlDialogFragment.onDestroy");
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		DebugLog.info("OverlayTextControlDialogFragment.onPause");
		super.onPause();
	}
	
	@Override 
	public void onResume() {
		DebugLog.info("OverlayTextControlDialogFragment.onResume");
		super.onResume();
	}
}
