package viewmodel;

import com.core.gpu.IGPUImageTransitionFilter;
import com.core.transition.TransitionPositionIdentifier;

/**
 * The transition picked in the transition panel, and where it goes.
 */
public class TransitionUiState {
    public final IGPUImageTransitionFilter selectedFilter;
    /**
     * Final fields: a new selection is a new object passed to updateUiState.
     */
    public final TransitionPositionIdentifier position;

    public TransitionUiState(IGPUImageTransitionFilter selectedFilter, TransitionPositionIdentifier position) {
        this.selectedFilter = selectedFilter;
        this.position = position;
    }

    public IGPUImageTransitionFilter getSelectedFilter() {
        return selectedFilter;
    }
}
