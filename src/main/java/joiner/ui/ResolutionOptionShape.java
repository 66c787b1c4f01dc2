/*
 * Modifier transform passed to applyIf while the second card is selected. It draws the same 2 dp,
 * hint-coloured, 10 dp rounded border as MergeOptionShape.
 */
package joiner.ui;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.BorderKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.theme2.AppColors;

public final class ResolutionOptionShape extends Lambda implements Function1 {
    public static final ResolutionOptionShape INSTANCE = new ResolutionOptionShape();

    public ResolutionOptionShape() {
        super(1);
    }

    public final Modifier invoke(Modifier conditional) {
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        return ComposeJava.border(conditional, DpKt.getDp(2), AppColors.getHintAlpha(), ComposeJava.roundedCornerShape(DpKt.getDp(10)));
    }

    @Override
    public Object invoke(Object modifier) {
        return invoke((Modifier) modifier);
    }
}
