package app.picker.ui2;

import h1.f2_2;

public abstract class PickerColors {
    /**
     * Packed ARGB color values converted to Compose colors once, at class load.
     */
    public static final long PICKER_COLOR_PRIMARY = f2_2.d(4281742902L);
    public static final long PICKER_COLOR_SECONDARY = f2_2.d(4285132974L);

    public static final long getPickerColorPrimary() {
        return PICKER_COLOR_PRIMARY;
    }

    public static final long getPickerColorSecondary() {
        return PICKER_COLOR_SECONDARY;
    }
}
