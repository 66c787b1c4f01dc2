package navdrawer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import y2.u_2;
import y2.z_2;

/**
 * Constraint block for the drawer row icon, keyed by the medium margin.
 */
public final class StartMarginConstraint extends Lambda implements Function1 {
    public final float $marginMedium;

    public StartMarginConstraint(float marginMedium) {
        super(1);
        this.$marginMedium = marginMedium;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((y2.e_2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(y2.e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Only this first link carries a margin, the medium one. The other two links use zero
        // margins.
        z_2.a_2.a(constrainAs.e(), constrainAs.d().d(), this.$marginMedium, 0.0f, 4, null);
        u_2.a_2.a(constrainAs.f(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(constrainAs.b(), constrainAs.d().a(), 0.0f, 0.0f, 6, null);
    }
}
