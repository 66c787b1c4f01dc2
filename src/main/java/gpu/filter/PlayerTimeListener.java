package gpu.filter;

import com.core.gpu.ITransitionItem;

import java.util.List;

/**
 * Receives the updated transition items.
 */
public interface PlayerTimeListener {
    public void onTransitionFiltersUpdated(List<ITransitionItem> transitionFilters);
}
