/*
 * Two menu orientations; MenuDefaults makes HorizontalMenu the starting value of every builder.
 */
package menu;

public enum MenuType {
    VerticalMenu,
    HorizontalMenu;

    MenuType() {
    }
}
