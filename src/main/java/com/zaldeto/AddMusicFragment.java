/*
 * Runs the add-music editing panel. It binds a combined video and audio progress strip, and wires
 * buttons that delete, move, duplicate or request background audio sources. It also keeps two
 * volume sliders aimed at the video and audio tracks the player last reported. In
 * onActivityCreated the host activity is cast into navigation, playback and audio-controller
 * roles, and then setupAddMusicView binds views, applies configuration and starts background
 * playback if no player exists yet. Listener registrations are paired across lifecycle methods:
 * onStart/onStop for the background audio player, onResume/onPause for viewer progress and strip
 * audio events, and setupAddMusicView/onDestroyView for video-source updates.
 */
package com.zaldeto;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import app.audio3.PlaybackCallback;
import app.core.Logger;
import com.core.media.audio.data.AudioSourceFactory;
import com.core.media.audio.data.IAudioSource;
import com.core.media.audio.data.ILinkedAudioSource;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.gui.audio.AudioVolumeAdjusterView;
import com.gui.video.landerex.VideoAudioProgressView;
import com.lormelix.EditorScreen;
import com.pribelio.config.IVideoEditorAddMusicConfig;
import editor.AudioController;
import editor.PlaybackControls;
import editor.PlayerListener;
import editor.VideoSourceListener;
import menu.listener.CategoryListener;
import playback.NullPlayerControls;
import playback.PlaybackListener;
import playback.PlayerControls;
import effects.AudioEffectSupport;

import java.util.List;

/**
 * The fragment implements several callback interfaces so the viewer, the background audio player
 * and the progress strip can call straight into it. Its PlayerControls methods forward to the
 * editor's video viewer whenever videoEditor is set.
 */
