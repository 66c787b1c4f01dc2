/*
 * Holds packed Compose colour values as long constants; getTranslucent supplies the buttons'
 * default fill and border colour.
 */
package app.ui.compose;

import androidx.compose.ui.graphics.ColorKt;

public abstract class CommonColors {
    public static final long White = ColorKt.Color(0xFFFFFFFFL);
    public static final long Translucent = ColorKt.Color(0x4DFFFFFF);
    public static final long Shade = ColorKt.Color(0x66FFFFFF);

    public static final long getTranslucent() {
        return Translucent;
    }
}
