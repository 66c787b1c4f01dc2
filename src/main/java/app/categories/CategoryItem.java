/*
 * Contract for a category row: id, icon, title, new, selected and unlocked flags, and a tag.
 */
package app.categories;

import android.graphics.drawable.Drawable;

public interface CategoryItem {

    int getId();

    Drawable getIcon();

    String getTitle();

    boolean isNew();

    boolean isSelected();

    boolean isUnlocked();

    void setSelected(boolean newSelected);

    void setUnlocked(boolean unlocked);

    Object getTag();
}
