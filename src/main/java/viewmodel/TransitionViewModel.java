package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.core.gpu.IGPUImageTransitionFilter;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.transition.TransitionItem;
import com.core.transition.TransitionPositionIdentifier;
import com.pribelio.IVideoEditor;
import com.pribelio.transition.TransitionFiltersEditor;

/**
 * The transition panel's selection: a picked transition is set at its position in the editor
 * (so the preview plays it); "apply to all" sets it at every position.
 */
public class TransitionViewModel extends ViewModel {
    public final IVideoEditor videoEditor;
    public final MutableLiveData<TransitionUiState> uiState = new MutableLiveData<>();

    public TransitionViewModel(IVideoEditor videoEditor) {
        this.videoEditor = videoEditor;
    }

    public LiveData<TransitionUiState> getUiState() {
        return uiState;
    }

    public void updateUiState(TransitionUiState state) {
        // The editor is changed before the state is published, so observers find the transition
        // already set.
        setTransitionAt(videoEditor, state.position, state.selectedFilter);
        // setValue, so main thread only.
        uiState.setValue(state);
    }

    /**
     * Works on the editor passed in, not videoEditor, and leaves uiState unchanged.
     */
    public void applyToAll(IVideoEditor editor, IGPUImageTransitionFilter filter) {
        ILinkedVideoSource clips = editor.getVideoSource();
        // Covers the start, every gap between neighbours and the end. For 3 clips: (MIN,0), (0,1),
        // (1,2), (2,MAX), four calls.
        setTransitionAt(editor, new TransitionPositionIdentifier(Integer.MIN_VALUE, 0), filter);
        for (int i = 0; i < clips.size() - 1; i++) {
            setTransitionAt(editor, new TransitionPositionIdentifier(i, i + 1), filter);
        }
        setTransitionAt(editor, new TransitionPositionIdentifier(clips.size() - 1, Integer.MAX_VALUE), filter);
    }

    /* the clips on either side of the position (none before the first or after the last) */
    private static void setTransitionAt(IVideoEditor editor, TransitionPositionIdentifier position,
                                        IGPUImageTransitionFilter filter) {
        ILinkedVideoSource clips = editor.getVideoSource();
        IVideoSource left = position.beforeFirstItem() ? null : clips.get(position.getFromSourceIndex());
        IVideoSource right = position.afterLastItem() ? null : clips.get(position.getToSourceIndex());
        TransitionFiltersEditor transitions = editor.getTransitionFiltersEditor();
        TransitionItem current = transitions.getTransitionAt(position);
        // Keeps the duration of the transition already there; a position with none gets
        // TransitionItem.DEFAULT_DURATION_MS.
        transitions.setTransitionBetween(left, right, filter,
                current != null ? current.getDurationMs() : TransitionItem.DEFAULT_DURATION_MS);
    }
}
