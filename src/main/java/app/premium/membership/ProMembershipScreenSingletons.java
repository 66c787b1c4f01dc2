package app.premium.membership;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources5.DrawableIds;
import app.ui.compose.ComposeJava;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The member screen's top-bar icons: back, and restore (refresh the purchases). */
public final class ProMembershipScreenSingletons {
    public static final ProMembershipScreenSingletons INSTANCE = new ProMembershipScreenSingletons();

    /**
     * The integer is the group key the Compose runtime files this lambda's content under. Keep
     * each key distinct and unchanged between builds.
     */
    public static Function2 navigationIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1408375341, false, new BarIcon(DrawableIds.ic_arrow_back));
    public static Function2 actionIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1530392170, false, new BarIcon(DrawableIds.ic_restore));

    public final Function2 getNavigationIcon() {
        return navigationIcon;
    }

    public final Function2 getActionIcon() {
        return actionIcon;
    }

    public static final class BarIcon extends Lambda implements Function2 {
        public final int drawable;

        public BarIcon(int drawable) {
            // Arity 2: Compose invokes the lambda with the composer and the changed flags.
            super(2);
            this.drawable = drawable;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer comp = (Composer) composer;
            // The usual generated skip check: masked with 11, a value of 2 means the caller
            // reports nothing changed. While the composer is skipping, the icon already drawn
            // stays as it is.
            if ((((Number) changed).intValue() & 11) == 2 && comp.getSkipping()) {
                comp.skipToGroupEnd();
            } else {
                ComposeJava.icon(PainterResources_androidKt.painterResource(drawable, comp, 0), null, null, ComposeJava.white(), comp, 56, 4);
            }
            return Unit.INSTANCE;
        }
    }
}
