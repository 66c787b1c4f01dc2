package menu;

/**
 * Type of what a menu item builder could carry; MenuItem reads it and keeps nothing.
 */
public interface CustomMenuView {
}
