/*
 * Supplies the constraint block for a drawer row's title. Its start follows the end of the
 * reference given at construction, offset by the large margin, and its top and bottom are tied to
 * the parent's with the small margin. DrawerItem rebuilds it whenever that reference or either
 * margin changes.
 */
package navdrawer;

import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstrainScope;
import app.ui.compose.ComposeJava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


public final class TextConstraint extends Lambda implements Function1 {
    public final float $marginLarge;
    public final float $marginSmall;
    /**
     * DrawerItem passes the icon's reference here, created by the same ConstraintLayoutScope,
     * which keeps the title placed after the icon.
     */
    public final ConstrainedLayoutReference $startRef;

    public TextConstraint(ConstrainedLayoutReference startRef, float marginLarge, float marginSmall) {
        super(1);
        this.$startRef = startRef;
        this.$marginLarge = marginLarge;
        this.$marginSmall = marginSmall;
    }

    @Override
    public Object invoke(Object constrainScope) {
        invoke((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeJava.verticalLinkToDefault(constrainAs.getStart(), this.$startRef.getEnd(), this.$marginLarge, 0.0f, 4, null);
        ComposeJava.horizontalLinkToDefault(constrainAs.getBottom(), constrainAs.getParent().getBottom(), this.$marginSmall, 0.0f, 4, null);
        ComposeJava.horizontalLinkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), this.$marginSmall, 0.0f, 4, null);
    }
}
