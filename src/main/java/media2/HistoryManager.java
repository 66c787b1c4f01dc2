package media2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.core.media.audio.data.IAudioSource;
import com.core.transition.TransitionPositionIdentifier;

import app.media.writer.FragmentFactory;

/**
 * Single source for the app's fragments and the viewer Intent. As a FragmentFactory subtype,
 * implementations must also meet that contract.
 */
public interface HistoryManager extends FragmentFactory {
    androidx.fragment.app.DialogFragment getHostManager();

    Intent createViewerIntent(Context context);

    Fragment createEmptyFragment();

    Fragment createAudioFragment(IAudioSource audioSource);

    Fragment createTransitionFragment(TransitionPositionIdentifier transitionPositionIdentifier);

    Fragment createVideoPageFragment(int i, long j);

    Fragment createExportFragment();

    Fragment createSharingFragment();

    Fragment createPickerFragment();

    Fragment createEditFragment(int i, long j);

    Fragment createVideoFragment(int i, long j);

    Fragment createSlideFragment(int i, long j);

    Fragment createPreviewFragment();

    Fragment createDefaultFragment();

    Fragment createFragmentForType(int i);

    Fragment createAboutFragment();

    Fragment createFragmentForRange(int i, long j, int i2);

    Fragment createAudioTrackFragment(IAudioSource audioSource);

    Fragment createHomeFragment();

    Fragment createStartFragment();

    /**
     * ViewerType.fromOrdinal maps any ordinal other than DEFAULT_VIDEO_VIEWER's to
     * SLIDE_SHOW_VIEWER.
     */
    Fragment createViewerFragment(ViewerType viewerType);
}
