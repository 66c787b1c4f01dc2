/*
 * Shows the clips of the edited video as a horizontal, reorderable strip with a context menu, a
 * per-clip volume control and, optionally, a thumbnail progress bar. Setup runs from
 * onActivityCreated: the config is read from the editor, then setupViews wires the views, and a
 * LiveData observer records the current VideoViewer. Menu taps arrive in onCategorySelected;
 * remove and copy are handled here, and every other item is forwarded to the host activity. After
 * each clip or selection change, onClipsChanged picks the menu and volume state from the number of
 * selected clips. The viewer's progress callbacks move the highlight in the strip, and the
 * fragment also acts as the thumbnail view's PlayerControls by delegating to the viewer.
 */
package com.zaldeto;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.transition.TransitionPositionIdentifier;
import com.gui.audio.AudioVolumeAdjusterView;
import com.lormelix.EditorScreen;
import com.pribelio.IVideoEditor;
import com.pribelio.config.IVideoEditorArrangeClipsConfig;
import app.core.Logger;
import app.videoeditor.binding.ArrangeClipsFragmentBinding;
import menu.listener.CategoryListener;
import editor.PlayerListener;
import editor.PlaybackControls;
import editor.VideoSourceListener;
import editor.VideoViewer;
import playback.PlayerControls;
import playback.NullPlayerControls;
import app.categories.CategoryItem;
import effects.AudioEffectSupport;
import menu.model.MenuItemData;
import app.touch.HolderListener;
import app.touch.SimpleItemTouchHelperCallback;

import java.util.List;

