/*
 * Body of a composable lambda that takes a Composer and change flags but emits no UI. invoke
 * unboxes the two arguments and calls render. render either skips the group when the composer
 * allows it, or only opens and closes a trace section under the key that RatingComposables
 * registers this lambda with.
 */
package app.rating.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class RatingScreenContent extends Lambda implements Function2 {
    public static final RatingScreenContent INSTANCE = new RatingScreenContent();

    public RatingScreenContent() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-442163963, changed, -1, "com.pelrivo.rating.ui.ComposableSingletons$RatingScreenKt.lambda-1.<anonymous> (RatingScreen.kt:216)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
