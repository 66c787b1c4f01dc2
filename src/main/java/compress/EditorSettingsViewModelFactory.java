/*
 * Builds EditorSettingsViewModel instances for ViewModelProvider, each bound to the editor given
 * at construction. The requested class is ignored, and create always returns that one type.
 */
package compress;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pribelio.IVideoEditor;

public final class EditorSettingsViewModelFactory
        implements
            ViewModelProvider.Factory {

    public final IVideoEditor editor;

    public EditorSettingsViewModelFactory(final IVideoEditor videoEditor) {
        super();

        this.editor = videoEditor;
    }

    @Override
    public ViewModel
            create(final Class modelClass) {

        return new EditorSettingsViewModel(editor);
    }
}
