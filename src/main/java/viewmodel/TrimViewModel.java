package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The trim screen's undo and redo availability, shared with the host activity's buttons.
 */
public class TrimViewModel extends ViewModel {
    /**
     * Both start false, so the buttons stay off until the trim screen reports its history.
     */
    public final MutableLiveData<Boolean> undoEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> redoEnabled = new MutableLiveData<>(false);

    public void setUndoEnabled(boolean enabled) {
        // setValue, so call on the main thread.
        undoEnabled.setValue(enabled);
    }

    public void setRedoEnabled(boolean enabled) {
        redoEnabled.setValue(enabled);
    }
}
