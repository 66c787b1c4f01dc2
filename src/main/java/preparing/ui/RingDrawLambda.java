package preparing.ui;

import g1.m_2;

import gy.l_2;

import h1.d2_2;
import h1.f2_2;
import h1.j3_2;
import h1.t1_2;

import hy.d0_2;
import hy.p_2;
import hy.q_2;

import j1.e_2;
import j1.j_2;

import java.util.Arrays;

import preparing.ui.PreparingScreenKt.PreparingContent;

import q0.u0_2;

import t2.g_2;

import tx.r_2;
import tx.w_2;

/**
 * Draws two thin guide circles and the gradient progress arc over the sized canvas.
 */
public final class RingDrawLambda extends q_2 implements l_2 {
    public final d0_2 ringWidth;
    public final float sweepAngle;
    public final u0_2 sizeState;

    public RingDrawLambda(d0_2 ringWidth, float sweepAngle, u0_2 sizeState) {
        super(1);
        this.ringWidth = ringWidth;
        this.sweepAngle = sweepAngle;
        this.sizeState = sizeState;
    }

    @Override // gy.l_2
    public Object invoke(Object obj) {
        invoke((e_2) obj);
        return w_2.a;
    }

    public final void invoke(e_2 drawScope) {
        p_2.h(drawScope, "$this$Canvas");
        long innerColor = f2_2.d(4284308576L);
        // Inner guide circle: a 0.5dp hairline, shrunk by the ring width and offset by half of it
        // so it sits inside the arc.
        j_2 innerStroke = new j_2(drawScope.P0(g_2.g(0.5f)), 0.0f, j3_2.b.b(), 0, null, 26, null);
        long innerSize = m_2.a(drawScope.P0(g_2.g(PreparingContent.getSize(this.sizeState) - this.ringWidth.b)), drawScope.P0(g_2.g(PreparingContent.getSize(this.sizeState) - this.ringWidth.b)));
        float width = this.ringWidth.b;
        long innerOffset = g1.g_2.a(drawScope.P0(g_2.g(width / 2)), drawScope.P0(g_2.g(width / 2)));
        e_2.J0(drawScope, innerColor, 0.0f, 360.0f, false, innerOffset, innerSize, 0.0f, innerStroke, null, 0, 832, null);
        long outerColor = f2_2.d(4284308576L);
        // Outer guide circle: grown by the ring width and shifted back by half of it, so it sits
        // outside the canvas bounds.
        j_2 outerStroke = new j_2(drawScope.P0(g_2.g(0.5f)), 0.0f, j3_2.b.b(), 0, null, 26, null);
        long outerSize = m_2.a(drawScope.P0(g_2.g(PreparingContent.getSize(this.sizeState) + this.ringWidth.b)), drawScope.P0(g_2.g(PreparingContent.getSize(this.sizeState) + this.ringWidth.b)));
        long outerOffset = g1.g_2.a(-drawScope.P0(g_2.g(this.ringWidth.b / 2)), -drawScope.P0(g_2.g(this.ringWidth.b / 2)));
        e_2.J0(drawScope, outerColor, 0.0f, 360.0f, false, outerOffset, outerSize, 0.0f, outerStroke, null, 0, 832, null);
        // The first and last stops share one colour so the sweep gradient meets without a seam at
        // the top.
        Object[] colorStops = ux.r_2.n(new tx.l_2[]{r_2.a(0.0f, d2_2.j(f2_2.d(4294269273L))), r_2.a(0.2f, d2_2.j(f2_2.d(4294107458L))), r_2.a(0.4f, d2_2.j(f2_2.d(4286838118L))), r_2.a(0.6f, d2_2.j(f2_2.d(4283032826L))), r_2.a(0.8f, d2_2.j(f2_2.d(4292182014L))), r_2.a(1.0f, d2_2.j(f2_2.d(4294269273L)))}).toArray(new tx.l_2[0]);
        t1_2 gradient = t1_2.a_2.j(t1_2.b, Arrays.copyOf((tx.l_2[]) colorStops, colorStops.length), 0L, 2, null);
        // Stroke width equals the ring width, centred on the circle of the canvas size.
        j_2 progressStroke = new j_2(drawScope.P0(this.ringWidth.b), 0.0f, j3_2.b.b(), 0, null, 26, null);
        long progressSize = m_2.a(drawScope.P0(PreparingContent.getSize(this.sizeState)), drawScope.P0(PreparingContent.getSize(this.sizeState)));
        // Starts at -90 degrees so progress grows clockwise from the top; the sweep is 0 at 0% and
        // 360 at 100%.
        e_2.C0(drawScope, gradient, -90.0f, this.sweepAngle, false, 0L, progressSize, 0.0f, progressStroke, null, 0, 848, null);
    }
}
