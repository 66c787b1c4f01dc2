package compress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;

import com.lormelix.EditorScreen;
import com.zaldeto.AbstractVideoEditorFragment;

import app.binding.VideoCompressQualityFragmentBinding;

/**
 * The compress tool's quality panel (SCREEN_VIDEO_QUALITY): a slider for the editor's output
 * quality multiplier (0 to 1), with the estimated output size; cancel puts the old value back.
 */
public class VolumeFragment extends AbstractVideoEditorFragment {

    public VideoCompressQualityFragmentBinding binding;
    public EditorSettingsViewModel viewModel;

    public static VolumeFragment newInstance() {
        return new VolumeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VideoCompressQualityFragmentBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the same model instance is returned for as long as the
        // activity lives. The factory passes in the editor the model is built around.
        viewModel = new ViewModelProvider(requireActivity(), new EditorSettingsViewModelFactory(videoEditor)).get(EditorSettingsViewModel.class);
        // Refreshed before the seek bar reads the value, so the slider starts from the editor's
        // current multiplier.
        viewModel.refreshQualityMultiplier();
        binding.qualitySeekBar.setMax(100);
        // The cast truncates: a multiplier of 0.755 gives 75.5, which shows as 75.
        binding.qualitySeekBar.setProgress((int) (viewModel.getQualityMultiplier() * 100));
        // The listener is attached after setProgress, so placing the slider at its initial
        // position does not write back to the model.
        binding.qualitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress runs from 0 to 100 and maps to 0 to 1, so 75 gives 0.75. This also
                // fires for programmatic changes.
                viewModel.setQualityMultiplier(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        videoEditor.setCurrentScreen(EditorScreen.SCREEN_VIDEO_QUALITY);
    }

    @Override
    public void cancelFragment() {
        // The old multiplier is put back before the superclass closes the panel.
        viewModel.reapplyQualityMultiplier();
        super.cancelFragment();
    }
}
