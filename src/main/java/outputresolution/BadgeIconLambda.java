/*
 * Compose content lambda that runs in a BoxScope and draws a transparent badge holding the Pro
 * badge from ResolutionComposables. ResolutionComposables wraps the single INSTANCE as a
 * composable lambda, and invoke unboxes the arguments Compose passes before delegating to
 * renderBadgedBoxIcon.
 */
package outputresolution;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BadgeIconLambda extends Lambda implements kotlin.jvm.functions.Function3 {
    public static final BadgeIconLambda INSTANCE = new BadgeIconLambda();

    public BadgeIconLambda() {
        // Arity 3 matches the scope, composer and change flags that invoke unpacks.
        super(3);
    }

    public final void renderBadgedBoxIcon(BoxScope boxScope, Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16L && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            // Adds 1 dp of padding and a transparent color, and uses the Pro badge lambda from
            // ResolutionComposables as the badge content.
            ComposeJava.badge(ComposeJava.paddingDefault(Modifier.Companion, DpKt.getDp(1), 0.0F, 0.0F, 0.0F, 14, null), ComposeJava.transparent(), 0L, ResolutionComposables.INSTANCE.getBadgeProLambda(), composer, 3126, 4);

        }
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        this.renderBadgedBoxIcon((BoxScope)first, (Composer)second, ((Number)third).intValue());
        return Unit.INSTANCE;
    }
}
