package viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pribelio.IVideoEditor;

/**
 * Builds the transition panel's view model on the editor it edits.
 */
public class TransitionViewModelFactory implements ViewModelProvider.Factory {
    public final IVideoEditor videoEditor;

    /**
     * The context is not kept; only the editor is needed.
     */
    public TransitionViewModelFactory(Context context, IVideoEditor videoEditor) {
        this.videoEditor = videoEditor;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Ignores which class is asked for; cast throws ClassCastException unless modelClass
        // accepts a TransitionViewModel.
        return modelClass.cast(new TransitionViewModel(videoEditor));
    }
}
