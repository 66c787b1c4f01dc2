package app.ui.compose;

import h1.f2_2;

public abstract class CommonColors {
    public static final long White = f2_2.d(0xFFFFFFFFL);
    public static final long Translucent = f2_2.b(0x4DFFFFFF);
    public static final long Shade = f2_2.b(0x66FFFFFF);

    public static final long getTranslucent() {
        // Both defaults of RoundedButtonWithBorder and the background default of
        // RoundedButtonWithColourfulBorder read this value.
        return Translucent;
    }
}
