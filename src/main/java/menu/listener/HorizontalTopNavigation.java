/*
 * Reuses the parent's horizontal manager; only the layout id changes, to the top variant.
 */
package menu.listener;

import app.resources12.LayoutIds;

public class HorizontalTopNavigation extends HorizontalBottomNavigation {
    @Override
    public int getLayoutId() {
        return LayoutIds.enls_view_categories_navigation_horizontal_top;
    }
}
