package menu.model;

import android.graphics.drawable.Drawable;

import app.categories.CategoryItem;

/**
 * A menu bar item read from a menu resource (or made for a screen action): icon, title and id, with
 * an optional value for the screen it opens (e.g. the clip position of a transition).
 */
public class MenuItemData implements CategoryItem {

    public final Drawable icon;
    public final String title;
    public final int id;
    public final Object param;
    public boolean selected = false;
    public boolean unlocked = true;

    public MenuItemData(Drawable icon, String title, int id) {
        this(icon, title, id, null);
    }

    public MenuItemData(Drawable icon, String title, int id, Object param) {
        this.icon = icon;
        this.title = title;
        this.id = id;
        this.param = param;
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
        this.selected = newSelected;
    }

    @Override
    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    /* the value for the screen the item opens, or null */
    @Override
    public Object getTag() {
        return param;
    }
}
