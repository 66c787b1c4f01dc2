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

    Fragment createRotateFragment(int i, long j);

    Fragment createEditorFragment();

    Fragment createStickerSettingsFragment();

    Fragment createCropFragment();

    Fragment createPlaybackSpeedFragment(int i, long j);

    Fragment createSizeFragment(int i, long j);

    Fragment createTrimFragment(int i, long j);

    Fragment createVideoQualityFragment();

    Fragment createVideoResolutionFragment();

    Fragment createFilterTimingFragment(int i);

    Fragment createVolumeAdjustFragment();

    Fragment createMusicVideoSoundSettingsFragment(int i, long j, int i2);

    Fragment createAudioExtractFragment(IAudioSource audioSource);

    Fragment createAddMusicFragment();

    Fragment createArrangeClipsFragment();

    /**
     * ViewerType.fromOrdinal maps any ordinal other than DEFAULT_VIDEO_VIEWER's to
     * SLIDE_SHOW_VIEWER.
     */
    Fragment createViewerFragment(ViewerType viewerType);
}
