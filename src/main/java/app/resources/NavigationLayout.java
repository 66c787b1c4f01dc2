package app.resources;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Interface defining layout configurations for navigation RecyclerView.
 */
public interface NavigationLayout {

    /**
     * Returns the layout resource ID for this configuration.
     *
     * @return Layout resource ID.
     */
    int getLayoutResId();

    /**
     * Creates and returns the LayoutManager for the RecyclerView.
     *
     * @param context Context needed to create LayoutManager.
     * @return Configured LayoutManager.
     */
    LinearLayoutManager createLayoutManager(Context context);
}
