/*
 * Static resource lookups for the picker: mode 200 maps to a menu resource and every other mode to
 * a drawable, while the remaining methods return fixed values whatever their argument.
 */
package app.picker.config;

import app.res3.DrawableIds;
import app.res3.MenuIds;

public abstract class PickerMenuIds {
    public static int getIconForMode(int pickerMode) {
        return pickerMode == 200 ? 
            MenuIds.image_editor_menu : DrawableIds.ic_save_large;
    }
    
    public static int getIconResource(int spanCount) {
        return DrawableIds.ic_save_large;
    }
    
    public static int getSpanCountLarge(int spanCount) {
        return 200;
    }
    
    public static int getSpanCountSmall(int spanCount) {
        return 100;
    }
}
