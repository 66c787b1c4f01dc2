/*
 * Supplies the horizontal bottom navigation layout resource and a non-reversed horizontal
 * LinearLayoutManager. Subclasses can override only the layout id and reuse this manager.
 */
package app.resources;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Configuration for horizontal navigation at the bottom of the screen.
 */
public class HorizontalBottomLayout implements NavigationLayout {

    @Override
    public int getLayoutResId() {
        return LayoutIds.enls_view_categories_navigation_horizontal_bottom;
    }

    @Override
    public LinearLayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

}
