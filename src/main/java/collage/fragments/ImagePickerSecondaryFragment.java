/*
 * Shows a square image picker panel whose done button swaps the chosen image into the collage
 * through editor.replacePhoto, then applies pending editor actions and removes the panel. Cancel
 * discards pending actions and removes the panel too. initPresenter sets the inherited config to
 * pick one image from folders, with a camera entry and an empty starting selection. findViews sets
 * the panel height and connects both buttons. The editor is obtained from the ControllerHolder
 * activity once the activity is created.
 */
package collage.fragments;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.core.media.image.info.IImageInfo;
import com.nguyenhoanglam.imagepicker.model.Config;
import com.nguyenhoanglam.imagepicker.model.SavePath;

import java.util.ArrayList;

import app.metadata.AVInfoProvider;

import app.collage.CollageEditorContract;
import app.res4.StringIds;
import app.resources15.ControllerHolder;
import app.resources15.ResourceIds;

public class ImagePickerSecondaryFragment extends HiltImagePickerSecondaryFragment {

	public AVInfoProvider presenter;

	public CollageEditorContract editor;

	public static ImagePickerSecondaryFragment newInstance() {
		ImagePickerSecondaryFragment f = new ImagePickerSecondaryFragment();
		return f;
	}

	@Override
	public void initPresenter() {
		Resources res = getContext().getResources();
		
		config = new Config();
		config.setCameraOnly(false);
		config.setMultipleMode(false);
		config.setFolderMode(true);
		config.setShowCamera(true);
		// Multiple mode is off above, so the user still picks a single image.
		config.setMaxSize(2);
		config.setDoneTitle(res.getString(StringIds.imagepicker_action_done));
		config.setFolderTitle(res.getString(StringIds.imagepicker_title_folder));
		config.setImageTitle(res.getString(StringIds.imagepicker_title_image));
		config.setLimitMessage(res.getString(StringIds.imagepicker_msg_limit_images));
		config.setSavePath(SavePath.DEFAULT);
		config.setAlwaysShowDoneButton(false);
		config.setKeepScreenOn(false);
		
		config.setSelectedImages(new ArrayList<>());
	}

	@Override
	public void findViews() {
		super.findViews();
		Point size = new Point();
		// The panel's height is taken from the display width, so a 720 pixel wide screen yields a
		// 720 pixel tall panel.
		getActivity().getWindowManager().getDefaultDisplay().getSize(size);
		// square panel: height equals the screen width
		rootView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, size.x));

		rootView.findViewById(ResourceIds.collage_fragment_control_apply).setOnClickListener(this::onDoneClicked);
		rootView.findViewById(ResourceIds.collage_fragment_control_cancel).setOnClickListener(this::onCancelClicked);
	}

	private void onDoneClicked(View v) {
		// Only index 0 of the selection is used. An empty selection skips the replacement, yet the
		// actions are applied and the panel closes anyway.
		if (photoPicker.getSelectedImages().size() != 0) {
			final IImageInfo image = (IImageInfo) photoPicker.getSelectedImages().get(0);
			// Replaces an existing photo rather than adding one.
			editor.replacePhoto(image);
		}
		editor.applyFragmentActions();
		closeFragment();
	}

	private void onCancelClicked(View v) {
		editor.cancelFragmentActions();
		closeFragment();
	}

	public void closeFragment() {
		// The commit is queued by the fragment manager, so the fragment is detached after this
		// method returns, not during it.
		getFragmentManager().beginTransaction().remove(this).commit();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (!(getActivity() instanceof ControllerHolder)) throw new RuntimeException(getActivity().toString()
				+ " must implement ICollageEditorProvider");
		editor = ((ControllerHolder) getActivity()).getController();
	}
}
