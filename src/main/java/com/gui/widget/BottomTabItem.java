package com.gui.widget;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import b0.i_2;

import e0.c_2;
import e0.o0_2;
import e0.q0_2;
import e0.r0_2;
import e0.u0_2;

import f0.f_2;
import f0.g_2;

import gy.l_2;

import h1.d2_2;

import hy.g0_2;
import hy.p_2;
import hy.q_2;

import java.util.List;

import k0.z1_2;

import q0.e_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.n1_2;
import q0.v1_2;

import t2.d_2;
import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

/**
 * Composable item body for a tab bar: an optional heading, then either a fixed row of tabs or a
 * lazily built scrolling row, chosen by the scrollable flag.
 */
public final class BottomTabItem extends q_2 implements gy.q_2 {
    public final boolean $iconOnly;
    public final int $indicatorColor;
    public final String $label;
    public final List $lazyTabs;
    public final int $labelColor;
    public final l_2 $onTabSelected;
    public final int $rowSpacing;
    public final boolean $scrollable;
    public final int $selectedColor;
    public final boolean $showLabel;
    public final List $tabLabels;
    public final int $tabPadding;
    public final int $unselectedColor;
    public final int $initialIndex;
    public final int $tabWidth;
    public final int $tabHeight;

    public BottomTabItem(
            int initialIndex,
            boolean showLabel,
            int selectedColor,
            int unselectedColor,
            String label,
            int labelColor,
            boolean scrollable,
            List tabLabels,
            int tabWidth,
            int tabHeight,
            int tabPadding,
            int indicatorColor,
            l_2 onTabSelected,
            int rowSpacing,
            List lazyTabs,
            boolean iconOnly
    ) {
        this.$initialIndex = initialIndex;
        this.$showLabel = showLabel;
        this.$selectedColor = selectedColor;
        this.$unselectedColor = unselectedColor;
        this.$label = label;
        this.$labelColor = labelColor;
        this.$scrollable = scrollable;
        this.$tabLabels = tabLabels;
        this.$tabWidth = tabWidth;
        this.$tabHeight = tabHeight;
        this.$tabPadding = tabPadding;
        this.$indicatorColor = indicatorColor;
        this.$onTabSelected = onTabSelected;
        this.$rowSpacing = rowSpacing;
        this.$lazyTabs = lazyTabs;
        this.$iconOnly = iconOnly;
        // The arity 3 matches u0, which takes scope, composer and change flags.
        super(3);
    }

