package preparing.ui;

import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Lambda;

import kotlin.math.MathKt;
import app.ui.compose.ComposeJava;

import preparing.ui.PreparingScreenKt.PreparingContent;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

public final class ProgressSizeLambda extends Lambda implements Function1 {
    public final float density;
    public final FloatRef ringWidth;
    public final LongRef fontSize;
    public final MutableState sizeState;
    private final float baseRingWidth;
    private final long baseFontSize;

    public ProgressSizeLambda(float density, FloatRef ringWidth, LongRef fontSize, MutableState sizeState) {
        super(1);
        this.density = density;
        this.ringWidth = ringWidth;
        this.fontSize = fontSize;
        this.sizeState = sizeState;
        this.baseRingWidth = ringWidth.element;
        this.baseFontSize = fontSize.element;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object size) {
        onSizeChanged(ComposeJava.intSizeWidth(size), ComposeJava.intSizeHeight(size));
        return Unit.INSTANCE;
    }

    // Scales the ring width and the percent text against a 250dp reference size.
    public final void onSizeChanged(int sizeWidth, int sizeHeight) {
        PreparingContent.setSize(this.sizeState, DpKt.getDp(MathKt.roundToInt(Math.min(sizeWidth, sizeHeight) / this.density)));
        // Ring width and font size are scaled from their initial values, so repeated calls
        // do not compound: at 150dp, 20dp becomes 12dp on every call.
        FloatRef width = this.ringWidth;
        width.element = DpKt.getDp(this.baseRingWidth * (PreparingContent.getSize(this.sizeState) / DpKt.getDp(250)));
        LongRef textSize = this.fontSize;
        long currentSize = this.baseFontSize;
        float scale = PreparingContent.getSize(this.sizeState) / DpKt.getDp(250);
        // Keeps the text size unit and scales its value.
        textSize.element = ComposeJava.timesTextUnit(currentSize, scale);
    }
}
