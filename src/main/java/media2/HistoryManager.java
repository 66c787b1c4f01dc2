/*
 * Declares the factory methods a host calls to build each panel as a Fragment, one DialogFragment
 * and an Intent; implementations choose the classes behind them. Each method takes only the data
 * its panel needs, such as an IAudioSource, a TransitionPositionIdentifier, a ViewerType, or
 * videoSourceIndex with linkedTimeUs for one clip. No shared state or call order is defined here.
 */
package media2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.core.media.audio.data.IAudioSource;
import com.core.transition.TransitionPositionIdentifier;

import app.media.writer.FragmentFactory;

/**
 * The video editor's panels and its runner Intent. As a FragmentFactory subtype,
 * implementations must also meet that contract.
 */
public interface HistoryManager extends FragmentFactory {
    androidx.fragment.app.DialogFragment createDialogFragment();

    Intent createRunnerIntent(Context context);

    Fragment createBlankFragment();

    Fragment createAddMusicTrimSettingsFragment(IAudioSource audioSource);

    Fragment createTransitionSelectionFragment(TransitionPositionIdentifier transitionPositionIdentifier);

    Fragment createRotateFragment(int videoSourceIndex, long linkedTimeUs);

    Fragment createEditorFragment();

    Fragment createStickerSettingsFragment();

    Fragment createCropFragment();

    Fragment createPlaybackSpeedFragment(int videoSourceIndex, long linkedTimeUs);

    Fragment createSizeFragment(int videoSourceIndex, long linkedTimeUs);

    Fragment createTrimFragment(int videoSourceIndex, long linkedTimeUs);

    Fragment createVideoQualityFragment();

    Fragment createVideoResolutionFragment();

    Fragment createFilterTimingFragment(int videoSourceIndex);

    Fragment createVolumeAdjustFragment();

    Fragment createMusicVideoSoundSettingsFragment(int videoSourceIndex, long linkedTimeUs, int nextScreen);

    Fragment createAudioExtractFragment(IAudioSource audioSource);

    Fragment createAddMusicFragment();

    Fragment createArrangeClipsFragment();

    /**
     * ViewerType picks one of two viewer kinds.
     */
    Fragment createViewerFragment(ViewerType viewerType);
}
