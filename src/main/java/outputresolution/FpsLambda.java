/*
 * Compose content lambda that runs in a BoxScope and draws a frame-rate label. The text is the
 * fixed string "60", not a value read from FrameRate. invoke unboxes the arguments Compose passes
 * and delegates to renderFpsLabel.
 */
package outputresolution;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Lambda;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import app.ui.compose.AppTypography;

import theme.AppColors;

public final class FpsLambda extends Lambda implements kotlin.jvm.functions.Function3 {
    public static final FpsLambda INSTANCE = new FpsLambda();

    public FpsLambda() {
        // Arity 3 matches the three arguments that invoke unpacks.
        super(3);
    }

    public final void renderFpsLabel(BoxScope boxScope, Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label uses the app text color, a 14 sp size and the Montserrat regular font from
            // AppTypography.
            FontFamily textStyle = AppTypography.getMontserratRegularTextStyle();
            long fontSize = TextUnitKt.getSp(14);
            ComposeJava.text("60", null, AppColors.getTextColor(), fontSize, null, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130994);
        }
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        this.renderFpsLabel((BoxScope)first, (Composer)second, ((Number)third).intValue());
        return Unit.INSTANCE;
    }
}
