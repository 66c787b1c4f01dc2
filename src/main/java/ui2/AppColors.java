package ui2;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The upgrade screen's own colours (its texts, backgrounds and the gradients of the plan buttons);
 * the shared palette is {@link Colors}.
 */
public abstract class AppColors {
    /**
     * Read from Colors once, when this class is initialised; later palette changes are not seen
     * here.
     */
    public static final long screenBackground = Colors.getBackground();
    public static final long headerBackground = Colors.getBackground();
    public static final long primaryTextColor = Colors.getWhite();
    public static final long footerTextColor = Colors.getSecondaryText();
    public static final long priceTextColor = Colors.getWhite();
    public static final long discountTextColor = Colors.getSuccess();
    /**
     * The gradients are fixed values here, not palette entries, so they don't follow Colors.
     */
    public static final long monthlyGradientStart = ColorKt.Color(4293241702L);
    public static final long monthlyGradientEnd = ColorKt.Color(4292335970L);
    public static final long oneTimeGradientStart = ColorKt.Color(4281216558L);
    public static final long oneTimeGradientEnd = ColorKt.Color(4280229663L);

    /**
     * The getters return the fields above unchanged.
     */
    public static final long getScreenBackground() {
        return screenBackground;
    }

    public static final long getHeaderBackground() {
        return headerBackground;
    }

    public static final long getPrimaryTextColor() {
        return primaryTextColor;
    }

    public static final long getFooterTextColor() {
        return footerTextColor;
    }

    public static final long getPriceTextColor() {
        return priceTextColor;
    }

    public static final long getDiscountTextColor() {
        return discountTextColor;
    }

    public static final long getMonthlyGradientStart() {
        return monthlyGradientStart;
    }

    public static final long getMonthlyGradientEnd() {
        return monthlyGradientEnd;
    }

    public static final long getOneTimeGradientStart() {
        return oneTimeGradientStart;
    }

    public static final long getOneTimeGradientEnd() {
        return oneTimeGradientEnd;
    }
}
