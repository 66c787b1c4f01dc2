package ui2;

import androidx.compose.ui.unit.DpKt;

/** The upgrade screen's spacings, on the scale of {@link Dimens}. */
public abstract class DimenIdsSpacing {
    /**
     * Values in dp, fixed when the class is initialised.
     */
    public static final float contentSpacing = DpKt.getDp(16);
    public static final float optionsHorizontalPadding = DpKt.getDp(24);
    public static final float buttonTopSpacing = DpKt.getDp(20);
    /**
     * Same value as buttonTopSpacing but a separate constant, so either can change alone.
     */
    public static final float radioButtonSize = DpKt.getDp(20);

    public static final float getContentSpacing() {
        return contentSpacing;
    }

    public static final float getOptionsHorizontalPadding() {
        return optionsHorizontalPadding;
    }

    public static final float getButtonTopSpacing() {
        return buttonTopSpacing;
    }

    public static final float getRadioButtonSize() {
        return radioButtonSize;
    }
}
