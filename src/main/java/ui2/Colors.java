/*
 * Defines a palette of sixteen static final colors, set once in a static block when the class
 * first loads. Each ColorKt.Color call turns a packed 32-bit ARGB literal into Compose's long
 * color encoding, so the fields hold Compose color values rather than the literals themselves.
 * Getters return the fields unchanged; outline has no getter and is read through its public field.
 */
package ui2;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Colors {
    /**
     * Declared final with no initializer, so Java requires the static block below to assign each
     * field exactly once; a missing or repeated assignment fails to compile.
     */
    public static final long accentDark;
    public static final long accentLight;
    public static final long background;
    public static final long divider;
    public static final long error;
    public static final long highlight;
    public static final long outline;
    public static final long overlay;
    public static final long primaryText;
    public static final long scrim;
    public static final long secondaryText;
    public static final long shadow;
    public static final long surface;
    public static final long success;
    public static final long warning;
    public static final long white;

    static {
        background = ColorKt.Color(4280427042L);
        white = ColorKt.Color(4294967295L);
        primaryText = ColorKt.Color(4285756275L);
        secondaryText = ColorKt.Color(4292796126L);
        surface = ColorKt.Color(4287993237L);
        outline = ColorKt.Color(4288322202L);
        success = ColorKt.Color(4282466625L);
        warning = ColorKt.Color(4285458213L);
        error = ColorKt.Color(4282765293L);
        accentDark = ColorKt.Color(3438270771L);
        accentLight = ColorKt.Color(3438169895L);
        divider = ColorKt.Color(4293346746L);
        highlight = ColorKt.Color(4286404067L);
        // Literals without an L suffix call the Int overload of Color and those with it the Long
        // overload; both take the value's low 32 bits as alpha, red, green and blue.
        scrim = ColorKt.Color(318767103);
        overlay = ColorKt.Color(1308622847);
        shadow = ColorKt.Color(536870912);
    }

    public static final long getBackground() {
        return background;
    }

    public static final long getWhite() {
        return white;
    }

    public static final long getPrimaryText() {
        return primaryText;
    }

    public static final long getSecondaryText() {
        return secondaryText;
    }

    public static final long getSurface() {
        return surface;
    }

    public static final long getSuccess() {
        return success;
    }

    public static final long getAccentDark() {
        return accentDark;
    }

    public static final long getAccentLight() {
        return accentLight;
    }

    public static final long getHighlight() {
        return highlight;
    }

    public static final long getDivider() {
        return divider;
    }

    public static final long getShadow() {
        return shadow;
    }

    public static final long getScrim() {
        return scrim;
    }

    public static final long getOverlay() {
        return overlay;
    }

    public static final long getWarning() {
        return warning;
    }

    public static final long getError() {
        return error;
    }
}
