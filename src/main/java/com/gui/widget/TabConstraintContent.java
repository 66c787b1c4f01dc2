package com.gui.widget;

import b0.i_2;

import c1.g_2;

import gy.p_2;

import h1.d2_2;

import hy.q_2;

import java.util.List;

import k0.o0_2;
import k0.z1_2;

import k1.d_2;

import q0.j_2;

import t2.s_2;

import tx.w_2;

import y2.f_2;
import y2.l_2;

import z1.e_2;

/**
 * Lays out the icon and, when showLabel is set, the label below it inside the constraint scope.
 */
public final class TabConstraintContent extends q_2 implements p_2 {
    public final l_2 $scope;
    public final gy.a_2 $onHelpersChanged;
    public final int $icon;
    public final int $dirtyFlags;
    public final gy.a_2 $colorSelector;
    public final boolean $showLabel;
    public final List $tabLabels;
    public final int $index;
    public final int $labelFontSize;
    public final int $flags;

    public TabConstraintContent(l_2 scope, int flags, gy.a_2 onHelpersChanged, int icon, int dirtyFlags, gy.a_2 colorSelector, boolean showLabel, List tabLabels, int index, int labelFontSize) {
        super(2);
        $scope = scope;
        $onHelpersChanged = onHelpersChanged;
        $icon = icon;
        $dirtyFlags = dirtyFlags;
        $colorSelector = colorSelector;
        $showLabel = showLabel;
        $tabLabels = tabLabels;
        $index = index;
        $labelFontSize = labelFontSize;
        $flags = flags;
    }

    public final void Content(j_2 $composer, int $changed) {
        if (($changed & 0xb ^ 2) == 0 && $composer.l()) {
            $composer.K();
        } else {
            // The helper hash is read before the scope is reset, then compared at the end to see
            // whether composition changed the constraints.
            int helpersHashCode = $scope.b();
            $scope.c();
            l_2 scope = $scope;
            l_2.b_2 refs = scope.f();
            f_2 iconRef = refs.a();
            f_2 labelRef = refs.b();
            d_2 painter = e_2.d($icon, $composer, $dirtyFlags >> 6 & 0xe);
            g_2.a_2 modifier = g_2.K0;
            g_2 iconModifier = scope.d(modifier, iconRef, TabIconConstraints.INSTANCE);
            d2_2.a_2 colors = d2_2.b;
            o0_2.a(painter, null, i_2.d(iconModifier, colors.g(), null, 2, null), z1.b_2.a(((Number) $colorSelector.invoke()).intValue(), $composer, 0),
                    $composer, 56, 0);
            boolean showLabel = $showLabel;
            $composer.z(554106435);
            if (showLabel) {
                // The label is only read when showLabel is true, so tabLabels may be shorter when
                // labels are hidden.
                String label = (String) $tabLabels.get($index);
                long labelColor = z1.b_2.a(((Number) $colorSelector.invoke()).intValue(), $composer, 0);
                $composer.z(1157296644);
                boolean iconRefChanged = $composer.S(iconRef);
                Object labelConstraints = $composer.B();
                // The label constraints are rebuilt only when the icon reference changes, so
                // recomposition reuses the same lambda.
                if (iconRefChanged || labelConstraints == j_2.a.a()) {
                    labelConstraints = new TabLabelConstraints(iconRef);
                    $composer.t(labelConstraints);
                }
                $composer.R();
                // Label size comes from labelFontSize in sp; BottomTabItem passes row spacing into
                // this slot.
                z1_2.b(label, i_2.d(scope.d(modifier, labelRef, (gy.l_2) labelConstraints), colors.g(), null, 2, null), labelColor, s_2.f($labelFontSize), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131056);
            }
            $composer.R();
            // Constraint helpers changed during composition.
            if ($scope.b() != helpersHashCode) {
                $onHelpersChanged.invoke();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((j_2) composer, ((Number) changed).intValue());
        return w_2.a;
    }
}
