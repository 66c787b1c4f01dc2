package app.resources;

/**
 * Configuration for vertical navigation on the right side of the screen.
 */
public class VerticalRightLayout extends VerticalLeftLayout {

    @Override
    public int getLayoutResId() {
        // Only the layout differs; the vertical manager is inherited.
        return LayoutIds.enls_view_categories_navigation_vertical_right;
    }

}
