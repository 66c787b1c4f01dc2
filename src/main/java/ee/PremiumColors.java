package ee;

import androidx.compose.ui.graphics.Brush;

import app.theme2.AppColors;
import kotlin.Pair;

/** The premium member screen's colours: the app's default gradient behind it, its price and top banner colours. */
public abstract class PremiumColors {
    /**
     * Returns the shared array itself, not a copy. Writing to an element changes the app's default
     * gradient stops too.
     */
    public static final Pair[] getBackgroundColorStops() {
        return AppColors.defaultGradientStops;
    }

    public static final Brush getBackgroundBrush() {
        return AppColors.getDefaultGradient();
    }

    public static final long getPriceColor() {
        // Comes from ui2.AppColors, not the app.theme2.AppColors used by the other getters.
        return ui2.AppColors.getPriceTextColor();
    }

    public static final long getTopInfoBackground() {
        return AppColors.getSurfaceAlpha();
    }

    public static final long getTopInfoBorderColor() {
        return AppColors.chipBorderColor;
    }
}
