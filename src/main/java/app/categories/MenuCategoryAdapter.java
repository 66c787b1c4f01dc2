/*
 * Builds a CategoryAdapter from an Android menu. Each visible menu item becomes a MenuItemData
 * holding its icon, title text and item id, kept in menu order, and hidden items are skipped.
 * inflateMenuItems first inflates a menu resource into a new MenuBuilder, so the list can be made
 * without any menu being shown.
 */
package app.categories;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

import menu.model.MenuItemData;

public class MenuCategoryAdapter extends CategoryAdapter {

    public MenuCategoryAdapter(Menu menu, boolean iconOnly, boolean singleSelect) {
        super(readMenuItems(menu), iconOnly, singleSelect);
    }

    public static List<CategoryItem> inflateMenuItems(Context context, int menuResId) {
        MenuBuilder popupMenu = new MenuBuilder(context);
        MenuInflater menuInflater = new MenuInflater(context);
        menuInflater.inflate(menuResId, popupMenu);
        return readMenuItems(popupMenu);
    }

    public static List<CategoryItem> readMenuItems(Menu popupMenu) {
        // Sized to the full menu as an upper bound. A null title becomes the text "null" through
        // String.valueOf.
        List<CategoryItem> menuItems = new ArrayList(popupMenu.size());
        int size = popupMenu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = popupMenu.getItem(i);
            if (item.isVisible()) {
                menuItems.add(new MenuItemData(item.getIcon(), String.valueOf(item.getTitle()), item.getItemId()));
            }
        }
        return menuItems;
    }
}
