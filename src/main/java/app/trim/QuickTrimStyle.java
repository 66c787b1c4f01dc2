/*
 * Adds a 2 dp border in the hint colour, with 10 dp rounded corners, to whatever Modifier it
 * receives. The trim sheet hands INSTANCE to applyIf together with the quick-trim selection test.
 */
package app.trim;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DpKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.theme2.AppColors;
import app.ui.compose.ComposeJava;

public final class QuickTrimStyle extends Lambda<Modifier> implements Function1<Modifier, Modifier> {
    public static final QuickTrimStyle INSTANCE = new QuickTrimStyle();

    public QuickTrimStyle() {
        super(1);
    }

    public final Modifier applyStyle(Modifier modifier) {
        // Stops with an exception on a null receiver, before any border is built.
        Intrinsics.checkNotNullParameter(modifier, "$this$conditional");
        return ComposeJava.border(modifier, DpKt.getDp(2), AppColors.getHintAlpha(), ComposeJava.roundedCornerShape(DpKt.getDp(10)));
    }

    @Override
    public Modifier invoke(Modifier modifier) {
        return applyStyle(modifier);
    }
}
