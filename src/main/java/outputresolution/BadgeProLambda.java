/*
 * Compose content lambda that runs in a RowScope and draws the colorful "Pro" badge.
 * ResolutionComposables wraps its INSTANCE, and BadgeIconLambda places that wrapper inside a
 * badge. invoke unboxes the arguments Compose passes and delegates to renderProBadge.
 */
package outputresolution;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.CommonComponents;

import kotlin.Unit;

public final class BadgeProLambda extends Lambda implements kotlin.jvm.functions.Function3 {
    public static final BadgeProLambda INSTANCE = new BadgeProLambda();

    public BadgeProLambda() {
        super(3);
    }

    public final void renderProBadge(RowScope rowScope, Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            // Fixes the badge at 24 dp wide and 16 dp high with a 7 sp "Pro" label, and passes the
            // remaining dp values unchanged to ColorfulProBadge.
            CommonComponents.ColorfulProBadge(ComposeJava.height(ComposeJava.width(Modifier.Companion, DpKt.getDp(24)), DpKt.getDp(16)), DpKt.getDp(2), DpKt.getDp(0), DpKt.getDp(4), TextUnitKt.getSp(7), "Pro", composer, 224694, 0);

        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The third argument arrives boxed as a Number and is unwrapped to the int change flags.
        this.renderProBadge((RowScope)rowScope, (Composer)composer, ((Number)changed).intValue());
        // The lambda returns the shared unit value Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
