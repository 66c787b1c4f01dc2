package com.zaldeto;

import androidx.fragment.app.Fragment;

import com.core.media.audio.data.IAudioSource;
import com.core.transition.TransitionPositionIdentifier;
import fragments.BaseFragmentFactory;
import media2.HistoryManager;
import media2.ViewerType;
import transitions.TransitionFragment;

/**
 * Maps each editor screen to its fragment; subclasses still supply the HistoryManager part.
 */
public abstract class EditorFragmentFactory extends BaseFragmentFactory implements HistoryManager {

    // ==================================================== //
    //                      Public methods                  //
    // ==================================================== //
    @Override
    public Fragment createRotateFragment(final int videoSourceIndex, final long effectColor) {
        return RotateFragment.newInstance(videoSourceIndex, effectColor);
    }

    @Override
    public Fragment createPlaybackSpeedFragment(final int videoSourceIndex, final long playbackSpeed) {
        return VideoEditorPlaybackSpeedFragment.newInstance(videoSourceIndex, playbackSpeed);
    }

    @Override
    public Fragment createMenuFragment() {
        return new VideoEditorMenuFragment();
    }

    @Override
    public Fragment createAddMusicFragment() {
        // Plain constructor, with no arguments; the fragment reads its state from the editor once
        // attached.
        return new AddMusicFragment() ;
    }

    @Override
    public Fragment createFilterTimingFragment(final int videoSourceIndex) {
        return VideoEditorFilterTimingFragment.newInstance(videoSourceIndex);
    }

    @Override
    public Fragment createMusicTrimFragment(final IAudioSource audioSource) {
        return VideoEditorMusicTrimFragment.newInstance(audioSource);
    }

    @Override
    public Fragment createSizeFragment(final int videoSourceIndex, final long videoSize) {
        return VideoEditorSizeFragment.newInstance(videoSourceIndex, videoSize);
    }

    @Override
    public Fragment createCropFragment() {
        return CropFragment.newInstance();
    }

    @Override
    public Fragment createSoundSettingsFragment(final int videoSourceIndex, final long filterProgress, final int filter) {
        return MusicVideoSoundSettingsFragment.newInstance(videoSourceIndex, filterProgress, filter);
    }

    @Override
    public Fragment createToolFragment() {
        return VideoEditorToolFragment.newInstance();
    }

    @Override
    public Fragment createTrimFragment(final int videoSourceIndex, final long trimLengthMs) {
        return TrimFragment.newInstance(videoSourceIndex, trimLengthMs);
    }

    @Override
    public Fragment createStickerSettingsFragment() {
        return new VideoEditorStickerSettingsFragment();
    }

    @Override
    public Fragment createViewerFragment(final ViewerType viewerType) {
        // viewerType is ignored, so every viewer request gets the same fragment type.
        return VideoViewerFragment.newInstance();
    }

    @Override
    public Fragment createArrangeClipsFragment() {
        return new ArrangeClipsFragment();
    }

    @Override
    public Fragment createTransitionFragment(final TransitionPositionIdentifier transitionPositionIdentifier) {
        // The fragment picks the transition from the position identifier.
        return TransitionFragment.newInstance(transitionPositionIdentifier);
    }

    @Override
    public Fragment createExtractMusicFragment(final IAudioSource audioSource) {
        return VideoEditorExtractMusicFragment.newInstance(audioSource);
    }

    @Override
    public Fragment createVolumeAdjustFragment() {
        return VolumeAdjustFragment.newInstance();
    }

}
