package com.gui.widget;

import f0.g_2;

import gy.p_2;

import hy.q_2;

import q0.j_2;
import q0.l_2;
import q0.u0_2;
import q0.v1_2;

import u1.d0_2;
import u1.v_2;

import x0.c_2;

import y2.w_2;

/**
 * Tab body: it builds a constraint layout whose measurer, scope and state are remembered across
 * recompositions.
 */
public final class TabItemLayout extends q_2 implements p_2 {
    public final g_2 itemScope;
    public final boolean showIcon;
    public final gy.a_2 colorProvider;
    public final int labelColor;
    public final int colorMask;
    public final int labelSize;
    public final String label;
    public final int labelMask;

    public TabItemLayout(g_2 itemScope, boolean showIcon, gy.a_2 colorProvider, int labelColor, int colorMask, int labelSize, String label, int labelMask) {
        super(2);
        this.itemScope = itemScope;
        this.showIcon = showIcon;
        this.colorProvider = colorProvider;
        this.labelColor = labelColor;
        this.colorMask = colorMask;
        this.labelSize = labelSize;
        this.label = label;
        this.labelMask = labelMask;
    }

    public final void buildTabItem(j_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.l()) {
            composer.K();
            return;
        }
        if (l_2.M()) {
            l_2.X(1858439085, changed, -1, "com.gui.widget.BottomTabElement.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomTabElement.kt:112)");
        }
        c1.g_2 modifier = g_2.g(this.itemScope, c1.g_2.K0, 0.0f, 1, null);
        boolean showIcon = this.showIcon;
        gy.a_2 colorProvider = this.colorProvider;
        int labelColor = this.labelColor;
        int colorMask = this.colorMask;
        int labelSize = this.labelSize;
        String label = this.label;
        int labelMask = this.labelMask;
        composer.z(-270267587);
        composer.z(-3687241);
        // Three remembered slots, each under group key -3687241, hold a value created once, when
        // the slot is empty.
        Object cachedMeasurer = composer.B();
        j_2.a_2 composerCompanion = j_2.a;
        if (cachedMeasurer == composerCompanion.a()) {
            cachedMeasurer = new w_2();
            composer.t(cachedMeasurer);
        }
        composer.R();
        w_2 measurer = (w_2) cachedMeasurer;
        composer.z(-3687241);
        Object cachedScope = composer.B();
        if (cachedScope == composerCompanion.a()) {
            cachedScope = new y2.l_2();
            composer.t(cachedScope);
        }
        composer.R();
        y2.l_2 constraintScope = (y2.l_2) cachedScope;
        composer.z(-3687241);
        Object cachedState = composer.B();
        if (cachedState == composerCompanion.a()) {
            // This flag, initially false, is handed to the measure-policy factory as its state.
            cachedState = v1_2.f(Boolean.FALSE, null, 2, null);
            composer.t(cachedState);
        }
        composer.R();
        // 257 and 4544 are passed to the measure-policy factory together with the remembered
        // scope, state and measurer; the result pair yields the measure policy and a callback that
        // forces a remeasure.
        tx.l_2 measureResult = y2.j_2.f(257, constraintScope, (u0_2) cachedState, measurer, composer, 4544);
        d0_2 measurePolicy = (d0_2) measureResult.b();
        gy.a_2 onHelpersChanged = (gy.a_2) measureResult.c();
        // The same measurer is used both in the semantics block and as the layout's measurer; the
        // content lambda gets key -819894182.
        v_2.a(a2.l_2.b(modifier, false, new SelectedSemantics(measurer), 1, null),
                c_2.b(composer, -819894182, true, new TabIconAndLabel(constraintScope, 0, onHelpersChanged, showIcon, colorProvider, labelColor, colorMask, labelSize, label, labelMask)), measurePolicy, composer, 48,
                0);
        composer.R();
        if (l_2.M()) {
            l_2.W();
        }
    }

    @Override // gy.p_2
    public Object invoke(Object obj, Object obj2) {
        buildTabItem((j_2) obj, ((Number) obj2).intValue());
        return tx.w_2.a;
    }
}
