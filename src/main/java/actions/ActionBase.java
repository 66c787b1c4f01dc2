package actions;

import java.util.ArrayList;
import java.util.List;

/**
 * The image editor's history of filter-management actions (filters removed or reordered from the
 * management screen, by name). The effects panel offers the management screen while a filter is
 * applied or this history holds actions.
 */
public class ActionBase {

    /**
     * Reading this list directly takes no lock; add, clear and hasActions synchronize on this
     * object.
     */
    public final List<String> actions = new ArrayList<>();

    public synchronized void add(String action) {
        actions.add(action);
    }

    public synchronized void clear() {
        actions.clear();
    }

    public synchronized boolean hasActions() {
        return !actions.isEmpty();
    }
}
