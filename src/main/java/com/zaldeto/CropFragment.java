/*
 * Shows a crop panel for the first video source. On start it saves that source's canvas state and
 * resets its crop rectangle. The user can then pick an aspect ratio from a menu and toggle aspect
 * locking. On apply the crop goes to the current crop viewer; on cancel the saved state comes
 * back. The crop viewer and sticker editor arrive through LiveData observed on videoEditor and
 * replace placeholder defaults. The play/pause button drives the viewer and also mirrors its play
 * state through the PlayerListener callbacks.
 */
package com.zaldeto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.videoeditor.binding.CropMenuFragmentBinding;
import app.categories.CategoryItem;
import com.core.media.video.data.IVideoSource;
import com.lormelix.EditorScreen;
import com.lormelix.NoOpStickerEditor;
import com.lormelix.StickerEditor;
import editor.NullVideoCropViewer;
import editor.PlayerListener;
import editor.VideoCropViewer;
import menu.listener.CategoryListener;
import app.prefs.VideoEditorPrefs;

public class CropFragment extends HiltVideoEditorSizeFragmentBase implements CategoryListener, PlayerListener {

    /**
     * Set in onCreateView and read by setupViews, updatePlayButton and applyFragment, so none of
     * those may run before the view is inflated.
     */
    public CropMenuFragmentBinding binding;

    /**
     * Starts as a NullVideoCropViewer so that attachVideoController, onStart and the menu handler
     * have an object to call before the observed viewer is delivered.
     */
    @NonNull
    public VideoCropViewer videoController = new NullVideoCropViewer();
    /**
     * Assigned from outside through CropFragmentBinder.setCropOptions; read when the views are set
     * up and written each time the lock checkbox changes.
     */
    @NonNull
    public VideoEditorPrefs cropOptions;

    /**
     * Starts as a no-op editor so applyFragment can call resetStickerViewState even if no sticker editor
     * has been delivered yet.
     */
    public StickerEditor stickerEditor = new NoOpStickerEditor();

    public CropFragment() {
    }

    /**
     * Called each time the observed crop viewer changes; the listener and the button icon are set
     * up whether or not the viewer reports ready.
     */
    private void attachVideoController(VideoCropViewer viewer) {
        // The old viewer is unregistered first, so once it is replaced it no longer calls back
        // into this fragment.
        videoController.removePlayerProgressListener(this);
        videoController = viewer;
        // The progress listener is added whether or not the viewer is already ready, so play state
        // changes always update the button.
        videoController.addPlayerProgressListener(this);
        boolean isPlaying = videoController.isPlaying();
        updatePlayButton(isPlaying);
    }

    private void setStickerEditor(StickerEditor stickerEditor) {
        this.stickerEditor = stickerEditor;

    }

    /**
     * Stores the checkbox state in cropOptions, so the next setupViews starts the box in the same
     * state.
     */
    private void onAspectLockChanged(CompoundButton buttonView, boolean isChecked) {
        cropOptions.setCropChangeAspectRatio(isChecked);
    }

