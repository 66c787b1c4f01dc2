package com.gui.widget;

import c1.g_2;

import gy.p_2;

import hy.q_2;

import k0.o0_2;
import k0.z1_2;

import k1.d_2;

import q0.j_2;

import app.resources2.ColorResources;

import t2.s_2;

import tx.w_2;

import y2.f_2;
import y2.l_2;

import z1.e_2;

/**
 * Constraint-layout body that draws a centred title with a white-tinted icon; the icon is offset
 * from the bottom by iconSize.
 */
public final class TitleRowRenderer extends q_2 implements p_2 {
    public final l_2 scope;
    public final gy.a_2 onLayoutChanged;
    public final int colorId;
    public final int colorFlags;
    public final int fontSize;
    public final String title;
    public final int iconId;
    public final float iconSize;
    public final int index;

    public TitleRowRenderer(l_2 scope, int index, gy.a_2 onLayoutChanged, int colorId, int colorFlags, int fontSize, String title, int iconId, float iconSize) {
        super(2);
        this.scope = scope;
        this.onLayoutChanged = onLayoutChanged;
        this.colorId = colorId;
        this.colorFlags = colorFlags;
        this.fontSize = fontSize;
        this.title = title;
        this.iconId = iconId;
        this.iconSize = iconSize;
        this.index = index;
    }

    public final void drawTitleRow(j_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.l()) {
            composer.K();
        } else {
            // The scope id is captured before the references are created so that a re-created
            // scope can be reported at the end.
            int scopeId = this.scope.b();
            this.scope.c();
            l_2 layoutScope = this.scope;
            // References are taken in a fixed order: the first is the text, the second is the
            // icon.
            l_2.b_2 refs = layoutScope.f();
            f_2 textRef = refs.a();
            f_2 iconRef = refs.b();
            long textColor = z1.b_2.a(this.colorId, composer, (this.colorFlags >> 3) & 14);
            long textSize = s_2.f(this.fontSize);
            g_2 textModifier = layoutScope.d(g_2.K0, textRef, CenterConstraint.instance);
            // Only the low bits of colorFlags, masked with 14, are forwarded as the text's changed
            // flags.
            z1_2.b(this.title, textModifier, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, this.colorFlags & 14, 0, 131056);
            d_2 iconPainter = e_2.d(this.iconId, composer, (this.colorFlags >> 12) & 14);
            long iconColor = z1.b_2.a(ColorResources.md_white_1000, composer, 0);
            t2.g_2 iconWidth = t2.g_2.c(this.iconSize);
            // Re-create the icon constraint only when the size changes
            composer.z(1157296644);
            // The comparison is on the dp value, so a new iconSize replaces the cached constraint
            // while an unchanged size reuses it.
            boolean widthChanged = composer.S(iconWidth);
            Object cachedConstraint = composer.B();
            if (widthChanged || cachedConstraint == j_2.a.a()) {
                cachedConstraint = new OffsetConstraint(this.iconSize);
                composer.t(cachedConstraint);
            }

            composer.R();
            o0_2.a(iconPainter, null, layoutScope.d(g_2.K0, iconRef, (gy.l_2) cachedConstraint), iconColor, composer, 56, 0);
            // The callback fires only when the scope id differs from the one captured at the start
            // of this pass.
            if (this.scope.b() != scopeId) {
                this.onLayoutChanged.invoke();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.drawTitleRow((j_2)composer, ((Number)changed).intValue());
        return w_2.a;
    }
}
