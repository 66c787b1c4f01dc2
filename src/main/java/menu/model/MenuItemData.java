package menu.model;

import android.graphics.drawable.Drawable;

import app.categories.CategoryItem;

/**
 * A category made from a menu item: its icon, title and id, with selection and unlock state.
 */
public class MenuItemData implements CategoryItem {

    private final Drawable icon;
    private final String title;
    private final int id;
    private final Object tag;
    private boolean selected;
    private boolean unlocked = true;

    public MenuItemData(Drawable icon, String title, int id) {
        this(icon, title, id, null);
    }

    public MenuItemData(Drawable icon, String title, int id, Object tag) {
        this.icon = icon;
        this.title = title;
        this.id = id;
        this.tag = tag;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isNew() {
        return false;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isUnlocked() {
        return unlocked;
    }

    @Override
    public void setSelected(boolean newSelected) {
        selected = newSelected;
    }

    @Override
    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    @Override
    public Object getTag() {
        return tag;
    }
}
