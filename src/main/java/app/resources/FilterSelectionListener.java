package app.resources;

/**
 * Listener interface for GPU filter selection events.
 */
public interface FilterSelectionListener {

    /**
     * Called when a filter is selected in the GPU menu.
     *
     * @param position The position of the selected filter.
     * @param item     The selected filter item.
     */
    void onSelectionChanged(int position, FilterItem item);

}
