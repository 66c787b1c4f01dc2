/*
 * Receives the new search query text on each change.
 */
package app.resources13;

public interface SearchQueryListener {
    void onQueryTextChange(String newText);
}
