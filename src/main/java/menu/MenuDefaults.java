/*
 * Holds the values each new MenuBuilder.Builder starts from: horizontal orientation and a border
 * stroke with zero width.
 */
package menu;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.BorderStroke;

import androidx.compose.ui.graphics.Color;

public abstract class MenuDefaults {
    public static final MenuType defaultMenuType = MenuType.HorizontalMenu;
    /**
     * Zero dp width with a transparent color, so the default menu draws no visible border.
     */
    public static final BorderStroke defaultStyle = ComposeJava.borderStroke(DpKt.getDp(0), ComposeJava.transparent());

    public static final BorderStroke getDefaultStyle() {
        return defaultStyle;
    }

    public static final MenuType getDefaultMenuType() {
        return defaultMenuType;
    }
}
