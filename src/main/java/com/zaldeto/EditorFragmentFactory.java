/*
 * Builds a new fragment for each editor screen on every call. Most screens go through the target
 * class's newInstance, with the clip index, linked time or audio source passed straight through,
 * while a few use a plain constructor. No HistoryManager members are implemented here, and the
 * class is abstract, so a concrete subclass must be used.
 */
package com.zaldeto;

import androidx.fragment.app.Fragment;

import com.core.media.audio.data.IAudioSource;
import com.core.transition.TransitionPositionIdentifier;
import fragments.BaseFragmentFactory;
import media2.HistoryManager;
import media2.ViewerType;
import videoeditor.transition.TransitionArrangeFragment;

/**
 * Maps each editor screen to its fragment; subclasses add the runner Intent and the compress panels.
 */
public abstract class EditorFragmentFactory extends BaseFragmentFactory implements HistoryManager {

    // ==================================================== //
    //                      Public methods                  //
    // ==================================================== //
    @Override
    public Fragment createRotateFragment(final int videoSourceIndex, final long linkedTimeUs) {
        // Rotate, playback speed, size, trim and sound settings all take the clip index and linked
        // time unchanged.
        return RotateFragment.newInstance(videoSourceIndex, linkedTimeUs);
    }

    @Override
    public Fragment createPlaybackSpeedFragment(final int videoSourceIndex, final long linkedTimeUs) {
        return VideoEditorPlaybackSpeedFragment.newInstance(videoSourceIndex, linkedTimeUs);
    }

    @Override
    public Fragment createEditorFragment() {
        return new VideoEditorMenuFragment();
    }

    @Override
    public Fragment createAddMusicFragment() {
        // The fragment has no arguments; it reads its state from the editor once attached.
        return new AddMusicFragment() ;
    }

    @Override
    public Fragment createFilterTimingFragment(final int videoSourceIndex) {
        return VideoEditorFilterTimingFragment.newInstance(videoSourceIndex);
    }

    @Override
    public Fragment createAddMusicTrimSettingsFragment(final IAudioSource audioSource) {
        return VideoEditorMusicTrimFragment.newInstance(audioSource);
    }

    @Override
    public Fragment createSizeFragment(final int videoSourceIndex, final long linkedTimeUs) {
        return VideoEditorSizeFragment.newInstance(videoSourceIndex, linkedTimeUs);
    }

    @Override
    public Fragment createCropFragment() {
        return CropFragment.newInstance();
    }

    @Override
    public Fragment createMusicVideoSoundSettingsFragment(final int videoSourceIndex, final long linkedTimeUs, final int nextScreen) {
        return MusicVideoSoundSettingsFragment.newInstance(videoSourceIndex, linkedTimeUs, nextScreen);
    }

    @Override
    public Fragment createBlankFragment() {
        // An empty panel: a fragment with no view.
        return new Fragment();
    }

    @Override
    public Fragment createTrimFragment(final int videoSourceIndex, final long linkedTimeUs) {
        return TrimFragment.newInstance(videoSourceIndex, linkedTimeUs);
    }

    @Override
    public Fragment createStickerSettingsFragment() {
        return new VideoEditorStickerSettingsFragment();
    }

    @Override
    public Fragment createViewerFragment(final ViewerType viewerType) {
        // viewerType is not consulted, so every viewer type gets the same VideoViewerFragment.
        return VideoViewerFragment.newInstance();
    }

    @Override
    public Fragment createArrangeClipsFragment() {
        return new ArrangeClipsFragment();
    }

    @Override
    public Fragment createTransitionSelectionFragment(final TransitionPositionIdentifier transitionPositionIdentifier) {
        // The transition position identifier passes unchanged to the arrange fragment.
        return TransitionArrangeFragment.newInstance(transitionPositionIdentifier);
    }

    @Override
    public Fragment createAudioExtractFragment(final IAudioSource audioSource) {
        return VideoEditorExtractMusicFragment.newInstance(audioSource);
    }

    @Override
    public Fragment createVolumeAdjustFragment() {
        return VolumeAdjustFragment.newInstance();
    }

}
