/*
 * Two display modes, grid or list; the enum carries no other data or behaviour.
 */
package app.theme;

public enum ViewMode {
    GRID_VIEW, LIST_VIEW
}
