/*
 * Reuses the parent's vertical manager; only the layout id changes, to the right-side variant.
 */
package menu.listener;

import app.resources12.LayoutIds;

public class VerticalRightNavigation extends VerticalLeftNavigation {
    @Override
    public int getLayoutId() {
        return LayoutIds.enls_view_categories_navigation_vertical_right;
    }
}
