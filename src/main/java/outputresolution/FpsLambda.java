package outputresolution;

import e0.h_2;

import h2.k_2;

import hy.q_2;

import k0.z1_2;

import q0.j_2;

import t2.s_2;

import tx.w_2;

import app.ui.compose.AppTypography;

import theme.AppColors;

/**
 * Draws a fixed "60" label in the Montserrat regular style at 14-unit size.
 */
public final class FpsLambda extends q_2 implements gy.q_2 {
    public static final FpsLambda INSTANCE = new FpsLambda();

    public FpsLambda() {
        super(3);
    }

    public final void renderFpsLabel(h_2 boxScope, j_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.l()) {
            composer.K();
        } else {
            k_2 textStyle = AppTypography.getMontserratRegularTextStyle();
            long fontSize = s_2.f(14);
            // The text is always "60", whatever the currently selected frame rate is.
            z1_2.b("60", null, AppColors.getTextColor(), fontSize, null, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130994);
        }
    }

    @Override
    public Object u0(Object first, Object second, Object third) {
        this.renderFpsLabel((h_2)first, (j_2)second, ((Number)third).intValue());
        // The shared unit value is returned to fit the three-argument function type.
        return w_2.a;
    }
}
