package menu;

/**
 * Type of what a menu item builder could carry; MenuItem2 reads it and keeps nothing.
 */
public interface CustomMenuView {
}
