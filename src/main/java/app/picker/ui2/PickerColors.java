/*
 * Holds the two picker colors as packed Compose color values created once when the class loads,
 * and static getters return them unchanged.
 */
package app.picker.ui2;

import androidx.compose.ui.graphics.ColorKt;

public abstract class PickerColors {
    public static final long PICKER_COLOR_PRIMARY = ColorKt.Color(4281742902L);
    public static final long PICKER_COLOR_SECONDARY = ColorKt.Color(4285132974L);

    public static final long getPickerColorPrimary() {
        return PICKER_COLOR_PRIMARY;
    }

    public static final long getPickerColorSecondary() {
        return PICKER_COLOR_SECONDARY;
    }
}
