package gpu.filter;

import java.util.List;

/**
 * Receives the updated transition filters as an untyped List, so receivers cast its elements.
 */
public interface PlayerTimeListener {
    public void onTransitionFiltersUpdated(List transitionFilters);
}
