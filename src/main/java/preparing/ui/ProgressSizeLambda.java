package preparing.ui;

import gy.l_2;

import hy.d0_2;
import hy.f0_2;
import hy.q_2;

import jy.c_2;

import preparing.ui.PreparingScreenKt.PreparingContent;

import q0.u0_2;

import t2.g_2;
import t2.o_2;
import t2.r_2;
import t2.s_2;

import tx.w_2;

public final class ProgressSizeLambda extends q_2 implements l_2 {
    public final float density;
    public final d0_2 ringWidth;
    public final f0_2 fontSize;
    public final u0_2 sizeState;

    public ProgressSizeLambda(float density, d0_2 ringWidth, f0_2 fontSize, u0_2 sizeState) {
        super(1);
        this.density = density;
        this.ringWidth = ringWidth;
        this.fontSize = fontSize;
        this.sizeState = sizeState;
    }

    @Override // gy.l_2
    public Object invoke(Object obj) {
        onSizeChanged(((o_2) obj).j());
        return w_2.a;
    }

    // Scales the ring width and the percent text against a 250dp reference size.
    public final void onSizeChanged(long size) {
        PreparingContent.setSize(this.sizeState, g_2.g(c_2.c(Math.min(o_2.f(size), o_2.g(size)) / this.density)));
        // Ring width and font size are scaled from their current values, so repeated calls
        // compound: at 150dp, 20dp becomes 12dp, and a second call makes it 7.2dp.
        d0_2 width = this.ringWidth;
        width.b = g_2.g(width.b * (PreparingContent.getSize(this.sizeState) / g_2.g(250)));
        f0_2 textSize = this.fontSize;
        long currentSize = textSize.b;
        float scale = PreparingContent.getSize(this.sizeState) / g_2.g(250);
        // Checks that the text size unit is valid before it is rebuilt with the same unit.
        s_2.b(currentSize);
        textSize.b = s_2.i(r_2.f(currentSize), r_2.h(currentSize) * scale);
    }
}
