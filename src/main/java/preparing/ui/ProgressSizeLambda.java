package preparing.ui;

import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function1;

import hy.d0_2;
import hy.f0_2;
import kotlin.jvm.internal.Lambda;

import jy.c_2;

import preparing.ui.PreparingScreenKt.PreparingContent;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Dp;
import t2.o_2;
import t2.r_2;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

public final class ProgressSizeLambda extends Lambda implements Function1 {
    public final float density;
    public final d0_2 ringWidth;
    public final f0_2 fontSize;
    public final MutableState sizeState;

    public ProgressSizeLambda(float density, d0_2 ringWidth, f0_2 fontSize, MutableState sizeState) {
        super(1);
        this.density = density;
        this.ringWidth = ringWidth;
        this.fontSize = fontSize;
        this.sizeState = sizeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        onSizeChanged(((o_2) obj).j());
        return Unit.INSTANCE;
    }

    // Scales the ring width and the percent text against a 250dp reference size.
    public final void onSizeChanged(long size) {
        PreparingContent.setSize(this.sizeState, DpKt.getDp(c_2.c(Math.min(o_2.f(size), o_2.g(size)) / this.density)));
        // Ring width and font size are scaled from their current values, so repeated calls
        // compound: at 150dp, 20dp becomes 12dp, and a second call makes it 7.2dp.
        d0_2 width = this.ringWidth;
        width.b = DpKt.getDp(width.b * (PreparingContent.getSize(this.sizeState) / DpKt.getDp(250)));
        f0_2 textSize = this.fontSize;
        long currentSize = textSize.b;
        float scale = PreparingContent.getSize(this.sizeState) / DpKt.getDp(250);
        // Checks that the text size unit is valid before it is rebuilt with the same unit.
        TextUnitKt.b(currentSize);
        textSize.b = TextUnitKt.i(r_2.f(currentSize), r_2.h(currentSize) * scale);
    }
}
