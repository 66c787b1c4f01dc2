package gpu.filter;

import com.core.gpu.ITransitionItem;

import java.util.List;

/**
 * Receives the updated transition filters.
 */
public interface PlayerTimeListener {
    public void onTransitionFiltersUpdated(List<ITransitionItem> transitionFilters);
}
