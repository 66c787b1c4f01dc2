/*
 * Horizontal navigation: returns the bottom-bar layout id and, on each call, a new non-reversed
 * horizontal LinearLayoutManager. HorizontalTopNavigation inherits the manager and swaps only the
 * layout.
 */
package menu.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources12.LayoutIds;

public class HorizontalBottomNavigation implements NavigationLayout {
    @Override
    public int getLayoutId() {
        return  LayoutIds.enls_view_categories_navigation_horizontal_bottom;
    }

    @Override
    public LinearLayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
