/*
 * Collects slideshow settings in a fragment-hosted dialog: output resolution, quality, per-slide
 * duration, fade effect and total duration. newInstance stores the music duration and the image
 * count as arguments. onCreateView restores them from saved state when present, otherwise from the
 * arguments, then inflates the layout and sets the spinner defaults. onStart fills the
 * total-duration field, so it depends on the views onCreateView created. onAttach keeps the
 * activity and casts it to SlideMakerListener, and the package-visible fields are shared with the
 * radio, OK and cancel listener classes, which receive this fragment.
 */
package com.melletro.gui.dialogs;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.melletro.R;
import com.melletro.util.ActivityActions;
import com.melletro.util.AppLog;
import com.melletro.videokit.AppConfig;

public class ImageSlideResolutionSelectionDialog extends DialogFragment {
	/**
	 * Set in onAttach, which runs before onCreateView, where it is used to build the spinner
	 * adapters.
	 */
	private Activity activity = null;
	/**
	 * Stays null when the host activity does not implement SlideMakerListener, because the failed
	 * cast in onAttach is caught.
	 */
	SlideMakerListener callback = null;
	Spinner videoResolutionSpinner = null;
	Spinner durationSpinner = null;
	Spinner qualitySpinner = null;
	CheckBox fadeEffectCheckBox = null;
	RadioButton slideDurationRadio = null;
	RadioButton totalDurationRadio = null;
	EditText totalDurationEdit = null;
	/**
	 * Multiplied by the selected per-slide duration to give the default total duration in onStart.
	 */
	int numOfImages = 0;
	/**
	 * When above zero, this value is written into the total field as it is.
	 */
	private int musicDuration = 0;

	/**
	 * Create a new instance of the slide configuration dialog, providing the
	 * music duration and the number of images as arguments.
	 */
	public static ImageSlideResolutionSelectionDialog newInstance(int musicDuration, int numOfImages) {
		AppLog.info("ImageSlideResolutionSelectionDialog.newInstance, musicDuration: " + musicDuration + " numOfImages: " + numOfImages);
		ImageSlideResolutionSelectionDialog f = new ImageSlideResolutionSelectionDialog();
		Bundle args = new Bundle();
		args.putInt("m_MusicDuration", musicDuration);
		args.putInt("m_NumOfImages", numOfImages);
		f.setArguments(args);

		return f;
	}

	/**
	 * Save the music duration and the number of images to the supplied Bundle.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {

		// The keys match the ones newInstance uses, so onCreateView can read either bundle the
		// same way.
		if (outState != null) {
			outState.putInt("m_MusicDuration", musicDuration);
			outState.putInt("m_NumOfImages", numOfImages);
		}

		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Restore key activity state elements.
		if (savedInstanceState != null) {
			// Saved state takes priority over the arguments, so the values survive recreation.
			musicDuration = savedInstanceState.getInt("m_MusicDuration");
			numOfImages = savedInstanceState.getInt("m_NumOfImages");
		}
		else {
			musicDuration = getArguments().getInt("m_MusicDuration");
			numOfImages = getArguments().getInt("m_NumOfImages");
		}

		final View view = inflater.inflate(R.layout.slidemaker_config_dialog, container, false);

		totalDurationEdit = (EditText) view.findViewById(R.id.slidemaker_total_duration_edit);

		totalDurationRadio = (RadioButton) view.findViewById(R.id.radioButtonTotalDuration);
		totalDurationRadio.setOnCheckedChangeListener(new TotalDurationCheckListener(this));

		slideDurationRadio = (RadioButton) view.findViewById(R.id.radioButtonSlideDuration);
		slideDurationRadio.setOnCheckedChangeListener(new SlideDurationCheckListener(this));

		fadeEffectCheckBox = (CheckBox) view.findViewById(R.id.slidemaker_fade_effect_checkbox);

		durationSpinner = (Spinner) view.findViewById(R.id.slidemaker_duration_spinner);
		// The per-slide choices come from ActivityActions.slideDurations, which onStart parses as
		// integers.
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, ActivityActions.slideDurations);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		durationSpinner.setAdapter(adapter2);
		// Defaults are chosen by position, so slideDurations needs at least three entries for
		// index 2 to exist.
		durationSpinner.setSelection(2);

		qualitySpinner = (Spinner) view.findViewById(R.id.transcode_video_output_quality);
		// Quality labels come from a string-array resource rather than a code array.
		ArrayAdapter<String> adapterQuality = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, activity.getResources().getStringArray(
				R.array.TranscodeVideoOutputQualityList));
		adapterQuality.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		qualitySpinner.setAdapter(adapterQuality);
		// Index 1 is preselected, so the quality list needs at least two entries.
		qualitySpinner.setSelection(1);

		videoResolutionSpinner = (Spinner) view.findViewById(R.id.transcode_video_resolution);
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, ActivityActions.videoResolutions);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		videoResolutionSpinner.setAdapter(adapter1);
		// Index 1 of videoResolutions is the default resolution, so that array also needs two or
		// more entries.
		videoResolutionSpinner.setSelection(1);

		((Button) view.findViewById(R.id.video_resolution_selection_ok_button)).setOnClickListener(new ResolutionOkClickListener(this));
		((Button) view.findViewById(R.id.video_resolution_selection_cancel_button)).setOnClickListener(new ResolutionCancelClickListener(this));

		getDialog().setTitle(R.string.SELECT_VIDEO_RESOLUTION);
		return view;
	}

	@Override
	public void onStart() {

		if (AppConfig.DEBUG) {
			AppLog.debug("ImageSlideResolutionSelectionDialog.onStart");
		}

		// A positive music duration wins; for example, 90 puts 90 in the field. Otherwise the
		// total is the slide duration times the image count: with 3 selected and 10 images, the
		// field shows 30.
		if (musicDuration > 0) {
			totalDurationEdit.setText(String.valueOf(musicDuration));
		}
		else {
			// The spinner text is parsed as an integer, so a slideDurations entry that is not a
			// plain number throws NumberFormatException.
			int sdSelected = Integer.valueOf(durationSpinner.getSelectedItem().toString()).intValue();
			int totalDuration = sdSelected * numOfImages;
			totalDurationEdit.setText(String.valueOf(totalDuration));
		}

		super.onStart();
	}

	@Override
	public void onAttach(Activity activity) {

		if (AppConfig.DEBUG) {
			AppLog.debug("ImageSlideResolutionSelectionDialog.onAttach");
		}
		this.activity = activity;

		// setup the callback so we can notify the main activity when the
		// selection criteria has been made.
		try {
			// A host that does not implement SlideMakerListener raises ClassCastException. It is
			// logged and passed to com.a.a.d.a, and callback is left null.
			callback = (SlideMakerListener) activity;
		} catch (Throwable e) {
			AppLog.error("ImageSlideResolutionSelectionDialog.onAttach, exception: " + e.toString());
			com.a.a.d.a(e);
		}

		super.onAttach(activity);
	}

	public ImageSlideResolutionSelectionDialog() {
	}

	public final void showDialog(FragmentActivity activity) {
		// Pops every back-stack entry immediately before showing the dialog under its tag.
		activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		show(activity.getSupportFragmentManager(), "ImageSlideResolutionSelectionDialog");
	}
}
