package navdrawer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import y2.u_2;
import y2.z_2;

/**
 * Constraint block for the row title, placed relative to the icon's reference.
 */
public final class TextConstraint extends Lambda implements Function1 {
    public final float $marginLarge;
    public final float $marginSmall;
    public final y2.f_2 $startRef;

    public TextConstraint(y2.f_2 startRef, float marginLarge, float marginSmall) {
        super(1);
        this.$startRef = startRef;
        this.$marginLarge = marginLarge;
        this.$marginSmall = marginSmall;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((y2.e_2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(y2.e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The title's start is linked to the icon reference with the large margin as the gap.
        z_2.a_2.a(constrainAs.e(), this.$startRef.b(), this.$marginLarge, 0.0f, 4, null);
        // The other two links keep the small margin from the parent's edges.
        u_2.a_2.a(constrainAs.b(), constrainAs.d().a(), this.$marginSmall, 0.0f, 4, null);
        u_2.a_2.a(constrainAs.f(), constrainAs.d().e(), this.$marginSmall, 0.0f, 4, null);
    }
}
