package app.resources;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Configuration for vertical navigation on the left side of the screen.
 */
public class VerticalLeftLayout implements NavigationLayout {

    @Override
    public int getLayoutResId() {
        // Left placement; the right variant inherits this manager and changes only the resource.
        return LayoutIds.enls_view_categories_navigation_vertical_left;
    }

    @Override
    public LinearLayoutManager createLayoutManager(Context context) {
        // Items run top to bottom, not reversed.
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

}
