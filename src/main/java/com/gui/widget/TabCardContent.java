package com.gui.widget;

import b0.i_2;

import f0.g_2;

import gy.p_2;

import h1.d2_2;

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
 * Content of a tab card: an icon with an optional label, laid out with constraints inside a box
 * that fills the item.
 */
public final class TabCardContent extends q_2 implements p_2 {
    public final g_2 $itemScope;
    public final int $icon;
    public final int $dirtyFlags;
    public final gy.a_2 $colorSelector;
    public final boolean $showLabel;
    public final List $tabLabels;
    public final int $index;
    public final int $labelFontSize;

    public TabCardContent(g_2 itemScope, int icon, int dirtyFlags, gy.a_2 colorSelector, boolean showLabel, List tabLabels,
            int index, int labelFontSize) {
        $itemScope = itemScope;
        $icon = icon;
        $dirtyFlags = dirtyFlags;
        $colorSelector = colorSelector;
        $showLabel = showLabel;
        $tabLabels = tabLabels;
        $index = index;
        $labelFontSize = labelFontSize;
        super(2);
    }

    public final void Content(j_2 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.l()) {
            $composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(1103573746, $changed, -1,
                        "com.gui.widget.BottomTabElement.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomTabElement.kt:165)");
            }
            c1.g_2 modifier = i_2.d(g_2.g($itemScope, c1.g_2.K0, 0.0F, 1, null), d2_2.b.g(), null, 2, null);
            int icon = $icon;
            int dirtyFlags = $dirtyFlags;
            gy.a_2 colorSelector = $colorSelector;
            boolean showLabel = $showLabel;
            List tabLabels = $tabLabels;
            int index = $index;
            int labelFontSize = $labelFontSize;
            // The measurer, the constraint scope and the boolean state are each remembered once,
            // on first composition, in this order; changing the order changes their slots.
            $composer.z(-270267587);
            $composer.z(-3687241);
            Object measurerValue = $composer.B();
            j_2.a_2 composerCompanion = j_2.a;
            if (measurerValue == composerCompanion.a()) {
                measurerValue = new w_2();
                $composer.t(measurerValue);
            }
            $composer.R();
            w_2 measurer = (w_2) measurerValue;
            $composer.z(-3687241);
            Object scopeValue = $composer.B();
            if (scopeValue == composerCompanion.a()) {
                scopeValue = new y2.l_2();
                $composer.t(scopeValue);
            }
            $composer.R();
            y2.l_2 scope = (y2.l_2) scopeValue;
            $composer.z(-3687241);
            Object stateValue = $composer.B();
            if (stateValue == composerCompanion.a()) {
                // This flag is handed to the measure-policy builder together with the scope; it
                // starts false.
                stateValue = v1_2.f(Boolean.FALSE, null, 2, null);
                $composer.t(stateValue);
            }
            $composer.R();
            // The result pairs the measure policy with a callback to run when the constraint
            // helpers change.
            tx.l_2 measureResult = y2.j_2.f(257, scope, (u0_2) stateValue, measurer, $composer, 4544);
            d0_2 measurePolicy = (d0_2) measureResult.b();
            gy.a_2 onHelpersChanged = (gy.a_2) measureResult.c();
            // Semantics are attached through the shared measurer, so the layout and its semantics
            // use the same object.
            v_2.a(a2.l_2.b(modifier, false, new TabCardSemantics(measurer), 1, null),
                    c_2.b($composer, -819894182, true, new TabConstraintContent(scope, 0, onHelpersChanged, icon, dirtyFlags, colorSelector, showLabel, tabLabels, index, labelFontSize)), measurePolicy, $composer,
                    48, 0);
            $composer.R();
            if (l_2.M()) {
                l_2.W();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((j_2) composer, ((Number) changed).intValue());
        return tx.w_2.a;
    }
}
