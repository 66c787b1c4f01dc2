/*
 * Editor screen whose four tabs switch between edge-blur, background-color, thickness and shadow
 * controls for the host's image editor. onCreateView reads two flags, inflates the views and wires
 * the blur slider. onViewCreated then fetches an activity-scoped ContourViewModel, restores it and
 * binds the picker, thickness slider and ShadowController to it. onActivityCreated takes the
 * editor and callbacks from the host activity and builds the tabs. Blur and background color go
 * straight to the segmentation editor, thickness and picked color go to the view model, and
 * applyChanges commits the last chosen color.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.gui.colorpicker.ColorPickerScrollView;
import com.tortarel.IImageEditor;
import com.lormelix.EditorScreen;

import app.contour.ContourViewModel;
import app.contour.ShadowController;
import app.editor.EditorActivity;
import app.res3.BaseEditorFragment;
import app.res3.DrawableIds;
import app.res3.EditorViewIds;
import app.res3.LayoutIds;
import app.resources7.EditorCallbacks;
import app.resources7.PictureAddFragment;
import app.resources5.ViewIds;

/**
 * Listeners wired in onCreateView and setupControls call into editor, which is assigned only in
 * onActivityCreated, so they depend on that step having run before the user touches a control.
 */
public class SegmentationFragment extends BaseEditorFragment implements PictureAddFragment.OnCroppedImageListener
{
	public View edgeBlurLayout;
	public ColorPickerScrollView colorPicker;
	public SeekBar blurSlider;
	public SeekBar thicknessSlider;

	public View shadowControl;
	public ContourViewModel viewModel;
	public ShadowController shadowController;

	public TabLayout tabLayout;

	public int selectedTab;
	public TextView fragmentText;
  public LinearLayout thicknessLayout;
	
	/**
	 * 0 stands for no color picked: applyBackgroundColor does not forward it, and
	 * onActivityCreated resets to it.
	 */
	public int selectedColor = 0;
	
	@Override
	public void onCropped (Bitmap bitmap) {}
	
	@Override
	public void applyChanges()
	{
		// The superclass step runs first; then selectedColor is committed as is, even when it is
		// still 0, and the segmentation editor is marked applied.
		super.applyChanges();
    editor.getSegmentationEditor().commitBackgroundColor(selectedColor);
    editor.getSegmentationEditor().setApplied(true);
	}
	
	@Override
	public void cancelChanges()
	{
		super.cancelChanges();
	}
	
