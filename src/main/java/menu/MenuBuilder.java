package menu;

import a1.s_2;

import b0.l_2;

/**
 * An immutable-by-convention menu description. Its fields are copied by reference from a Builder.
 */
public final class MenuBuilder {
    public s_2 items;
    public l_2 style;
    public MenuType menuType;

    /**
     * The default style and menu type come from MenuDefaults. Each Builder starts with its own
     * fresh item list.
     */
    public static final class Builder {
        public s_2 items = new s_2();
        public l_2 style = MenuDefaults.getDefaultStyle();
        public MenuType menuType = MenuDefaults.getDefaultMenuType();

        public final Builder addItem(MenuItem2 item) {
            items.add(item);
            return this;
        }

        public final MenuBuilder build() {
            return new MenuBuilder(this);
        }

        public final l_2 getStyle() {
            return style;
        }

        public final MenuType getMenuType() {
            return menuType;
        }

        public final s_2 getItems() {
            return items;
        }
    }

    public MenuBuilder(Builder builder) {
        // The list is shared, not copied, so items added to the Builder afterwards also show up in
        // this menu.
        this.items = builder.getItems();
        this.style = builder.getStyle();
        this.menuType = builder.getMenuType();
    }

    public final MenuType getMenuType() {
        return menuType;
    }

    public final s_2 getItems() {
        return items;
    }
}