public class AddMusicFragment extends AbstractVideoEditorFragment
        implements PlayerControls, PlayerListener, VideoSourceListener, PlaybackListener, PlaybackCallback {

    // ==================================================== //
    //                       Variables                      //
    // ==================================================== //
    public VideoAudioProgressView audioProgressView;
    /**
     * Starts invisible in setupAddMusicView. onPlaylistChanged shows it when the list it receives
     * holds exactly one source and hides it when that list is empty.
     */
    public ImageButton deleteAudioButton;
    public ImageButton addMusicButton;
    public ImageButton moveLeftButton;
    public ImageButton moveRightButton;
    public ImageButton duplicateButton;

    /**
     * The video slider edits the video source at videoTrackIndex, and the audio slider edits the
     * background audio source at audioTrackIndex.
     */
    public AudioVolumeAdjusterView videoVolumeAdjuster;
    public AudioVolumeAdjusterView audioVolumeAdjuster;

    /**
     * These three are assigned by casting the host activity in onActivityCreated, so that activity
     * must implement all three interfaces or the cast throws ClassCastException. onDetach clears
     * playbackListener and sourceListener.
     */
    public CategoryListener navigationListener = null;
    public PlaybackControls playbackListener = null;
    public AudioController sourceListener = null;
    /**
     * Both indices start at 0, which matches initVolumeAdjusters seeding each slider from element
     * 0. onAudioTrackChanged and onTrackChanged later replace them.
     */
    public int audioTrackIndex = 0;
    public int videoTrackIndex = 0;

    // ==================================================== //
    //                      Public methods                  //
    // ==================================================== //
    @Override
    public void onCompletion() {
        Logger.debug("VideoEditorAddMusicFragment.onCompletion");
    }

    @Override
    public void onAudioTrackChanged(int currentPlaybackId) {
        Logger.debug("VideoEditorAddMusicFragment.onAudioTrackChanged: " + currentPlaybackId);
        // The index is stored before the bounds check, so the audio slider's listener targets this
        // track even when the list is shorter; that listener repeats its own check. Example: with
        // two sources and id 3, the index becomes 3, the slider is left alone, and moving it
        // changes nothing.
        this.audioTrackIndex = currentPlaybackId;


        ILinkedAudioSource audioSources = this.videoEditor.getBackgroundAudioManager().getSourceList();
        // The slider is moved to the new track's stored volume only when the id falls inside the
        // current source list.
        if (currentPlaybackId < audioSources.size()) {
            IAudioSource audioSource = audioSources.get(currentPlaybackId);
            audioVolumeAdjuster.setVolume(audioSource.getVolume());
        }
    }

    @Override
    public void onPlaybackStatusChanged(final int state) {
        Logger.debug("VideoEditorAddMusicFragment.onPlaybackStatusChanged: " + state);
    }

    @Override
    public void onAudioSourceChanged(final IAudioSource videoSource) {
        // The change is handed to the activity's AudioController. After onDetach nulls
        // sourceListener, changes are ignored.
        if (this.sourceListener != null) {
            this.sourceListener.setAudioSource(videoSource);
        }
    }

    @Override
    public void onAudioSourceProgress(final IAudioSource videoSource, final long progress) {
        // get end time
        long endTimeMs = videoSource.getStartTimeMs() + progress;
        IAudioSource audioSource = AudioSourceFactory.trimSource(
                videoSource,
                videoSource.getStartTimeMs(),
                endTimeMs);

        // The manager swaps the old source for the trimmed copy. The strip is then given the whole
        // list again so it redraws with the new length.
        videoEditor.getBackgroundAudioManager().replace(videoSource, audioSource);
        audioProgressView.setAudioSource(videoEditor.getBackgroundAudioManager().getSourceList());
    }

    @Override
    public void onComplete() {
        // ignore
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("VideoEditorAddMusicFragment.onCreate");
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // The inflated view is kept in rootView, which setupAddMusicView and the helpers search
        // later. attachToRoot is false because the fragment system adds the view itself.
        return this.rootView = layoutInflater.inflate(
                LayoutRes.video_editor_add_music_fragment,
                container,
                false);
    }

    /**
     * Calls resume on the viewer.
     */
    @Override
    public void resume() {
        // Like pause, seekTo and isPlaying, this does nothing while videoEditor is null.
        if (this.videoEditor != null) {
            this.videoEditor.getVideoViewer().resume();
        }
    }

    @Override
    public boolean isPlaying() {
        if (this.videoEditor != null) {
            return this.videoEditor.getVideoViewer().isPlaying();
        }
        Logger.debug("isPlaying - NULLLLLLLLLL!!!!!");
        return false;
    }

    @Override
    public void onDestroyView() {
        Logger.debug("VideoEditorAddMusicFragment.onDestroyView");
        // Removes the video-source listener that setupAddMusicView added.
        this.videoEditor.removeOnVideoSourceUpdateListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (this.audioProgressView != null) {
            // Gives the progress strip a NullPlayerControls as its media controller instead of
            // leaving this detached fragment in that role.
            this.audioProgressView.setMediaController(new NullPlayerControls());
        }
        this.playbackListener = null;
        this.sourceListener = null;
        super.onDetach();
        Logger.debug("VideoEditorAddMusicFragment.onDetach");
    }

    @Override
    public boolean handleBackPress() {
        Logger.debug("VideoEditorAddMusicFragment.onBackPressed");
        // A back press first clears any audio selection and consumes the event. Only when nothing
        // is selected does it reach the base class.
        if (this.audioProgressView.getAudioListPlayView().hasSelection()) {
            this.audioProgressView.getAudioListPlayView().clearSelection();
            return true;
        }
        return super.handleBackPress();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.debug("VideoEditorAddMusicFragment.onActivityCreated");
        // By the time onActivityCreated runs, onCreateView has filled rootView, which
        // setupAddMusicView needs for its lookups.
        this.navigationListener = (CategoryListener) getActivity();
        this.playbackListener = (PlaybackControls) getActivity();
        this.sourceListener = (AudioController) getActivity();
        this.setupAddMusicView(savedInstanceState);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        Logger.debug("VideoEditorAddMusicFragment.onAttach");
    }

    @Override
    public void onError(final String error) {
        Logger.error("VideoEditorAddMusicFragment.onError: " + error);
    }

    @Override
    public void onPause() {
        Logger.debug("VideoEditorAddMusicFragment.onPause");
        super.onPause();
        // Undoes the two registrations made in onResume, so the fragment receives progress and
        // audio events only while resumed.
        this.videoEditor.getVideoViewer().removePlayerProgressListener(this);
        this.audioProgressView.removeAudioListener(this);
    }

    @Override
    public void onPlayerStateChanged(boolean isPlaying, long currentPosition) {

    }

    @Override
    public void onProgressChange(final long position,
            final float playbackSpeed,
            final long duration,
            final float durationFormatted) {
        // Only the duration and its formatted value are passed to the strip.
        audioProgressView.onProgressChanged(duration, durationFormatted);
    }

    @Override
    public void onResume() {
        Logger.debug("VideoEditorAddMusicFragment.onResume");
        super.onResume();
        this.videoEditor.getVideoViewer().addPlayerProgressListener(this);
        this.audioProgressView.addAudioListener(this);
    }

    @Override
    public void onSeekProcessed(long seekPositionMs) {

    }

    @Override
    public void onStart() {
        Logger.debug("VideoEditorAddMusicFragment.onStart");
        super.onStart();
        // Each start marks add-music as the editor's current screen. It also registers for
        // background player callbacks, which onStop removes.
        this.videoEditor.setCurrentScreen(EditorScreen.SCREEN_ADD_MUSIC);
        this.videoEditor.getBackgroundAudioPlayer().addPlayerListener(this);
    }

    @Override
    public void onStop() {
        Logger.debug("VideoEditorAddMusicFragment.onStop");
        super.onStop();
        this.videoEditor.getBackgroundAudioPlayer().removePlayerListener(this);
    }

    @Override
    public void onTrackChanged(final int trackIndex) {
        // Mirrors onAudioTrackChanged for the video side: the index is stored first, and the
        // slider is synced only when the index lies within the video source list.
        this.videoTrackIndex = trackIndex;

        ILinkedVideoSource videoSources = this.videoEditor.getVideoSource();
        if (trackIndex < videoSources.size()) {
            IVideoSource videoSource = videoSources.get(trackIndex);
            videoVolumeAdjuster.setVolume(videoSource.getVolume());
        }
    }

    @Override
    public void onVideoSourceUpdated(final ILinkedVideoSource videoSource) {
        // Both lists are rebound whenever video sources change, so the thumbnail strip and the
        // audio lane are rebuilt together.
        this.audioProgressView.bindSources(
                this.videoEditor.getVideoSource(),
                this.videoEditor.getBackgroundAudioManager().getSourceList(),
                this);
    }

    @Override
    public void pause() {
        if (this.videoEditor != null) {
            this.videoEditor.getVideoViewer().pause();
        }
    }

    @Override
    public void applyFragment() {
        Logger.debug("VideoEditorAddMusicFragment.onFragmentApplied");
        super.applyFragment();
    }

    @Override
    public void cancelFragment() {
        Logger.debug("VideoEditorAddMusicFragment.onFragmentCanceled");
        // Rolls the audio manager back to its last saved state before the base cancel runs, which
        // discards this screen's audio edits.
        this.videoEditor.getBackgroundAudioManager().restoreLastSavedState();
        super.cancelFragment();
    }

    @Override
    public void seekTo(final long positionMs) {
        if (this.videoEditor != null) {
            this.videoEditor.getVideoViewer().seekTo(positionMs);
        }
    }

    // ==================================================== //
    //                      Private methods                 //
    // ==================================================== //
    public final void setupAddMusicView(Bundle savedInstanceState) {
        // The view lookups here depend on rootView, so this must run after onCreateView.
        audioProgressView = this.rootView.findViewById(ViewIds.add_music_video_thumb_progress_view);
        IVideoEditorAddMusicConfig addMusicConfig = this.videoEditor.getEditorConfiguration().getAddMusicConfig();
        // Integer.MIN_VALUE marks a config value as unset. The frame size is applied only when
        // both height and width are set, and invalidate then forces a redraw at the new size.
        if (addMusicConfig.getVideoProgressFrameHeightPx() != Integer.MIN_VALUE
                && addMusicConfig.getVideoProgressFrameWidthPx() != Integer.MIN_VALUE) {
            audioProgressView.setFrameSizeHeight(addMusicConfig.getVideoProgressFrameHeightPx());
            audioProgressView.setFullFrameSizeWidth(addMusicConfig.getVideoProgressFrameWidthPx());
            audioProgressView.invalidate();
        }
        this.configureControls(addMusicConfig);

        audioProgressView.bindSources(
                videoEditor.getVideoSource(),
                videoEditor.getBackgroundAudioManager().getSourceList(),
                this);

        this.audioProgressView.setOnVideoThumbProgressEventsListener(
                new VideoAudioProgressView.OnVideoThumbProgressEventsListener() {});

        this.videoEditor.addOnVideoSourceUpdateListener(this);

        deleteAudioButton = rootView.findViewById(ViewIds.delete_selected_audio_button);
        // Delete stays hidden until onPlaylistChanged reports a single source.
        deleteAudioButton.setVisibility(View.INVISIBLE);
        deleteAudioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every source the strip has selected is deleted. The strip is then refreshed, and
                // the volume panel hides if no music remains.
                videoEditor.getBackgroundAudioManager().deleteSelectedAudio(
                        audioProgressView.getSelectedAudioList());
                audioProgressView.setAudioSource(
                        videoEditor.getBackgroundAudioManager().getSourceList());

                updateVolumeLayoutVisibility();
            }
        });


        addMusicButton = rootView.findViewById(ViewIds.add_new_music_button);
        addMusicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sourceListener != null) {
                    // Adding music is left to the activity's AudioController. Taps after detach do
                    // nothing.
                    sourceListener.requestAddMusic();
                }
            }
        });

        moveLeftButton = rootView.findViewById(ViewIds.move_selected_audio_to_left);
        moveLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<IAudioSource> selectedAudioList = audioProgressView.getSelectedAudioList();
                // A move needs exactly one selected source, at least two sources in total, and the
                // source not already first. Example: with [A,B,C] and B at index 1, swap(1,0)
                // gives [B,A,C].
                if (selectedAudioList.size() != 1) {
                    return;
                }

                if (videoEditor.getBackgroundAudioManager().getSourceList().size() == 1) {
                    return;
                }

                IAudioSource audioSource = selectedAudioList.get(0);
                if (audioSource.getIndex() == 0) {
                    return;
                }

                videoEditor.getBackgroundAudioManager().swap(
                        audioSource.getIndex(),
                        audioSource.getIndex() - 1);

                audioProgressView.setAudioSource(videoEditor.getBackgroundAudioManager().getSourceList());
            }
        });

        moveRightButton = rootView.findViewById(ViewIds.move_selected_audio_to_right);
        moveRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<IAudioSource> selectedAudioList = audioProgressView.getSelectedAudioList();
                if (selectedAudioList.size() != 1) {
                    return;
                }

                if (videoEditor.getBackgroundAudioManager().getSourceList().size() == 1) {
                    return;
                }

                IAudioSource audioSource = selectedAudioList.get(0);
                // With three sources lastIndex is 2, so a source at index 2 cannot move right.
                int lastIndex = videoEditor.getBackgroundAudioManager().getSourceList().size() - 1;
                if (audioSource.getIndex() == lastIndex) {
                    return;
                }

                videoEditor.getBackgroundAudioManager().swap(
                        audioSource.getIndex(),
                        audioSource.getIndex() + 1);

                audioProgressView.setAudioSource(videoEditor.getBackgroundAudioManager().getSourceList());
            }
        });

        duplicateButton = rootView.findViewById(ViewIds.duplicate_selected_audio_button);
        duplicateButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                List<IAudioSource> selectedAudioList = audioProgressView.getSelectedAudioList();
                // Only the first selected source is cloned, even when several are selected. The
                // original's index is passed as the insertion position for the clone.
                if (selectedAudioList.size() == 0) {
                    return;
                }

                IAudioSource audioSource = selectedAudioList.get(0).cloneSource();

                videoEditor.getBackgroundAudioManager().addSource(
                        selectedAudioList.get(0).getIndex(),
                        audioSource);

                audioProgressView.setAudioSource(videoEditor.getBackgroundAudioManager().getSourceList());
            }
        });

        // This must follow the addMusicButton lookup because applyConfig may set that button's
        // background.
        this.applyConfig(addMusicConfig);
        // the music's player (bound to the audio playback service) starts with the first music panel, before its volume
        // sliders, which set its volume, and then follows the video
        if (this.videoEditor.getBackgroundAudioPlayer() == null) {
            // The player has to exist before initVolumeAdjusters, because the audio slider's
            // listener calls getBackgroundAudioPlayer().setVolume.
            this.videoEditor.enableBackgroundAudioPlayback(true);
        }
        initVolumeAdjusters();

        // Hides the volume panel when no background audio is present.
        updateVolumeLayoutVisibility();
    }

    public final void updateVolumeLayoutVisibility() {
        ILinkedAudioSource sourceList =
                videoEditor.getBackgroundAudioManager().getSourceList();
        View volumeAdjusterLayoutView = this.rootView.findViewById(ViewIds.video_editor_volume_adjuster_layout);
        if (sourceList.isEmpty()) {
            // Hide volume adjusters when there is no music
            volumeAdjusterLayoutView.setVisibility(View.GONE);
        } else {
            // show volume adjusters
            volumeAdjusterLayoutView.setVisibility(View.VISIBLE);
        }
    }

    public final void initVolumeAdjusters() {
        // Both sliders receive the same flag: whether the device supports the loudness enhancer
        // audio effect.
        boolean effectSpectrumSupported =
                AudioEffectSupport.isEffectSupported(AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER);

        // Setup video volume adjuster
        videoVolumeAdjuster = this.rootView.findViewById(ViewIds.video_editor_video_volume_adjuster);
        videoVolumeAdjuster.setEffectEnabled(effectSpectrumSupported);
        videoVolumeAdjuster.setVolumeChangeListener(new AudioVolumeAdjusterView.VolumeChangeListener(){
            @Override
            public void onVolumeChanged(final float volume) {
                // The new volume is written into the video source at videoTrackIndex, and the
                // viewer refreshes its playback settings so the change is heard. An index past the
                // list end is ignored.
                ILinkedVideoSource sources = videoEditor.getVideoSource();
                if (videoTrackIndex < sources.size()) {
                    IVideoSource source = sources.get(videoTrackIndex);
                    source.setVolume(volume);
                    videoEditor.getVideoViewer().refreshVideoPlaybackSettings();
                }
            }
        });

        ILinkedVideoSource videoSources = videoEditor.getVideoSource();
        // The slider is seeded from the first clip, matching videoTrackIndex's default of 0. With
        // no clips it keeps its own initial value.
        if (videoSources.size() > 0) {
            IVideoSource startingVideoSource = videoSources.get(0);
            videoVolumeAdjuster.setVolume(startingVideoSource.getVolume());
        }

        // Setup audio volume adjuster
        audioVolumeAdjuster = this.rootView.findViewById(ViewIds.video_editor_audio_volume_adjuster);
        audioVolumeAdjuster.setEffectEnabled(effectSpectrumSupported);
        audioVolumeAdjuster.setVolumeChangeListener(new AudioVolumeAdjusterView.VolumeChangeListener() {
            @Override
            public void onVolumeChanged(final float volume) {
                ILinkedAudioSource sources =
                        videoEditor.getBackgroundAudioManager().getSourceList();
                // The volume is set both on the source model and on the player by track index, so
                // saved data and live playback agree.
                if (audioTrackIndex < sources.size()) {
                    IAudioSource source = sources.get(audioTrackIndex);
                    source.setVolume(volume);

                    videoEditor.getBackgroundAudioPlayer().setVolume(audioTrackIndex, volume);
                }
            }
        });

        ILinkedAudioSource audioSources = videoEditor.getBackgroundAudioManager().getSourceList();
        if(audioSources.size() > 0) {
            IAudioSource startingAudioSource = audioSources.get(0);
            audioVolumeAdjuster.setVolume(startingAudioSource.getVolume());
        }
    }

    public final void applyConfig(IVideoEditorAddMusicConfig addMusicConfig) {
        // Each config getter uses Integer.MIN_VALUE, or SCREEN_NONE for the next screen, to mean
        // leave the default alone.
        if (addMusicConfig.getBackgroundColor() != Integer.MIN_VALUE) {
            this.rootView.setBackgroundColor(addMusicConfig.getBackgroundColor());
        }

        if (addMusicConfig.getControlViewBackgroundColor() != Integer.MIN_VALUE) {
            View controlView = this.rootView.findViewById(ViewIds.tortaRelFragmentControl);
            // The lookup can return null if the layout lacks this view, and in that case the color
            // is skipped.
            if (controlView != null) {
                controlView.setBackgroundColor(addMusicConfig.getControlViewBackgroundColor());
            }
        }

        // The apply and cancel buttons are only ever hidden here, never shown.
        if (!addMusicConfig.isControlApplyButtonEnabled()) {
            View applyButton = this.rootView.findViewById(ViewIds.screen_action_apply);
            if (applyButton != null) {
                applyButton.setVisibility(View.GONE);
            }
        }

        if (!addMusicConfig.isControlCancelButtonEnabled()) {
            View cancelButton = this.rootView.findViewById(ViewIds.screen_action_cancel);
            if (cancelButton != null) {
                cancelButton.setVisibility(View.GONE);
            }
        }


        if(addMusicConfig.getAddMusicButtonDrawableRes() != Integer.MIN_VALUE) {
            addMusicButton.setBackgroundResource(addMusicConfig.getAddMusicButtonDrawableRes());
        }

        // The editor's next screen is set only when the config names one.
        if (addMusicConfig.getNextScreen() != EditorScreen.SCREEN_NONE) {
            this.videoEditor.setNextScreen(addMusicConfig.getNextScreen());
        }
    }



    @Override
    public void onPlaylistChanged(List playlist) {
        // The list decides which buttons show. Empty shows only add music. One source shows delete
        // and duplicate, and shows move left or right by position. Several hide move and
        // duplicate. Example: with three sources and the item at index 0, move left is gone and
        // move right is visible.
        if (playlist.isEmpty()) {
            deleteAudioButton.setVisibility(View.GONE);
            moveLeftButton.setVisibility(View.GONE);
            moveRightButton.setVisibility(View.GONE);
            duplicateButton.setVisibility(View.GONE);
            addMusicButton.setVisibility(View.VISIBLE);
        } else {
            addMusicButton.setVisibility(View.GONE);

            ILinkedAudioSource allAudioSources = videoEditor.getBackgroundAudioManager().getSourceList();
            if (playlist.size() == 1) {
                IAudioSource selectedAudioSource = (IAudioSource) playlist.get(0);
                deleteAudioButton.setVisibility(View.VISIBLE);
                duplicateButton.setVisibility(View.VISIBLE);

                // Update left/right buttons visibility
                if (allAudioSources.size() > 1) {
                    if (selectedAudioSource.getIndex() > 0) {
                        moveLeftButton.setVisibility(View.VISIBLE);
                    } else {
                        moveLeftButton.setVisibility(View.GONE);
                    }
                    if (selectedAudioSource.getIndex() < allAudioSources.size() - 1) {
                        moveRightButton.setVisibility(View.VISIBLE);
                    } else {
                        moveRightButton.setVisibility(View.GONE);
                    }
                } else {
                    moveLeftButton.setVisibility(View.GONE);
                    moveRightButton.setVisibility(View.GONE);
                }
            } else {
                // Hide move and duplicate buttons
                moveLeftButton.setVisibility(View.GONE);
                moveRightButton.setVisibility(View.GONE);
                duplicateButton.setVisibility(View.GONE);
            }
        }
    }
}
