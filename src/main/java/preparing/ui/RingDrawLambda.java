/*
 * Draws the progress ring onto the Canvas in three passes: a thin full circle half a ring width
 * inside the arc's path, another half a ring width outside it, and on top a gradient arc of full
 * ring width from 12 o'clock covering sweepAngle degrees. Size and ring width are read from shared
 * holders on each draw, so changes ProgressSizeLambda makes after construction show up; the sweep
 * angle is fixed per instance.
 */
package preparing.ui;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.geometry.OffsetKt;
import app.ui.compose.ComposeJava;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import java.util.Arrays;

import preparing.ui.PreparingScreenKt.PreparingContent;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Dp;

import kotlin.TuplesKt;
import kotlin.Unit;

public final class RingDrawLambda extends Lambda implements Function1 {
    public final FloatRef ringWidth;
    public final float sweepAngle;
    public final MutableState sizeState;

    public RingDrawLambda(FloatRef ringWidth, float sweepAngle, MutableState sizeState) {
        super(1);
        this.ringWidth = ringWidth;
        this.sweepAngle = sweepAngle;
        this.sizeState = sizeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object drawScope) {
        invoke((DrawScope) drawScope);
        return Unit.INSTANCE;
    }

    public final void invoke(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long innerColor = ColorKt.Color(4284308576L);
        Stroke innerStroke = ComposeJava.strokeRound(ComposeJava.toPx(drawScope, DpKt.getDp(0.5f)));
        // Inner outline: diameter is size minus ring width, shifted by half the width. With size
        // 200dp and width 20dp, it is a 180dp circle at (10, 10), whose edge lies on the inner
        // edge of the 20dp stroke centered on the 200dp path.
        long innerSize = SizeKt.Size(ComposeJava.toPx(drawScope, DpKt.getDp(PreparingContent.getSize(this.sizeState) - this.ringWidth.element)), ComposeJava.toPx(drawScope, DpKt.getDp(PreparingContent.getSize(this.sizeState) - this.ringWidth.element)));
        float width = this.ringWidth.element;
        long innerOffset = OffsetKt.Offset(ComposeJava.toPx(drawScope, DpKt.getDp(width / 2)), ComposeJava.toPx(drawScope, DpKt.getDp(width / 2)));
        ComposeJava.drawArcColor(drawScope, innerColor, 0.0f, 360.0f, false, innerOffset, innerSize, innerStroke);
        long outerColor = ColorKt.Color(4284308576L);
        Stroke outerStroke = ComposeJava.strokeRound(ComposeJava.toPx(drawScope, DpKt.getDp(0.5f)));
        // Outer outline: diameter is size plus ring width, placed at minus half the width, e.g.
        // 220dp at (-10, -10), which reaches half a ring width beyond the canvas.
        long outerSize = SizeKt.Size(ComposeJava.toPx(drawScope, DpKt.getDp(PreparingContent.getSize(this.sizeState) + this.ringWidth.element)), ComposeJava.toPx(drawScope, DpKt.getDp(PreparingContent.getSize(this.sizeState) + this.ringWidth.element)));
        long outerOffset = OffsetKt.Offset(-ComposeJava.toPx(drawScope, DpKt.getDp(this.ringWidth.element / 2)), -ComposeJava.toPx(drawScope, DpKt.getDp(this.ringWidth.element / 2)));
        ComposeJava.drawArcColor(drawScope, outerColor, 0.0f, 360.0f, false, outerOffset, outerSize, outerStroke);
        // Gradient stops are evenly spaced from 0 to 1, and the first and last colours are the
        // same, so the colours meet without a jump where the sweep wraps around.
        Object[] colorStops = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{TuplesKt.to(0.0f, ComposeJava.boxColor(ColorKt.Color(4294269273L))), TuplesKt.to(0.2f, ComposeJava.boxColor(ColorKt.Color(4294107458L))), TuplesKt.to(0.4f, ComposeJava.boxColor(ColorKt.Color(4286838118L))), TuplesKt.to(0.6f, ComposeJava.boxColor(ColorKt.Color(4283032826L))), TuplesKt.to(0.8f, ComposeJava.boxColor(ColorKt.Color(4292182014L))), TuplesKt.to(1.0f, ComposeJava.boxColor(ColorKt.Color(4294269273L)))}).toArray(new kotlin.Pair[0]);
        Brush gradient = ComposeJava.sweepGradientDefault(Brush.Companion, Arrays.copyOf(colorStops, colorStops.length, kotlin.Pair[].class), 0L, 2, null);
        // Stroke width is the full ring width; it is centered on the path, so half lies inside the
        // circle and half outside.
        Stroke progressStroke = ComposeJava.strokeRound(ComposeJava.toPx(drawScope, this.ringWidth.element));
        long progressSize = SizeKt.Size(ComposeJava.toPx(drawScope, PreparingContent.getSize(this.sizeState)), ComposeJava.toPx(drawScope, PreparingContent.getSize(this.sizeState)));
        // Start angle -90 is 12 o'clock and positive sweeps run clockwise, so a sweep of 90 ends
        // at 3 o'clock. Drawn last, the arc sits on top of the two outlines.
        ComposeJava.drawArcBrush(drawScope, gradient, -90.0f, this.sweepAngle, false, OffsetKt.Offset(0.0f, 0.0f), progressSize, progressStroke);
    }
}
