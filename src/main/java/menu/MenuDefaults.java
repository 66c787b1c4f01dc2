package menu;

import b0.l_2;
import b0.m_2;

import h1.d2_2;

/**
 * Shared defaults used by every new MenuBuilder.Builder.
 */
public abstract class MenuDefaults {
    public static final MenuType defaultMenuType = MenuType.HorizontalMenu;
    /**
     * Built once when the class loads, so all builders share this same style instance.
     */
    public static final l_2 defaultStyle = m_2.a(t2.g_2.g(0), d2_2.b.g());

    public static final l_2 getDefaultStyle() {
        return defaultStyle;
    }

    public static final MenuType getDefaultMenuType() {
        return defaultMenuType;
    }
}
