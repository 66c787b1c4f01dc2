package app.resources;

/**
 * Configuration for horizontal navigation at the top of the screen.
 */
public class HorizontalTopLayout extends HorizontalBottomLayout {

    @Override
    public int getLayoutResId() {
        // Only the layout differs; the horizontal manager is inherited.
        return LayoutIds.enls_view_categories_navigation_horizontal_top;
    }

}
