package com.gui.widget;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import e0.c_2;
import e0.o0_2;
import e0.p0_2;
import e0.q0_2;
import e0.r0_2;

import f0.g_2;

import hy.p_2;
import hy.q_2;

import k0.z1_2;

import q0.e_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l_2;
import q0.n1_2;

import t2.d_2;
import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

/**
 * Composable lambda for a lazy-list item; the super argument 3 is the arity that u0 dispatches on
 * (item scope, composer, change flags).
 */
public final class TabItemContent extends q_2 implements gy.q_2 {
    public final boolean showLabel;
    public final int textColor;
    public final int colorChanged;
    public final String label;
    public final int labelChanged;

    public TabItemContent(boolean showLabel, int textColor, int colorChanged, String label, int labelChanged) {
        super(3);
        this.showLabel = showLabel;
        this.textColor = textColor;
        this.colorChanged = colorChanged;
        this.label = label;
        this.labelChanged = labelChanged;
    }

    public final void buildItemContent(g_2 itemScope, j_2 composer, int changed) {
        p_2.h(itemScope, "$this$item");
        // Mask 81 keeps the change bits of the scope and composer arguments; a result of 16 means
        // nothing changed, so when the composer can skip, the old output is reused and no body
        // runs.
        if ((changed & 81) == 16 && composer.l()) {
            composer.K();
            return;
        }
        if (l_2.M()) {
            l_2.X(-1237480159, changed, -1, "com.gui.widget.BottomTabElement.<anonymous>.<anonymous> (BottomTabElement.kt:63)");
        }
        // When showLabel is false, nothing is emitted, and only the trace end marker runs.
        if (this.showLabel) {
            c1.g_2.a_2 companion = c1.g_2.K0;
            // The row fills the full width and wraps its content height; the two r0_2 calls are
            // applied in that order on the companion modifier.
            c1.g_2 rowModifier = r0_2.n(r0_2.B(companion, null, false, 3, null), 0.0f, 1, null);
            c_2.e_2 arrangement = c_2.a.b();
            int color = this.textColor;
            int colorFlags = this.colorChanged;
            String text = this.label;
            int textFlags = this.labelChanged;
            // Every z group start opened here must be closed by a matching R or u further down, or
            // the composer's group stack gets out of step.
            composer.z(693286680);
            c1.b_2.a_2 alignment = c1.b_2.a;
            d0_2 measurePolicy = o0_2.a(arrangement, alignment.l(), composer, 6);
            composer.z(-1323940314);
            d_2 density = (d_2) composer.L(w0_2.e());
            t2.q_2 layoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 viewConfiguration = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
            gy.a_2 factory = nodeCompanion.a();
            gy.q_2 skippableContent = v_2.b(rowModifier);
            // A node may only be emitted when the applier is of type e_2; otherwise h_2.c reports
            // the error.
            if (!(composer.m() instanceof e_2)) {
                h_2.c();
            }
            composer.H();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.h()) {
                composer.s(factory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 updater = h2_2.a(composer);
            // The measure policy, density, layout direction and view configuration are written in
            // this fixed order onto the node through the updater.
            h2_2.c(updater, measurePolicy, nodeCompanion.d());
            h2_2.c(updater, density, nodeCompanion.b());
            h2_2.c(updater, layoutDirection, nodeCompanion.c());
            h2_2.c(updater, viewConfiguration, nodeCompanion.f());
            composer.e();
            skippableContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            p0_2 rowScope = q0_2.a;
            // Bits 1 to 3 of labelChanged carry the text argument's change state; 3072 marks the
            // font size as a static argument.
            z1_2.b(text, rowScope.b(r0_2.D(companion, null, false, 3, null), alignment.i()), z1.b_2.a(color, composer, colorFlags >> 9 & 14), s_2.f(20), null, null, null, 0L, null, n2.j_2.g(n2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, textFlags & 14 | 3072, 0, 130544);
            // These four closing calls pair with the group openings above and must keep this
            // reverse order.
            composer.R();
            composer.u();
            composer.R();
            composer.R();
        }
        if (l_2.M()) {
            l_2.W();
        }
    }

    @Override // gy.q_2
    public Object u0(Object obj, Object obj2, Object obj3) {
        buildItemContent((g_2) obj, (j_2) obj2, ((Number) obj3).intValue());
        return w_2.a;
    }
}