    public final void Content(g_2 $this$item, j_2 $composer, int $changed) {
        p_2.h($this$item, "$this$item");
        // When the change mask reports no changed inputs and the composer allows skipping, the
        // whole body is skipped; the group calls below must then stay untouched.
        if (($changed & 0x51) == 16 && $composer.l()) {
            $composer.K();
        } else {
            if (q0.l_2.M()) {
                q0.l_2.X(321414090, $changed, -1, "com.gui.widget.BottomTabElement.<anonymous>.<anonymous> (BottomTabElement.kt:78)");
            }

            // The holder is shared with the row content and click actions, so every tab reads and
            // writes the same remembered state.
            g0_2 selectedIndex = new g0_2();
            int initialIndex = this.$initialIndex;
            // The start group, the remembered-slot read and the end group must stay paired; moving
            // them shifts slot positions and breaks recomposition.
            $composer.z(-492369756);
            Object localObject = $composer.B();
            // The state is created only on first composition, so a later change of initialIndex
            // does not reset the current selection.
            if (localObject == j_2.a.a()) {
                localObject = v1_2.f(Integer.valueOf(initialIndex), null, 2, null);
                $composer.t(localObject);
            }
            $composer.R();

            selectedIndex.b = localObject;
            c1.b_2.a_2 alignment = c1.b_2.a;
            c1.b_2.c_2 horizontal = alignment.i();
            c_2.d_2 arrangement = c_2.a.g();
            boolean showLabel = this.$showLabel;
            int selectedColor = this.$selectedColor;
            int unselectedColor = this.$unselectedColor;
            String label = this.$label;
            int labelColor = this.$labelColor;
            boolean scrollable = this.$scrollable;
            List tabLabels = this.$tabLabels;
            int tabWidth = this.$tabWidth;
            int tabHeight = this.$tabHeight;
            int tabPadding = this.$tabPadding;
            int indicatorColor = this.$indicatorColor;
            l_2 onTabSelected = this.$onTabSelected;
            int rowSpacing = this.$rowSpacing;
            List lazyTabs = this.$lazyTabs;
            boolean iconOnly = this.$iconOnly;
            $composer.z(693286680);
            c1.g_2.a_2 modifier = c1.g_2.K0;
            d0_2 measurePolicy = o0_2.a(arrangement, horizontal, $composer, 54);
            $composer.z(-1323940314);
            d_2 density = (d_2) $composer.L(w0_2.e());
            t2.q_2 layoutDirection = (t2.q_2) $composer.L(w0_2.k());
            y3_2 viewConfiguration = (y3_2) $composer.L(w0_2.o());
            w1.g_2.a_2 nodeFactory = w1.g_2.R0;
            gy.a_2 constructor = nodeFactory.a();
            gy.q_2 skippableUpdate = v_2.b(modifier);
            // Emitting a layout node needs the expected applier type; any other applier is
            // reported before the node is created.
            if (!($composer.m() instanceof e_2)) {
                h_2.c();
            }

            $composer.H();
            // While inserting, a new node is built from the factory; otherwise the existing node
            // is reused.
            if ($composer.h()) {
                $composer.s(constructor);
            } else {
                $composer.r();
            }

            $composer.I();
            j_2 updater = h2_2.a($composer);
            // Measure policy, density, layout direction and view configuration are pushed into the
            // node on every pass; setting an equal value does nothing.
            h2_2.c(updater, measurePolicy, nodeFactory.d());
            h2_2.c(updater, density, nodeFactory.b());
            h2_2.c(updater, layoutDirection, nodeFactory.c());
            h2_2.c(updater, viewConfiguration, nodeFactory.f());
            $composer.e();
            skippableUpdate.u0(n1_2.a(n1_2.b($composer)), $composer, 0);
            $composer.z(2058660585);
            q0_2 rowScope = q0_2.a;
            $composer.z(-979373292);
            // The heading is drawn only when showLabel is set, followed by a 20 dp spacer before
            // the tabs.
            if (showLabel) {
                int textAlign = n2.j_2.b.a();
                long fontSize = s_2.f(15);
                // Text size is fixed at 15 sp whatever the other size parameters are.
                z1_2.b(label, null, z1.b_2.a(selectedColor, $composer, unselectedColor >> 9 & 0xe), fontSize, null, null, null, 0L, null, n2.j_2.g(textAlign), 0L, 0, false, 0, 0, null, null, $composer, labelColor >> 9 & 0xe | 0xc00, 0, 130546);
                u0_2.a(r0_2.t(modifier, t2.g_2.g(20)), $composer, 6);
            }

            $composer.R();
            // Exactly one of the two branches runs; the trailing else exists only to keep the
            // group structure and emits nothing.
            if (!scrollable) {
                $composer.z(-979372927);
                f_2.b(null, null, null, false, null, alignment.i(), null, false,
                        new FixedTabRowContent(tabLabels, rowScope, tabWidth, tabHeight, selectedIndex, tabPadding, indicatorColor, onTabSelected, scrollable, selectedColor, unselectedColor, rowSpacing), $composer, 196608, 223);
                $composer.R();
            } else if (scrollable) {
                $composer.z(-979369443);
                c1.b_2.c_2 rowAlignment = alignment.i();

                // The scrolling variant also gets a background modifier that the fixed variant
                // does not have.
                f_2.b(i_2.d(modifier, d2_2.b.g(), null, 2, null), null, null, false, null, rowAlignment, null, false,
                        new LazyTabRowContent(lazyTabs, rowScope, indicatorColor, unselectedColor, selectedIndex, tabPadding, selectedColor, onTabSelected, iconOnly, tabLabels, rowSpacing), $composer, 196608, 222);
                $composer.R();
            } else {
                $composer.z(-979365639);
                $composer.R();
            }

            // These closing calls end the groups and node opened above, in reverse order; their
            // count must match.
            $composer.R();
            $composer.u();
            $composer.R();
            $composer.R();
            if (q0.l_2.M()) {
                q0.l_2.W();
            }
        }
    }

    @Override
    public Object u0(Object scope, Object composer, Object changed) {
        this.Content((g_2) scope, (j_2) composer, ((Number) changed).intValue());
        return w_2.a;
    }
}
