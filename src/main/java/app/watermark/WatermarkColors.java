/*
 * Holds the single packed Compose colour the watermark dialog paints behind its content.
 */
package app.watermark;

import androidx.compose.ui.graphics.ColorKt;

public abstract class WatermarkColors {

    public static final long color = ColorKt.Color(4280624421L);

    public static final long getColor() {
        return color;
    }

}
