package app.trim;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.theme2.AppColors;

public final class QuickTrimStyle extends Lambda implements Function1<Modifier, Modifier> {
    public static final QuickTrimStyle INSTANCE = new QuickTrimStyle();

    public QuickTrimStyle() {
        super(1);
    }

    /**
     * Wraps a card with a 2dp hint-colored border. The 10dp corner radius must match the card's
     * optionCornerRadius clip, or the border will not follow the card's outline.
     */
    public final Modifier applyStyle(Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "$this$conditional");
        return BorderKt.border(modifier, Dp.constructorimpl(2), AppColors.getHintAlpha(), RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorimpl(10)));
    }

    @Override
    public Modifier invoke(Modifier modifier) {
        return applyStyle(modifier);
    }
}
