/*
 * Runs the face-blur panel. A switch shows or hides a blur-size seekbar and its label; turning it
 * on runs face detection on the editor's current bitmap, and turning it off clears the detected
 * faces. Moving the seekbar stores the new blur size and asks the image viewer to render again.
 * Views are found in onCreateView and their listeners set up there, but imageEditor is filled only
 * later in onActivityCreated, so the listeners reach it only when they fire. onStart and onStop
 * show and hide the face-blur layout in the viewer, and for non-premium users the apply button is
 * disabled and the activity's onPreviewReady is called on resume.
 */
package app.res3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.resources7.EditorCallbacks;
import com.lormelix.EditorScreen;

public class AlreZoFragment extends BaseEditorFragment {

    public SwitchCompat alreZoSwitch;
    public SeekBar blurSeekBar;
    public TextView alreZoText;
    public ImageButton applyButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With this set, the inherited applyChanges passes true to the editor's
        // applyFragmentActions.
        applyOnConfirm = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(LayoutIds.editor_alrezo_fragment, container, false);
        alreZoSwitch = rootView.findViewById(EditorViewIds.alrezo_switch);
        blurSeekBar = rootView.findViewById(EditorViewIds.adjust_alrezo);
        alreZoText = rootView.findViewById(EditorViewIds.alrezo_text);
        applyButton = rootView.findViewById(EditorViewIds.screen_action_apply);

        // Setup controls
        setupControls();

        return rootView;
    }

    @Override
    public void applyChanges()
    {
        // Apply changes made on alrezo
        super.applyChanges();
    }

    @Override
    public void cancelChanges()
    {
        // Cancel changes made on alrezo
        super.cancelChanges();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come after super, which takes imageEditor from the EditorActivity; before that the
        // field is null and initScreen would fail.
        initScreen(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity must implement EditorCallbacks, or this cast throws when a non-premium
        // user resumes the screen.
        if(!imageEditor.isPremiumUser()) {
            ((EditorCallbacks) getActivity()).onPreviewReady();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This call and hideAlreZoLayout in onStop form a pair, so the face-blur overlay is
        // visible only while this fragment is started.
        imageEditor.getImageViewer().showAlreZoLayout();
    }

    @Override
    public void onStop() {
        super.onStop();
        imageEditor.getImageViewer().hideAlreZoLayout();
    }

    public final void setupControls() {
        alreZoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // INVISIBLE rather than GONE keeps the space of the hidden controls, so the layout
                // does not shift when the switch is toggled.
                blurSeekBar.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                alreZoText.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                if (isChecked) {
                    // The LiveData holds no value until a bitmap has been posted. In that case
                    // detection is skipped, and no faces are found until the switch is turned off
                    // and on again.
                    Bitmap currentBitmap =  (Bitmap) imageEditor.getCurrentBitmapLiveData().getValue();
                    if(currentBitmap != null)
                        imageEditor.getAlreZoManager().detectFaces(currentBitmap);
                } else {
                    imageEditor.getAlreZoManager().clearFaces();
                }
            }
        });

        blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The raw progress is the blur size, so its range is set by the seekbar's max. The
                // fromUser flag is ignored, so changes made from code also update the blur and
                // trigger a redraw.
                imageEditor.getAlreZoManager().setBlurSize(progress);

                // Redraw with the new blur size
                imageEditor.getImageViewer().requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Runs from onCreateView, so the hint toast appears each time the panel's view is created,
        // including after recreation.
        showAlreZoToast();
    }

    public final void initScreen(Bundle savedInstanceState)
    {
        imageEditor.setCurrentScreen(EditorScreen.SCREEN_IMAGE_FACE_BLUR);

        if (!imageEditor.isPremiumUser()) {
            // disableApplyButton finds the button in rootView, so this only works once
            // onCreateView has set it.
            disableApplyButton();
        }
    }

    public final void showAlreZoToast() {
        Toast.makeText(requireContext(), StringResources.face_blur_toast_message, Toast.LENGTH_SHORT).show();
    }
}
