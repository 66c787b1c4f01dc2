/*
 * Callback handed the view holder of a filter row when that row is clicked.
 */
package app.resources;

public interface FilterClickListener {
    void onFilterClicked(FilterMenuAdapter.FilterViewHolder holder);
}
