/*
 * Builds the output-size picker once the activity exists. It fetches the activity-scoped settings
 * view model, estimates a file size for each of six standard resolutions from the clip length and
 * quality settings, and hands both to a Compose picker with this fragment as its listener. Choices
 * come back through the OutputSelectionListener methods.
 */
package compress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.lormelix.EditorScreen;
import com.zaldeto.AbstractVideoEditorFragment;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import outputresolution.FrameRate;
import outputresolution.OutputResolutionSelectionKt;
import outputresolution.OutputSelectionListener;
import resolution.StandardResolution;

/**
 * The output-size panel (SCREEN_VIDEO_RESOLUTION): the resolution and frame-rate picker
 * (OutputResolutionSelection) with each height's estimated file size; its OK sets the editor's
 * output resolution and frame rate and applies the screen, its dismiss cancels it.
 */
public class ResolutionSelectionFragment extends AbstractVideoEditorFragment implements OutputSelectionListener {

    /**
     * Assigned in onActivityCreated. onConfirm and cancelFragment use it, so they rely on that
     * step having run.
     */
    public EditorSettingsViewModel viewModel;

    public static ResolutionSelectionFragment newInstance() {
        return new ResolutionSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.video_compress_resolution_selection_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the activity, so other fragments of the same activity that
        // ask for EditorSettingsViewModel get this same instance. The factory is used only when no
        // instance exists yet.
        viewModel = new ViewModelProvider(requireActivity(), new EditorSettingsViewModelFactory(videoEditor)).get(EditorSettingsViewModel.class);
        viewModel.refreshResolution();
        // getAll must return at least six entries, or subList throws IndexOutOfBoundsException.
        final List<StandardResolution> resolutions = Arrays.asList(StandardResolution.getAll()).subList(0, 6);
        // Insertion order follows resolutions, so each size lines up with its entry in the picker
        // list.
        final Map<StandardResolution, Long> sizes = new LinkedHashMap<>();
        VideoQualitySettings quality = videoEditor.getVideoQualitySettings();
        ILinkedVideoSource source = videoEditor.getVideoSource();
        // The length is counted in whole seconds, truncated, with a minimum of 1. For example,
        // 90500 ms gives 90, and an empty or sub-second source gives 1, so the clip length alone
        // never makes an estimate zero.
        long seconds = Math.max(1, source.isEmpty() ? 0 : source.getDurationMs() / 1000);
        for (StandardResolution res : resolutions) {
            // bits per second as the quality settings give them for this frame size, at 30 fps
            long videoBitRate = (long) (VideoQualitySettings.DEFAULT_VBR_PER_PIXEL * 30 * (quality.getQualityMultiplier() * 0.5f + 0.5f) * res.width * res.height);
            // Bits per second times seconds, divided by 8 for bytes. For example, 60 s with
            // 4000000 video plus 128000 audio bps gives 60 * 4128000 / 8 = 30960000 bytes.
            sizes.put(res, seconds * (videoBitRate + quality.getAudioBitRate()) / 8);
        }
        // Read once here. The picker content captures this value for as long as the view exists.
        final boolean isPremiumUser = videoEditor.isPremiumUser();
        ComposeView composeView = rootView.findViewById(ViewIds.resolutionSelectionCompose);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1283413350, true,
                new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer, Integer changed) {
                        if ((changed & 11) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            OutputResolutionSelectionKt.OutputResolutionSelection(resolutions, sizes, ResolutionSelectionFragment.this,
                                    isPremiumUser, true, composer, 64);
                        }
                        return Unit.INSTANCE;
                    }
                }));
    }

    @Override
    public void onStart() {
        super.onStart();
        videoEditor.setCurrentScreen(EditorScreen.SCREEN_VIDEO_RESOLUTION);
    }

    @Override
    public void onDismiss() {
        cancelFragment();
    }

    @Override
    public void onConfirm(StandardResolution res, FrameRate fps) {
        // Only the height goes to the view model. The frame rate is written straight onto the
        // editor's quality settings before the screen is applied.
        viewModel.setResolution(res.height);
        videoEditor.getVideoQualitySettings().setFps(fps.getFps());
        applyFragment();
    }

    @Override
    public void cancelFragment() {
        // Restores the view model's resolution before the base class closes the screen. Dismissing
        // the picker also ends up here, through onDismiss.
        viewModel.reapplyResolution();
        super.cancelFragment();
    }
}
