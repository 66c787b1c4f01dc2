package com.gui.widget;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import e0.c_2;
import e0.f0_2;
import e0.o0_2;
import e0.q0_2;
import e0.r0_2;
import e0.u0_2;

import f0.g_2;

import gy.l_2;
import gy.r_2;

import hy.g0_2;
import hy.p_2;
import hy.q_2;

import java.util.Iterator;
import java.util.List;

import k0.k_2;

import q0.e_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.n1_2;

import t2.d_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

/**
 * Renders one lazy-list row: a horizontal run of chips, one chip per label in that row's group.
 */
public final class ListItemsRenderer extends q_2 implements r_2 {
    public final List groups;
    public final g0_2 selectedTab;
    public final g0_2 selectedSubIndex;
    public final int activeColorId;
    public final int inactiveColorId;
    public final l_2 onTabSelected;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final int colorId;
    public final int colorFlags;
    public final boolean showSubLabel;
    public final List subLabels;

    public ListItemsRenderer(List groups,
                      g0_2 selectedTab,
                      g0_2 selectedSubIndex,
                      int activeColorId,
                      int inactiveColorId,
                      l_2 onTabSelected,
                      int horizontalPadding,
                      int verticalPadding,
                      int colorId,
                      int colorFlags,
                      boolean showSubLabel,
                      List subLabels) {
        super(4);
        this.groups = groups;
        this.selectedTab = selectedTab;
        this.selectedSubIndex = selectedSubIndex;
        this.activeColorId = activeColorId;
        this.inactiveColorId = inactiveColorId;
        this.onTabSelected = onTabSelected;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.colorId = colorId;
        this.colorFlags = colorFlags;
        this.showSubLabel = showSubLabel;
        this.subLabels = subLabels;
    }

    @Override
    public Object M(Object itemScope, Object index, Object composer, Object changed) {
        this.drawItem((g_2) itemScope, ((Number) index).intValue(), (j_2) composer, ((Number) changed).intValue());
        return w_2.a;
    }

    public final void drawItem(g_2 items, int index, j_2 composer, int changed) {
        p_2.h(items, "$this$items");
        int modifiedFlags = changed;
        // The changed bits are filled in only when the caller left them undetermined. The 4 or 2
        // value comes from comparing items, and the 32 or 16 value from comparing index.
        if ((changed & 14) == 0) {
            modifiedFlags = changed | (composer.S(items) ? 4 : 2);
        }

        if ((changed & 112) == 0) {
            modifiedFlags |= composer.f(index) ? 32 : 16;
        }

        // Pattern 146 means that neither items nor index changed, so the row can be skipped when
        // skipping is allowed.
        if ((modifiedFlags & 731) == 146 && composer.l()) {
            composer.K();
        } else {
            if (q0.l_2.M()) {
                q0.l_2.X(-1091073711, modifiedFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }

            // index selects the row. Within the row, labelIndex counts from 0, so a chip is
            // identified by its column (tab) and its row (sub index).
            List labels = (List) this.groups.get(index);
            c_2.e_2 horizontalArrangement = c_2.a.b();
            c1.g_2 rowModifier = r0_2.F(f0_2.k(c1.g_2.K0, t2.g_2.g(16), 0.0F, 2, null), null, false, 3, null);
            composer.z(693286680);
            d0_2 rowMeasurePolicy = o0_2.a(horizontalArrangement, c1.b_2.a.l(), composer, 6);
            composer.z(-1323940314);
            d_2 density = (d_2) composer.L(CompositionLocalsKt.getLocalDensity());
            t2.q_2 layoutDirection = (t2.q_2) composer.L(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.L(CompositionLocalsKt.getLocalViewConfiguration());
            w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
            gy.a_2 factory = nodeCompanion.a();
            gy.q_2 materializer = v_2.b(rowModifier);
            if (!(composer.m() instanceof e_2)) {
                h_2.c();
            }

            composer.H();
            if (composer.h()) {
                composer.s(factory);
            } else {
                composer.r();
            }

            composer.I();
            j_2 composer2 = h2_2.a(composer);
            h2_2.c(composer2, rowMeasurePolicy, nodeCompanion.d());
            h2_2.c(composer2, density, nodeCompanion.b());
            h2_2.c(composer2, layoutDirection, nodeCompanion.c());
            h2_2.c(composer2, viewConfiguration, nodeCompanion.f());
            composer.e();
            materializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            q0_2 rowScope = q0_2.a;
            composer.z(-1337704733);
            int labelIndex = 0;
            Iterator labelIterator = labels.iterator();

            while (true) {
                while (labelIterator.hasNext()) {
                    String label = (String) labelIterator.next();
                    // The column position is passed as the tab and the row index as the sub index.
                    // IndexColorSelector and SelectTabAction must use this same ordering.
                    final gy.a_2 colorSelector = new IndexColorSelector(this.selectedTab, labelIndex, this.selectedSubIndex, index, this.activeColorId, this.inactiveColorId);
                    c1.g_2 chipModifier = b0.p_2.e(f0_2.i(r0_2.B(r0_2.F(c1.g_2.K0, null, false, 3, null), null, false, 3, null), t2.g_2.g(5)), false, null, null, new SelectTabAction(this.selectedTab, labelIndex, this.selectedSubIndex, index, this.onTabSelected, label), 7, null);
                    long chipColor = z1.b_2.a(((Number) colorSelector.invoke()).intValue(), composer, 0);
                    // TabItemContent receives labelIndex as subLabelIndex, so subLabels must have
                    // at least as many entries as the widest row whenever showSubLabel is true.
                    k_2.a(chipModifier, h0.g_2.a(12), chipColor, 0L, null, 0.0F, x0.c_2.b(composer, 1103898903, true, new TabItemContent(this.horizontalPadding, this.verticalPadding, this.colorId, this.colorFlags, label, this.showSubLabel, this.subLabels, labelIndex)), composer, 1572864, 56);
                    ++labelIndex;
                }

                // The groups must close only after every chip has been emitted; the inner loop
                // ends before the closing sequence.
                composer.R();
                composer.R();
                composer.u();
                composer.R();
                composer.R();
                // A fixed 14 dp spacer separates this row from the next.
                u0_2.a(r0_2.o(c1.g_2.K0, t2.g_2.g(14)), composer, 6);
                if (q0.l_2.M()) {
                    q0.l_2.W();
                }

                return;
            }
        }
    }
}
