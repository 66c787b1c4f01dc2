/*
 * Supplies the constraint block for a drawer row's icon. It ties the icon's start to the parent's
 * start, offset by the captured margin, and ties its top and bottom to the parent's top and bottom
 * with no margin. DrawerItem remembers an instance keyed on that margin and passes it to
 * constrainAs.
 */
package navdrawer;

import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.compose.ConstrainScope;
import app.ui.compose.ComposeJava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


public final class StartMarginConstraint extends Lambda implements Function1 {
    public final float $marginMedium;

    public StartMarginConstraint(float marginMedium) {
        super(1);
        this.$marginMedium = marginMedium;
    }

    @Override
    public Object invoke(Object constrainScope) {
        invoke((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }

    /**
     * The Object overload above casts its argument and delegates here, then returns Unit.
     */
    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeJava.verticalLinkToDefault(constrainAs.getStart(), constrainAs.getParent().getStart(), this.$marginMedium, 0.0f, 4, null);
        ComposeJava.horizontalLinkToDefault(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        ComposeJava.horizontalLinkToDefault(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
    }
}
