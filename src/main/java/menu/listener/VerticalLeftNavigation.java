/*
 * Vertical navigation: returns the left-side layout id and, on each call, a new non-reversed
 * vertical LinearLayoutManager. VerticalRightNavigation inherits the manager and changes only the
 * layout.
 */
package menu.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources12.LayoutIds;

public class VerticalLeftNavigation implements NavigationLayout {
    @Override
    public int getLayoutId() {
        return LayoutIds.enls_view_categories_navigation_vertical_left;
    }

    @Override
    public LinearLayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }
}
