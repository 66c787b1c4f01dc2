package com.gui.widget;

import c1.g_2;

import e0.r0_2;

import gy.p_2;

import hy.q_2;

import java.util.List;

import q0.j_2;
import q0.l_2;
import q0.u0_2;
import q0.v1_2;

import u1.d0_2;
import u1.v_2;

import x0.c_2;

import y2.w_2;

/**
 * Chip content that pads the label area and hosts TabLabelContent in a constraint layout whose
 * scope and state survive recomposition.
 */
public final class ChipLabelContent extends q_2 implements p_2 {
    public final int horizontalPadding;
    public final int verticalPadding;
    public final int colorId;
    public final int colorFlags;
    public final String label;
    public final boolean showSubLabel;
    public final List subLabels;
    public final int subLabelIndex;

    public ChipLabelContent(int horizontalPadding, int verticalPadding, int colorId, int colorFlags, String label, boolean showSubLabel, List subLabels, int subLabelIndex) {
        super(2);
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.colorId = colorId;
        this.colorFlags = colorFlags;
        this.label = label;
        this.showSubLabel = showSubLabel;
        this.subLabels = subLabels;
        this.subLabelIndex = subLabelIndex;
    }

    public final void drawTabItem(j_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                // Trace information only, recorded when tracing is active; it has no effect on
                // layout.
                l_2.X(1302066707, changed, -1, "com.gui.widget.CustomResolutionVerticalGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomTabElement.kt:712)");
            }

            g_2 draggableModifier = r0_2.o(r0_2.x(g_2.K0, t2.g_2.g(this.horizontalPadding)), t2.g_2.g(this.verticalPadding));
            composer.z(-270267587);
            // Remembered constraint layout state: constraints scope, layout scope and measure flag
            composer.z(-3687241);
            // Each remembered value is created once, on the first composition when the slot holds
            // the empty marker, and the same instance is reused afterwards.
            Object cachedConstraints = composer.B();
            j_2.a_2 composerCompanion = j_2.a;
            if (cachedConstraints == composerCompanion.a()) {
                cachedConstraints = new w_2();
                composer.t(cachedConstraints);
            }

            composer.R();
            w_2 constraintsScope = (w_2) cachedConstraints;
            composer.z(-3687241);
            Object cachedLayoutScope = composer.B();
            if (cachedLayoutScope == composerCompanion.a()) {
                cachedLayoutScope = new y2.l_2();
                composer.t(cachedLayoutScope);
            }

            composer.R();
            y2.l_2 scopeInstance = (y2.l_2) cachedLayoutScope;
            composer.z(-3687241);
            Object measureIdRef = composer.B();
            if (measureIdRef == composerCompanion.a()) {
                // The remembered flag starts as false and is passed to the measure setup as
                // mutable state.
                measureIdRef = v1_2.f(Boolean.FALSE, null, 2, null);
                composer.t(measureIdRef);
            }

            composer.R();
            // The measure setup returns a pair: the measure policy, and the callback that
            // TabLabelContent invokes when its scope id changes.
            tx.l_2 measureSetup = y2.j_2.f(257, scopeInstance, (u0_2) measureIdRef, constraintsScope, composer, 4544);
            d0_2 measurePolicy = (d0_2) measureSetup.b();
            gy.a_2 setIdFn = (gy.a_2) measureSetup.c();
            // The same constraintsScope instance is shared by the semantics and the measure setup,
            // so both describe one layout.
            v_2.a(a2.l_2.b(draggableModifier, false, new TabSemantics(constraintsScope), 1, null), c_2.b(composer, -819894182, true, new TabLabelContent(scopeInstance, 0, setIdFn, this.colorId, this.colorFlags, this.label, this.showSubLabel, this.subLabels, this.subLabelIndex)), measurePolicy, composer, 48, 0);
            composer.R();
            if (l_2.M()) {
                l_2.W();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.drawTabItem((j_2) composer, ((Number) changed).intValue());
        return tx.w_2.a;
    }
}