	/**
	 * Stays null until onActivityCreated reads it from the host activity; onStart and the slider
	 * and picker callbacks dereference it.
	 */
	public IImageEditor editor = null;
	/**
	 * Both default to true and are overwritten from a bundle in onCreateView.
	 */
	public boolean showMenuButtons = true, isPremiumOnly = true;
	public EditorCallbacks hostCallback = null;
	/**
	 * The keys written here must match those read in onCreateView, otherwise both flags fall back
	 * to true.
	 */
	public static SegmentationFragment newInstance(boolean showMenuButtons, boolean isPremiumOnly)
	{
		Bundle fragmentArguments = new Bundle();
		SegmentationFragment segmentationFragment = new SegmentationFragment();
		fragmentArguments.putBoolean("showMenuButtons", showMenuButtons);
		fragmentArguments.putBoolean("isPremiumOnly", isPremiumOnly);
		segmentationFragment.setArguments(fragmentArguments);
		return segmentationFragment;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstance)
	{
		super.onActivityCreated(savedInstance);
		// The host activity must be an EditorActivity and implement EditorCallbacks; otherwise
		// these casts throw ClassCastException.
		editor = ((EditorActivity)getActivity()).getImageEditor();
		hostCallback = (EditorCallbacks)getActivity();
    selectedTab = 1;
    var tortaRelTabCutout = tabLayout.newTab()
    .setIcon(DrawableIds.ic_cutout);

    var tortaRelColor = tabLayout.newTab()
    .setIcon(DrawableIds.ic_color_lens);
    var tortaRelMode = tabLayout.newTab()
    .setIcon(DrawableIds.outline_line_weight_white_48);
    var shadow = tabLayout.newTab()
    .setIcon(DrawableIds.ic_box_shadow_white_48dp);


    // Tabs are added in this order, so positions 0 to 3 map to cutout, color, thickness and shadow
    // in the listener below.
    tabLayout.addTab(tortaRelTabCutout);
    tabLayout.addTab(tortaRelColor);
    tabLayout.addTab(tortaRelMode);
    tabLayout.addTab(shadow);

        // Selecting before the listener is registered means onTabSelected does not run for this
        // first tab, so initial visibility comes from the inflated layout.
        tabLayout.selectTab(tortaRelTabCutout);
  tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

              selectedTab  = tab.getPosition();

              // Each branch makes one control group visible and hides the rest; position 0 also
              // shows fragmentText, and any position above 2 falls to the shadow branch.
              if(tab.getPosition() == 0)
              {
                edgeBlurLayout.setVisibility(View.VISIBLE);
                fragmentText.setVisibility(View.VISIBLE);
                colorPicker.setVisibility(View.GONE);
                thicknessLayout.setVisibility(View.GONE);
                shadowControl.setVisibility(View.GONE);
                
              }
              else if(tab.getPosition() == 1)
              {
                edgeBlurLayout.setVisibility(View.GONE);
                fragmentText.setVisibility(View.GONE);
                colorPicker.setVisibility(View.VISIBLE);
                thicknessLayout.setVisibility(View.GONE);
                shadowControl.setVisibility(View.GONE);
              }

              else if(tab.getPosition() == 2)
              {
                edgeBlurLayout.setVisibility(View.GONE);
                fragmentText.setVisibility(View.GONE);
                colorPicker.setVisibility(View.GONE);
                thicknessLayout.setVisibility(View.VISIBLE);
                shadowControl.setVisibility(View.GONE);
              }
              else
              {
                edgeBlurLayout.setVisibility(View.GONE);
                fragmentText.setVisibility(View.GONE);
                colorPicker.setVisibility(View.GONE);
                thicknessLayout.setVisibility(View.GONE);
                shadowControl.setVisibility(View.VISIBLE);
              }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

		ImageView btApply = (ImageView)rootView.findViewById(ViewIds.screen_action_apply);
		ImageView btClose = (ImageView)rootView.findViewById(ViewIds.screen_action_cancel);
		// Only when the user lacks premium and the screen is premium-only: the apply button is
		// dimmed to 0.1 alpha and disabled, and the host is told the preview is ready.
		if(!editor.isPremiumUser() && isPremiumOnly)
		{
			btApply.setClickable(false);
			btApply.setAlpha(0.1f);
			btApply.setEnabled(false);
			hostCallback.onPreviewReady();
		}
		selectedColor=0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstance)
	{
		// A saved-state bundle takes precedence over the arguments; with neither, args is null and
		// the reads throw, so first creation needs newInstance arguments. A key missing from the
		// chosen bundle yields true.
		Bundle args = savedInstance == null ? getArguments() : savedInstance;
		showMenuButtons = args.getBoolean("showMenuButtons", true);
		isPremiumOnly   = args.getBoolean("isPremiumOnly", true);
		rootView = inflater.inflate(LayoutIds.fragment_image_editor_segmentation, viewGroup, false);
		edgeBlurLayout = rootView.findViewById(EditorViewIds.edgeBlurLinearLayout);

		colorPicker = (ColorPickerScrollView)rootView.findViewById(EditorViewIds.tortaRelColorPicker);
		tabLayout = rootView.findViewById(EditorViewIds.segmentation_main_tab_layout);
		fragmentText = (TextView)rootView.findViewById(EditorViewIds.segmentationFragmentText);

    thicknessLayout = rootView.findViewById(EditorViewIds.thicknessLayout);

    thicknessSlider = rootView.findViewById(EditorViewIds.contourThicknessBar);

    shadowControl = rootView.findViewById(EditorViewIds.shadow_control);

    // Built from the root view here, but it receives the view model only later, through
    // bindViewModel in onViewCreated.
    shadowController = new ShadowController(rootView);
    
		/* setup color picker */
		colorPicker.setColorSelectionListener((int color) -> {applyBackgroundColor(color); });
		
		blurSlider = (SeekBar)rootView.findViewById(EditorViewIds.slider_blur);
		
		blurSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }
			public void onStartTrackingTouch (SeekBar seekBar) {}	
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Blur is sent only when dragging stops, as progress divided by 100 in float
				// arithmetic: progress 35 gives 0.35, where integer division would give 0.
				editor.getSegmentationEditor().setEdgeBlur(((float)seekBar.getProgress()) / 100);
			}
		});
		
		return rootView;
	}
	
	private void applyBackgroundColor(int color) {
		selectedColor = color;
		// Zero is stored but not sent to the editor, so picking 0 leaves the editor's background
		// untouched by this call.
		if (selectedColor != 0) {
			editor.getSegmentationEditor().setBackgroundColor(selectedColor);
		}
	}
	
	private void onColorSelected(int color) {
		viewModel.setContourIntValue(color);
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
	}

  @Override
  public void onSaveInstanceState (Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // The view model writes its own state into the same bundle, which onViewCreated reads back
    // through restoreState.
    viewModel.saveState(outState);
  }

    public void onStart()
    {
        super.onStart();
        // Marks the editor's current screen each time the fragment starts.
        editor.setCurrentScreen(EditorScreen.SCREEN_SEGMENTATION);
        // The stored blur is multiplied by 100 to become progress, so a blur of 0.5 gives progress
        // 50.
        blurSlider.setProgress(Math.round(editor.getSegmentationEditor().getEdgeBlur() * 100));
    }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstance)
  {
    super.onViewCreated(view, savedInstance);

    // Scoped to the activity, so the same ContourViewModel instance is shared with other fragments
    // of that activity and outlives this fragment's view.
    viewModel = new ViewModelProvider(requireActivity()).get(ContourViewModel.class);
    if (savedInstance != null)
    {
      viewModel.restoreState(savedInstance);
    }

    // Listeners are registered before bindViewModel hands the view model to the shadow controls.
    setupControls();

    shadowController.bindViewModel(viewModel);
  }

  public final void setupControls()
  {
    colorPicker.setColorSelectionListener((int color) -> { applyBackgroundColor(color); onColorSelected(color); });

    thicknessSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      /**
       * Called when the progress value has changed.
       *
       * @param seekBar  the SeekBar whose value has changed
       * @param progress the new progress value
       * @param fromUser true if the change was initiated by the user (e.g. touch/arrow keys),
       *                 false if it was set programmatically
       */
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
      {
        // Progress is passed unscaled as a float, so position 12 becomes 12.0, unlike the blur
        // slider's division by 100; it fires for programmatic changes too, since fromUser is
        // ignored.
        viewModel.setContourFloatValue(progress);
      }

      /**
       * Called when the user starts dragging the thumb.
       *
       * @param seekBar the SeekBar whose value changed
       */
      @Override
      public void onStartTrackingTouch(SeekBar seekBar)
      {

      }

      /**
       * Called when the user stops dragging the thumb.
       *
       * @param seekBar the SeekBar whose value changed
       */
      @Override
      public void onStopTrackingTouch(SeekBar seekBar)
      {

      }
    });

  }
}