    /**
     * The arguments bundle holds no keys.
     */
    public static CropFragment newInstance() {
        CropFragment fragment = new CropFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The menu bar is filled from the size menu, and picks arrive in onCategorySelected. The
     * checkbox is set from cropOptions before its listener is attached, so this initial setChecked
     * does not write back into prefs.
     */
    public final void setupViews(Bundle savedInstanceState) {
        binding.loopbarMenuView.setCategoriesAdapterFromMenu(MenuRes.video_editor_size_menu);
        binding.loopbarMenuView.addCategoryListener(this);

        binding.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // videoController is read at click time, so the click always goes to the viewer
                // that is current then, not the one present when the listener was made.
                videoController.togglePlayerState();
            }
        });

        binding.changeAspectRatioCheckBox.setChecked(cropOptions.isCropChangeAspectRatio());

        binding.changeAspectRatioCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onAspectLockChanged(buttonView, isChecked);
        });

    }

    /**
     * Called from attachVideoController, onComplete and onPlayerStateChanged; the play icon shows
     * when stopped and the pause icon when playing.
     */
    public final void updatePlayButton(boolean playing) {
        if (!playing) {
            binding.playPauseButton.setImageResource(DrawableResources.ic_play);
        } else {
            binding.playPauseButton.setImageResource(DrawableResources.ic_pause);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are set up before the observers are registered, so attachVideoController finds
        // binding set when it updates the button.
        setupViews(savedInstanceState);
        // The observers are tied to the view lifecycle: they stop when the view is destroyed and
        // are registered again when it is recreated.
        videoEditor.getVideoCropViewer().observe(getViewLifecycleOwner(), (androidx.lifecycle.Observer<VideoCropViewer>) this::attachVideoController);
        videoEditor.getStickerEditor().observe(getViewLifecycleOwner(), (androidx.lifecycle.Observer<StickerEditor>) this::setStickerEditor);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onComplete() {
        // When playback reaches its end, the button goes back to the play icon.
        updatePlayButton(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag = true;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = CropMenuFragmentBinding.inflate(inflater, container, false);
        // The root is also stored in the inherited rootView field.
        rootView = binding.getRoot();
        return binding.getRoot();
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPlayerStateChanged(boolean isPlaying, long closestTrackTime) {
        updatePlayButton(isPlaying);
    }

    @Override
    public void onProgressChange(long progressMs, float progress, long fullLengthMs, float positionX) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSeekProcessed(long closestTrackTime) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first source in the viewer's list is cropped; get(0) needs at least one source
        // to be present.
        IVideoSource source = videoEditor.getVideoViewer().getVideoSource().get(0);
        // The state is saved before the crop rectangle is reset, so cancelFragment can bring back
        // the crop that existed before this panel opened.
        videoEditor.getCanvasManager().saveSourceState(source);

        videoEditor.getCanvasManager().resetSourceCropRect(source);

        videoEditor.setCurrentScreen(EditorScreen.SCREEN_CROP);
        // the player shows the crop frame (its watermark and size button hidden) while this panel is up
        videoEditor.getVideoViewer().clearFilters();
        // Pairs with the removal in onStop so a restarted fragment gets player callbacks again.
        videoController.addPlayerProgressListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Removing the listener here and adding it again in onStart keeps player callbacks off
        // while the fragment is stopped.
        videoController.removePlayerProgressListener(this);
        videoEditor.getVideoViewer().reset();
    }

    @Override
    public void onTrackChanged(int closestTrackNumber) {
    }


    @Override
    public void applyFragment() {
        IVideoSource source = videoEditor.getVideoViewer().getVideoSource().get(0);

        // The aspect-lock flag is read from the checkbox at apply time, not from cropOptions.
        videoController.applyCropping(videoEditor, source, binding.changeAspectRatioCheckBox.isChecked());

        // A checked box also resets the sticker view state (touch mode, selection) after the crop is applied.
        if (binding.changeAspectRatioCheckBox.isChecked()) {
            stickerEditor.resetStickerViewState();
        }

        super.applyFragment();
    }

    @Override
    public void cancelFragment() {
        // The base cancel runs first; then the canvas state saved in onStart is restored for the
        // same first source.
        super.cancelFragment();
        IVideoSource source = videoEditor.getVideoViewer().getVideoSource().get(0);
        videoEditor.getCanvasManager().restoreSourceState(this.getContext(), source);

    }

    @Override
    public void onCategorySelected(int categoryNumber, CategoryItem menuOption) {
        // Maps each menu id to a width and height for setAspectRatio, such as 16, 9 for the 16:9
        // item. The free option passes -1, -1, and an id matching no branch leaves the ratio as it
        // is.
        if (menuOption.getId() == ViewIds.option_aspect_ratio_free) {
            videoController.setAspectRatio(-1, -1);
        } else if (menuOption.getId() == ViewIds.option_aspect_ratio_1_1) {
            videoController.setAspectRatio(1, 1);
        } else if (menuOption.getId() == ViewIds.option_aspect_ratio_4_5) {
            videoController.setAspectRatio(4, 5);
        } else if (menuOption.getId() == ViewIds.option_aspect_ratio_16_9) {
            videoController.setAspectRatio(16, 9);
        } else if (menuOption.getId() == ViewIds.option_aspect_ratio_9_16) {
            videoController.setAspectRatio(9, 16);
        } else if (menuOption.getId() == ViewIds.option_aspect_ratio_4_3) {
            videoController.setAspectRatio(4, 3);
        } else if (menuOption.getId() == ViewIds.option_aspect_ratio_3_4) {
            videoController.setAspectRatio(3, 4);
        } else if (menuOption.getId() == ViewIds.option_aspect_ratio_3_2) {
            videoController.setAspectRatio(3, 2);
        } else if (menuOption.getId() == ViewIds.option_aspect_ratio_2_3) {
            videoController.setAspectRatio(2, 3);
        } else if (menuOption.getId() == ViewIds.option_aspect_ratio_2_1) {
            videoController.setAspectRatio(2, 1);
        } else if (menuOption.getId() == ViewIds.option_aspect_ratio_1_2) {
            videoController.setAspectRatio(1, 2);
        } else if (menuOption.getId() == ViewIds.option_aspect_ratio_5_4) {
            videoController.setAspectRatio(5, 4);
        } else if (menuOption.getId() == ViewIds.option_aspect_ratio_7_5) {
            videoController.setAspectRatio(7, 5);
        }
    }

}
