/*
 * Callback that receives the MenuItem that was clicked.
 */
package menu;

public interface MenuItemListener {
    void onMenuItemClick(MenuItem item);
}
