package com.gui.widget;

import b0.i_2;

import e0.p0_2;
import e0.r0_2;
import e0.u0_2;

import f0.g_2;

import gy.l_2;
import gy.r_2;

import h1.d2_2;

import hy.g0_2;
import hy.p_2;
import hy.q_2;

import java.util.List;

import k0.k_2;

import q0.j_2;

import resources.Dimens;

import tx.w_2;

import x0.c_2;

import z1.f_2;

/**
 * Draws one lazy tab: a clickable 60 dp wide card, then a small spacer.
 */
public final class TabItemContent extends q_2 implements r_2 {
    public final List $tabIcons;
    public final p0_2 $rowScope;
    public final int $backgroundColor;
    public final int $dirtyFlags;
    public final g0_2 $selectedIndex;
    public final int $selectedColor;
    public final int $unselectedColor;
    public final l_2 $onTabSelected;
    public final boolean $showLabel;
    public final List $tabLabels;
    public final int $labelFontSize;

    public TabItemContent(List tabIcons, p0_2 rowScope, int backgroundColor, int dirtyFlags, g0_2 selectedIndex,
            int selectedColor, int unselectedColor, l_2 onTabSelected, boolean showLabel, List tabLabels,
            int labelFontSize) {
        $tabIcons = tabIcons;
        $rowScope = rowScope;
        $backgroundColor = backgroundColor;
        $dirtyFlags = dirtyFlags;
        $selectedIndex = selectedIndex;
        $selectedColor = selectedColor;
        $unselectedColor = unselectedColor;
        $onTabSelected = onTabSelected;
        $showLabel = showLabel;
        $tabLabels = tabLabels;
        $labelFontSize = labelFontSize;
        // The arity 4 matches M: scope, index, composer and change flags.
        super(4);
    }

    @Override
    public Object M(Object scope, Object index, Object composer, Object changed) {
        Content((g_2) scope, ((Number) index).intValue(), (j_2) composer, ((Number) changed).intValue());
        return w_2.a;
    }

    public final void Content(g_2 $this$items, int index, j_2 $composer, int $changed) {
        p_2.h($this$items, "$this$items");
        int $dirty;
        // When the caller gave no stability bits, they are computed here: 4 means changed and 2
        // means unchanged for the scope, and 32 and 16 do the same for the index.
        if (($changed & 0xe) == 0) {
            $dirty = $changed | ($composer.S($this$items) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer.f(index) ? 32 : 16;
        }
        // 146 is the two "unchanged" bits (2 | 16 shifted into place), so skipping happens only
        // when neither the scope nor the index changed.
        if (($dirty & 0x2db) == 146 && $composer.l()) {
            $composer.K();
        } else {
            if (q0.l_2.M()) {
                q0.l_2.X(-1091073711, $dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            // Each entry in tabIcons must be a Number that holds a resource id; anything else
            // throws a ClassCastException.
            int icon = ((Number) $tabIcons.get(index)).intValue();
            TabColorSelector colorSelector = new TabColorSelector($selectedIndex, index, $selectedColor, $unselectedColor);
            p0_2 rowScope = $rowScope;
            c1.g_2.a_2 modifier = c1.g_2.K0;
            // The card is 60 dp wide with 10 dp rounded corners and a background colour taken from
            // the background-colour slot.
            k_2.a(i_2.d(rowScope.b(b0.p_2.e(r0_2.x(r0_2.B(modifier, null, false, 3, null), t2.g_2.g(60)), false, null, null,
                    new LazyTabClickAction($selectedIndex, index, $onTabSelected), 7, null), c1.b_2.a.i()), d2_2.b.g(), null, 2, null),
                    h0.g_2.c(t2.g_2.g(10)), z1.b_2.a($backgroundColor, $composer, $dirtyFlags >> 6 & 0xe), 0L, null, 0.0F,
                    c_2.b($composer, 1103573746, true,
                    new TabCardContent($this$items, icon, $dirty & 0xe | $dirty & 0x70, colorSelector, $showLabel, $tabLabels, index, $labelFontSize)), $composer,
                    1572864, 56);
            u0_2.a(r0_2.t(modifier, f_2.a(Dimens.margin_tiny_xx, $composer, 0)), $composer, 0);
            if (q0.l_2.M()) {
                q0.l_2.W();
            }
        }
    }
}
