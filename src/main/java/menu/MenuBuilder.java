/*
 * Collects menu items, a border style and an orientation in a Builder that starts from
 * MenuDefaults, then hands the same three references to a MenuBuilder through build().
 */
package menu;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.foundation.BorderStroke;

public final class MenuBuilder {
    public SnapshotStateList items;
    public BorderStroke style;
    public MenuType menuType;

    public static final class Builder {
        public SnapshotStateList items = new SnapshotStateList();
        public BorderStroke style = MenuDefaults.getDefaultStyle();
        public MenuType menuType = MenuDefaults.getDefaultMenuType();

        /**
         * Appends to the builder's list and returns the same builder so that calls can be chained.
         */
        public final Builder addItem(MenuItem item) {
            items.add(item);
            return this;
        }

        public final MenuBuilder build() {
            return new MenuBuilder(this);
        }

        public final BorderStroke getStyle() {
            return style;
        }

        public final MenuType getMenuType() {
            return menuType;
        }

        public final SnapshotStateList getItems() {
            return items;
        }
    }

    /**
     * Copies references, not contents, so the menu and its builder share one list, and items added
     * to the builder after build() also appear in the menu.
     */
    public MenuBuilder(Builder builder) {
        this.items = builder.getItems();
        this.style = builder.getStyle();
        this.menuType = builder.getMenuType();
    }

    public final MenuType getMenuType() {
        return menuType;
    }

    public final SnapshotStateList getItems() {
        return items;
    }
}
