/*
 * MenuItemBuilder gathers settings through setters and direct field writes. build passes the
 * builder to MenuItem's constructor, which copies each value once, so later builder changes don't
 * reach an item already built. Both classes keep the icon in a not-null delegate, reached through
 * a static property-reference array. The constructor reads the builder's icon, so setIconRes must
 * come before build. The submenu is copied as a reference and is shared between builder and item.
 */
package menu;

import app.ui.compose.ComposeJava;
import android.content.Context;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * An immutable snapshot of a MenuItemBuilder's settings. The icon is kept behind a property
 * delegate.
 */
public final class MenuItem {
    // Property reference passed to the icon delegate
    public static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(MenuItem.class, "icon", "getIcon()I", 0))};

    /**
     * A mutable builder for MenuItem. clickable defaults to true, visible defaults to false, and
     * badge stays null until set.
     */
    public static final class MenuItemBuilder {
        /**
         * Entry 0 is the reference handed to every icon delegate call in the builder.
         */
        public static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(MenuItemBuilder.class, "icon", "getIcon()I", 0))};
        public Context context;
        public final ReadWriteProperty iconResId$delegate;
        public String text;
        public long widthPx;
        public long heightPx;
        public MenuBuilder submenu;
        public boolean visible;
        public boolean checked;
        public boolean highlighted;
        public boolean divider;
        public boolean clickable;
        /**
         * Boxed so that null can mean no badge was set.
         */
        public Integer badge;

        public final MenuItem build() {
            // Each call makes a separate item from the builder's current values, so one builder
            // can build several items.
            return new MenuItem(this);
        }

        public MenuItemBuilder(Context context) {
            this.context = context;
            // The icon delegate starts with no value, so reading the icon before setIconRes may
            // fail inside the delegate.
            iconResId$delegate = Delegates.INSTANCE.notNull();
            // Width and height both start from the same default value supplied by ComposeJava.white().
            this.widthPx = ComposeJava.white();
            this.heightPx = ComposeJava.white();
            this.clickable = true;
        }

        public final MenuBuilder getSubmenu() {
            return this.submenu;
        }

        public final int getIcon() {
            // The delegate stores a boxed Integer, which is unwrapped here to an int.
            return ((Number) iconResId$delegate.getValue(this, delegatedProperties[0])).intValue();
        }

        public final int getIconResId() {
            return getIcon();
        }

        /**
         * Each call replaces the previous icon; the int is boxed before it is stored.
         */
        public final void setIconRes(int icon) {
            iconResId$delegate.setValue(this, delegatedProperties[0], Integer.valueOf(icon));
        }

        public final MenuItemBuilder setIconResFluent(int iconResId) {
            setIconRes(iconResId);
            return this;
        }

        public final MenuItemBuilder setBadge(int badge) {
            // The int is autoboxed; from here on getBadge is non-null.
            this.badge = badge;
            return this;
        }

        public final long getWidthPx() {
            return this.widthPx;
        }

        public final Integer getBadge() {
            return this.badge;
        }

        /**
         * This always returns null. MenuItem calls it but does not store the result.
         */
        public final MenuActionListener getListener() {
            return null;
        }

        /**
         * This always returns null, and the value is discarded by MenuItem as well.
         */
        public final CustomMenuView getCustomView() {
            return null;
        }

        public final String getText() {
            return this.text;
        }

        /**
         * The text is resolved right away through the stored context. A later locale change does
         * not update it.
         */
        public final MenuItemBuilder setTextRes(int textRes) {
            // This replaces any text set before. An unknown resource id makes getString throw.
            this.text = this.context.getString(textRes);
            return this;
        }

        public final long getHeightPx() {
            return this.heightPx;
        }

        public final boolean isHighlighted() {
            return this.highlighted;
        }

        public final boolean isDivider() {
            return this.divider;
        }

        public final boolean isVisible() {
            return this.visible;
        }

        public final MenuItemBuilder setChecked(boolean isChecked) {
            this.checked = isChecked;
            return this;
        }

        public final boolean isChecked() {
            return this.checked;
        }

        public final boolean isClickable() {
            return this.clickable;
        }
    }

    /**
     * The item's own delegate, filled by the constructor through setIcon.
     */
    public final ReadWriteProperty icon$delegate = Delegates.INSTANCE.notNull();
    public String text;
    public long widthPx;
    public long heightPx;
    public MenuBuilder submenu;
    public boolean visible;
    public boolean checked;
    public boolean highlighted;
    public boolean divider;
    public boolean clickable;
    public Integer badge;

    public MenuItem(MenuItemBuilder builder) {
        // This reads the builder's icon delegate, so the builder's icon must already be set or the
        // read can fail.
        setIcon(builder.getIconResId());
        this.badge = builder.getBadge();
        this.widthPx = builder.getWidthPx();
        this.text = builder.getText();
        this.heightPx = builder.getHeightPx();
        this.checked = builder.isChecked();
        // The result is ignored, so items never carry a listener or a custom view.
        builder.getListener();
        this.visible = builder.isVisible();
        // Shared reference: changes to this MenuBuilder show in both the builder and the item.
        this.submenu = builder.getSubmenu();
        this.highlighted = builder.isHighlighted();
        // This result is discarded too, like the listener above.
        builder.getCustomView();
        this.divider = builder.isDivider();
        this.clickable = builder.isClickable();
    }

    public final int getIcon() {
        return ((Number) icon$delegate.getValue(this, delegatedProperties[0])).intValue();
    }

    public final int getIconResId() {
        return this.getIcon();
    }

    public final long getWidthPx() {
        return this.widthPx;
    }

    public final Integer getBadge() {
        return this.badge;
    }

    public final String getText() {
        return this.text;
    }

    public final long getHeightPx() {
        return this.heightPx;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final boolean isClickable() {
        return this.clickable;
    }

    public final void setIcon(int icon) {
        // The int is autoboxed to an Integer before it reaches the delegate.
        this.icon$delegate.setValue(this, delegatedProperties[0], icon);
    }
}