public class ArrangeClipsFragment extends AbstractVideoEditorFragment implements CategoryListener, HolderListener,
		PlayerListener, VideoClipsAdapter.ClipsAdapterListener, VideoSourceListener, PlayerControls {

	/**
	 * The host activity cast to PlaybackControls; the add-source button calls reset() on it
	 * outside reverse-video mode. Cleared in onDetach.
	 */
	private PlaybackControls clipEditorListener = null;
	/**
	 * Set only when the config is in reverse-video mode; it stays null otherwise, so the reverse
	 * buttons are the only users.
	 */
	private VideoEditorCallbacks reverseVideoListener = null;
	/**
	 * The host activity, which receives every menu item this fragment does not handle itself, plus
	 * the add-music and transition actions.
	 */
	private CategoryListener arrangeClipsListener = null;
	private ArrangeClipsFragmentBinding binding;
	private VideoClipsAdapter clipsAdapter;
	private ItemTouchHelper itemTouchHelper;
	private IVideoEditorArrangeClipsConfig arrangeClipsConfig = null;
	/**
	 * Last viewer published by the editor's LiveData, possibly null; it is kept so the progress
	 * listener can be added and removed in onResume, onPause and onDetach.
	 */
	private VideoViewer videoViewer = null;

	/**
	 * Only the first selected clip is duplicated. The clone is deselected so the selection stays
	 * on the original, and it is inserted at the index the original reports.
	 */
	private void copySelectedClip() {
		List<IVideoSource> selectedVideos = videoEditor.getVideoSource().getSelectedVideos();

		if (!selectedVideos.isEmpty()) {
			IVideoSource selectedVideo = selectedVideos.get(0);
			IVideoSource clonedTrack = selectedVideo.cloneSource();
			clonedTrack.setSelected(false);
			videoEditor.addVideoSource(selectedVideo.getIndex(), clonedTrack);
			onClipsChanged();
		} else {
			Logger.debug("VideoEditorArrangeClipsFragment.onItemClicked.option_copy_clip, there is no selected video!");
		}
	}

	/**
	 * The selection moves to the clip one position before the removed one, clamped at zero.
	 * Example: removing the clip at index 3 selects index 2, and removing index 0 selects the new
	 * index 0. If no clip remains, the size check leaves nothing selected.
	 */
	private void removeSelectedClip() {
		List<IVideoSource> selectedVideos = videoEditor.getVideoSource().getSelectedVideos();

		if (selectedVideos.isEmpty()) {
			return;
		}

		int selectedIndex = selectedVideos.get(0).getIndex() - 1;
		selectedIndex = selectedIndex >= 0 ? selectedIndex : 0;

		videoEditor.removeSelectedSources();

		// Clearing the selection before marking the neighbour makes it the only selected clip.
		videoEditor.getVideoSource().clearSelection();

		if (videoEditor.getVideoSource().size() > selectedIndex) {
			videoEditor.getVideoSource().get(selectedIndex).setSelected(true);
		}

		onClipsChanged();
	}

	/**
	 * Relies on arrangeClipsConfig and binding already being set, so it must run after
	 * onCreateView and after the config is read in onActivityCreated.
	 */
	private void setupViews(Bundle savedInstanceState) {
		clipsAdapter = new VideoClipsAdapter(getActivity(), this, this, videoEditor,
				arrangeClipsConfig.isTransitionsEnabled());
		binding.clipsRecyclerView.setHasFixedSize(true);
		binding.clipsRecyclerView.setAdapter(clipsAdapter);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

		layoutManager.setItemPrefetchEnabled(false);
		binding.clipsRecyclerView.setLayoutManager(layoutManager);
		// The touch helper routes its callbacks to the adapter, so gestures on the strip act on
		// the same adapter that renders the clips.
		SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(clipsAdapter);
		itemTouchHelper = new ItemTouchHelper(callback);
		itemTouchHelper.attachToRecyclerView(binding.clipsRecyclerView);

		// Outside reverse-video mode a single add button is used: it either asks the activity to
		// add music (image mode) or calls reset(). In reverse mode that button is hidden and two
		// separate buttons map to onEditEnd and onEditStart.
		if (!arrangeClipsConfig.isUsedForReverseVideo()) {

			binding.videoAddSourceButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (arrangeClipsConfig.isUsedForImageAddMusic()) {
						if (arrangeClipsListener != null) {
							// The index -1 and the empty label are passed with the add-music id so
							// the activity's ordinary category handler can treat it like a menu
							// tap.
							arrangeClipsListener.onCategorySelected(-1, new MenuItemData(null, "", ViewIds.screen_action_add_music));
						}
					} else {
						if (clipEditorListener != null) {
							clipEditorListener.reset();
						}
					}

				}
			});

		} else {
			binding.videoAddSourceButton.setVisibility(View.GONE);
			binding.reverseAddButtonsLayout.setVisibility(View.VISIBLE);

			binding.reverseAddMusicButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (reverseVideoListener != null) {
						reverseVideoListener.onEditEnd();
					}
				}
			});

			binding.reverseVideoAddSourceButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (reverseVideoListener != null) {
						reverseVideoListener.onEditStart();
					}
				}
			});

		}

		// This check runs after the reverse branch, so it can hide the button in either mode;
		// setting the icon does not make it visible again.
		if (!arrangeClipsConfig.isAddButtonEnabled()) {
			binding.videoAddSourceButton.setVisibility(View.GONE);
		} else {
			binding.videoAddSourceButton.setImageResource(arrangeClipsConfig.getAddButtonIconRes());
		}

		// The screen always opens with nothing selected, which matches the no-selection menu set
		// up below.
		videoEditor.getVideoSource().clearSelection();
		binding.control.container.setVisibility(View.INVISIBLE);
		// The boost part of the volume control is enabled only when the device supports the
		// loudness enhancer effect.
		binding.videoSoundVolumeAdjuster
				.setEffectEnabled(AudioEffectSupport.isEffectSupported(AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER));

		videoEditor.getVideoViewer().refreshVideoPlaybackSettings();

		binding.videoSoundVolumeAdjuster
				.setVolumeChangeListener(new AudioVolumeAdjusterView.VolumeChangeListener() {
					@Override
					public void onVolumeChanged(float volume) {

						List<IVideoSource> selectedVideos = videoEditor.getVideoSource().getSelectedVideos();

						// A volume change applies only when exactly one clip is selected; with
						// zero or several it is ignored, matching updateVolumeAdjuster, which
						// hides the control in those cases.
						if (selectedVideos.size() != 1) {
							return;
						}

						IVideoSource source = selectedVideos.get(0);

						if (source != null) {
							source.setVolume(volume);
							// The viewer is refreshed so the new clip volume takes effect in
							// playback.
							videoEditor.getVideoViewer().refreshVideoPlaybackSettings();
						}
					}
				});

		if (arrangeClipsConfig.isVideoThumbsProgressEnabled()) {
			binding.videoThumbProgressView.setVisibility(View.VISIBLE);
			binding.videoThumbProgressView.setAddSourceButtonVisibility(View.GONE);
			binding.videoThumbProgressView.bindVideoSource(videoEditor.getVideoSource(), this);
			binding.videoThumbProgressView.setMediaController(this);
		}
		updateNoSelectionMenu();
		binding.loopbarMenuView.addCategoryListener(this);

		configureControls(arrangeClipsConfig);
	}

	/**
	 * Restores the state for an empty selection: the clip strip is shown, the no-selection menu is
	 * shown only if the config defines one, and the volume control is always hidden.
	 */
	private void updateNoSelectionMenu() {
		binding.clipsLayout.setVisibility(View.VISIBLE);

		if (arrangeClipsConfig.hasNoSelectionMenu()) {
			binding.loopbarMenuView.setVisibility(View.VISIBLE);
			binding.loopbarMenuView.setCategoriesAdapterFromMenu(arrangeClipsConfig.getNoSelectionMenuRes());
			binding.loopbarMenuView.addCategoryListener(this);
		} else {
			binding.loopbarMenuView.setVisibility(View.GONE);
		}

		binding.videoSoundVolumeAdjuster.setVisibility(View.GONE);
	}

	@Override
	public void onHolderChanged(RecyclerView.ViewHolder holder) {

	}
	
	//region ==== override
	@Override
	public void onClipsChanged() {
		Logger.debug("VideoEditorArrangeClipsFragment.onSelectedVideosChanged");

		if (!arrangeClipsConfig.isSingleVideoSelectionEnabled()) {
			return;
		}

		List<IVideoSource> selectedVideos = videoEditor.getVideoSource().getSelectedVideos();

		// The volume control is updated before the menu, because the menu helpers may hide it
		// again, either for an empty selection or for a clip without audio.
		updateVolumeAdjuster(selectedVideos);

		if (selectedVideos.size() == 0) {
			updateNoSelectionMenu();
		} else {
			updateSelectionMenu(selectedVideos);
		}

		clipsAdapter.notifyDataSetChanged();
	}

	/**
	 * Chooses the single-video menu when the timeline holds one clip and the multi-video menu when
	 * it holds more. With several clips selected, neither branch runs and the menu is left as it
	 * was.
	 */
	private void updateSelectionMenu(List<IVideoSource> selectedVideos) {
		if (selectedVideos.size() == 1 && videoEditor.getVideoSource().size() == 1) {
			// The listener is removed before the adapter is replaced and added back afterwards, so
			// it ends up registered once.
			binding.loopbarMenuView.removeCategoryListener(this);
			binding.loopbarMenuView.setVisibility(View.VISIBLE);
			binding.loopbarMenuView.setCategoriesAdapterFromMenu(arrangeClipsConfig.getSelectionMenuResForSingleVideo());
			binding.loopbarMenuView.addCategoryListener(this);

			// updateVolumeAdjuster has just shown the control for this one selected clip; a clip
			// without audio has nothing to adjust, so the control is hidden again.
			if (!selectedVideos.get(0).containsAudio()) {
				binding.videoSoundVolumeAdjuster.setVisibility(View.GONE);
			}
		} else if (selectedVideos.size() == 1 && videoEditor.getVideoSource().size() > 1) {
			binding.loopbarMenuView.removeCategoryListener(this);
			binding.loopbarMenuView.setVisibility(View.VISIBLE);
			binding.loopbarMenuView
					.setCategoriesAdapterFromMenu(arrangeClipsConfig.getSelectionMenuResForMultipleVideos());
			binding.loopbarMenuView.addCategoryListener(this);

			if (!selectedVideos.get(0).containsAudio()) {
				binding.videoSoundVolumeAdjuster.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shows the control set to the clip's stored volume only for exactly one selected clip; for
	 * zero or several it is hidden.
	 */
	private void updateVolumeAdjuster(List<IVideoSource> selectedVideos) {
		if (selectedVideos.size() != 1) {
			binding.videoSoundVolumeAdjuster.setVisibility(View.GONE);
			Logger.warn("VideoEditorArrangeClipsFragment.updateAudioVolumeAdjuster, selectedVideos.size: "
					+ selectedVideos.size());
			return;
		}

		IVideoSource selectedVideo = selectedVideos.get(0);
		Logger.warn("VideoEditorArrangeClipsFragment.updateAudioVolumeAdjuster, selectedVideo index: "
				+ selectedVideo.getIndex() + " volume: " + selectedVideo.getVolume());
		binding.videoSoundVolumeAdjuster.setVisibility(View.VISIBLE);
		binding.videoSoundVolumeAdjuster.setVolume(selectedVideo.getVolume());
	}

	@Override
	public void resume() {
		videoEditor.getVideoViewer().resume();
	}

	/**
	 * Reports false when the editor is not yet set, instead of touching the viewer.
	 */
	@Override
	public boolean isPlaying() {
		if (videoEditor != null) {
			return videoEditor.getVideoViewer().isPlaying();
		} else {
			Logger.debug("isPlaying - NULLLLLLLLLL!!!!!");
			return false;
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);


		// The host activity must implement PlaybackControls and CategoryListener, and in reverse
		// mode also VideoEditorCallbacks; otherwise these casts throw ClassCastException.
		clipEditorListener = (PlaybackControls) getActivity();
		arrangeClipsListener = (CategoryListener) getActivity();
		videoEditor.addOnVideoSourceUpdateListener(this);


		// The config is read before setupViews because every view decision there depends on it.
		arrangeClipsConfig = videoEditor.getEditorConfiguration().getArrangeClipsConfig();
		if (arrangeClipsConfig.isUsedForReverseVideo()) {
			reverseVideoListener = (VideoEditorCallbacks) getActivity();
		}

		setupViews(savedInstanceState);

		// The observer is bound to the view lifecycle, so it stops with the view; each new viewer
		// is stored and gets this fragment as its progress listener.
		videoEditor.getVideoViewerLiveData().observe(getViewLifecycleOwner(), new Observer<VideoViewer>() {
			@Override
			public void onChanged(final VideoViewer viewer) {
				videoViewer = viewer;
				if (viewer != null) {
					viewer.addPlayerProgressListener(ArrangeClipsFragment.this);
				}
			}

		});
	}

	@Override
	public void onAttach(Context activity) {
		Logger.debug("VideoEditorArrangeClipsFragment.onAttach");
		super.onAttach(activity);
	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inherited flag is set here, in onCreate.
		applyFlag = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Logger.debug("VideoEditorArrangeClipsFragment.onCreateView");
		binding = ArrangeClipsFragmentBinding.inflate(inflater, container, false);
		// The inherited rootView is kept pointing at the inflated binding root.
		rootView = binding.getRoot();
		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		Logger.debug("VideoEditorArrangeClipsFragment.onDestroyView");
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		Logger.debug("VideoEditorArrangeClipsFragment.onDetach");

		// The thumbnail view gets a no-op controller so that it stops driving playback through
		// this detached fragment.
		if (arrangeClipsConfig.isVideoThumbsProgressEnabled()) {
			binding.videoThumbProgressView.setMediaController(new NullPlayerControls());
		}

		if (videoViewer != null) {
			videoViewer.removePlayerProgressListener(this);
		}

		clipEditorListener = null;
		arrangeClipsListener = null;
		if (videoEditor != null) {
			videoEditor.removeOnVideoSourceUpdateListener(this);
		}
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Progress updates are received only while the fragment is resumed; onResume adds the
		// listener back.
		if (videoViewer != null) {
			videoViewer.removePlayerProgressListener(this);
		}
	}

	@Override
	public void onPlayerStateChanged(boolean isPlaying, long position) {

	}

	@Override
	public void onProgressChange(long startTimeUs, float currentTimelineCursorPositionNormalized, long durationUs, float progressArg) {
		if (videoEditor == null) {
			return;
		}

		ILinkedVideoSource videoSource = videoEditor.getVideoSource();
		// The viewer reports which clip is playing; an index outside the list is logged and
		// treated as no current clip.
		int currentClipIndex = videoEditor.getVideoViewer().getCurrentSourceIndex();
		IVideoSource currentlyPlayedVideoSource = null;

		if (currentClipIndex >= 0 && currentClipIndex < videoSource.size()) {
			currentlyPlayedVideoSource = videoSource.get(currentClipIndex);
		} else {
			Logger.warn("VideoEditorArrangeClipsFragment.onProgressChange, track index is out of bounds!: "
					+ currentClipIndex + " sourList: " + videoSource.size());
		}

		if (currentlyPlayedVideoSource != null) {
			// linked start offset is in microseconds, the clip duration in milliseconds
			float progressNormalized = (float) (startTimeUs - currentlyPlayedVideoSource.getLinkedStartOffsetUs() / 1000L)
					/ currentlyPlayedVideoSource.getDurationMs();
			// The adapter receives the playing clip's index and a progress value for it; with no
			// valid clip, -1 and -1.0 are passed instead.
			clipsAdapter.updateProgress(currentClipIndex, progressNormalized);
		} else {
			clipsAdapter.updateProgress(-1, -1.0F);
		}

		if (arrangeClipsConfig.isVideoThumbsProgressEnabled()) {
			binding.videoThumbProgressView.onPlaybackProgress(durationUs, progressArg);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (videoViewer != null) {
			videoViewer.addPlayerProgressListener(this);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onSeekProcessed(long seekPositionMs) {

	}

	@Override
	public void onStart() {
		Logger.debug("VideoEditorArrangeClipsFragment.onStart");
		super.onStart();

		videoEditor.setCurrentScreen(EditorScreen.SCREEN_ADJUST_CLIPS);

		videoEditor.getVideoSource().clearSelection();
		onClipsChanged();
	}

	@Override
	public void onStop() {
		Logger.debug("VideoEditorArrangeClipsFragment.onStop");
		super.onStop();
	}

	@Override
	public void onTrackChanged(int trackIndex) {
		Logger.info("VideoEditorArrangeClipsFragment.onTrackChanged: " + trackIndex);
	}

	@Override
	public void onVideoSourceUpdated(ILinkedVideoSource source) {
		Logger.debug("VideoEditorArrangeClipsFragment.onVideoSourceUpdated");
		clipsAdapter.notifyDataSetChanged();

		if (arrangeClipsConfig.isVideoThumbsProgressEnabled()) {
			binding.videoThumbProgressView.bindVideoSource(source, this);
		}
	}

	@Override
	public void pause() {
		videoEditor.getVideoViewer().pause();
	}

	@Override
	public void seekTo(long position) {
		if (videoEditor != null) {
			videoEditor.getVideoViewer().seekTo(position);
		}
	}

	//endregion

	@Override
	public void onCategorySelected(int index, CategoryItem item) {
		// Remove and copy are handled locally against the current selection. Any other item goes
		// to the activity, and only while it is attached.
		Logger.debug("VideoEditorArrangeClipsFragment.onItemClicked");
		if (item.getId() == ViewIds.screen_action_remove_clip) {
			removeSelectedClip();
		} else if (item.getId() == ViewIds.screen_action_copy_clip) {
			copySelectedClip();
		} else if (arrangeClipsListener != null) {
			arrangeClipsListener.onCategorySelected(index, item);
		}
	}

	@Override
	public void onTransitionSelected(TransitionPositionIdentifier position) {
		// The transition position travels inside a menu item tagged with the transition-selection
		// id, with index 0, so the activity handles it through its normal category callback.
		arrangeClipsListener.onCategorySelected(0, new MenuItemData(null, "", ViewIds.screen_action_transition_selection, position));
	}
}
