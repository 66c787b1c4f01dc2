package preparing.ui;

import androidx.compose.ui.unit.DpKt;
import g1.m_2;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import h1.j3_2;
import androidx.compose.ui.graphics.Brush;

import hy.d0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import j1.e_2;
import j1.j_2;

import java.util.Arrays;

import preparing.ui.PreparingScreenKt.PreparingContent;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Dp;

import kotlin.TuplesKt;
import kotlin.Unit;

/**
 * Draws two thin guide circles and the gradient progress arc over the sized canvas.
 */
public final class RingDrawLambda extends Lambda implements Function1 {
    public final d0_2 ringWidth;
    public final float sweepAngle;
    public final MutableState sizeState;

    public RingDrawLambda(d0_2 ringWidth, float sweepAngle, MutableState sizeState) {
        super(1);
        this.ringWidth = ringWidth;
        this.sweepAngle = sweepAngle;
        this.sizeState = sizeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((e_2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long innerColor = ColorKt.Color(4284308576L);
        // Inner guide circle: a 0.5dp hairline, shrunk by the ring width and offset by half of it
        // so it sits inside the arc.
        j_2 innerStroke = new j_2(drawScope.P0(DpKt.getDp(0.5f)), 0.0f, j3_2.b.b(), 0, null, 26, null);
        long innerSize = m_2.a(drawScope.P0(DpKt.getDp(PreparingContent.getSize(this.sizeState) - this.ringWidth.b)), drawScope.P0(DpKt.getDp(PreparingContent.getSize(this.sizeState) - this.ringWidth.b)));
        float width = this.ringWidth.b;
        long innerOffset = g1.g_2.a(drawScope.P0(DpKt.getDp(width / 2)), drawScope.P0(DpKt.getDp(width / 2)));
        e_2.J0(drawScope, innerColor, 0.0f, 360.0f, false, innerOffset, innerSize, 0.0f, innerStroke, null, 0, 832, null);
        long outerColor = ColorKt.Color(4284308576L);
        // Outer guide circle: grown by the ring width and shifted back by half of it, so it sits
        // outside the canvas bounds.
        j_2 outerStroke = new j_2(drawScope.P0(DpKt.getDp(0.5f)), 0.0f, j3_2.b.b(), 0, null, 26, null);
        long outerSize = m_2.a(drawScope.P0(DpKt.getDp(PreparingContent.getSize(this.sizeState) + this.ringWidth.b)), drawScope.P0(DpKt.getDp(PreparingContent.getSize(this.sizeState) + this.ringWidth.b)));
        long outerOffset = g1.g_2.a(-drawScope.P0(DpKt.getDp(this.ringWidth.b / 2)), -drawScope.P0(DpKt.getDp(this.ringWidth.b / 2)));
        e_2.J0(drawScope, outerColor, 0.0f, 360.0f, false, outerOffset, outerSize, 0.0f, outerStroke, null, 0, 832, null);
        // The first and last stops share one colour so the sweep gradient meets without a seam at
        // the top.
        Object[] colorStops = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{TuplesKt.to(0.0f, Color.j(ColorKt.Color(4294269273L))), TuplesKt.to(0.2f, Color.j(ColorKt.Color(4294107458L))), TuplesKt.to(0.4f, Color.j(ColorKt.Color(4286838118L))), TuplesKt.to(0.6f, Color.j(ColorKt.Color(4283032826L))), TuplesKt.to(0.8f, Color.j(ColorKt.Color(4292182014L))), TuplesKt.to(1.0f, Color.j(ColorKt.Color(4294269273L)))}).toArray(new kotlin.Pair[0]);
        Brush gradient = Brush.a_2.j(Brush.b, Arrays.copyOf((kotlin.Pair[]) colorStops, colorStops.length), 0L, 2, null);
        // Stroke width equals the ring width, centred on the circle of the canvas size.
        j_2 progressStroke = new j_2(drawScope.P0(this.ringWidth.b), 0.0f, j3_2.b.b(), 0, null, 26, null);
        long progressSize = m_2.a(drawScope.P0(PreparingContent.getSize(this.sizeState)), drawScope.P0(PreparingContent.getSize(this.sizeState)));
        // Starts at -90 degrees so progress grows clockwise from the top; the sweep is 0 at 0% and
        // 360 at 100%.
        e_2.C0(drawScope, gradient, -90.0f, this.sweepAngle, false, 0L, progressSize, 0.0f, progressStroke, null, 0, 848, null);
    }
}
