package com.gui.widget;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import b0.i_2;

import c1.g_2;

import core.TextDimens;

import e0.c_2;
import e0.m_2;
import e0.n_2;
import e0.o_2;

import gy.p_2;

import h1.d2_2;

import hy.q_2;

import java.util.List;

import k0.z1_2;

import q0.e_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.n1_2;

import t2.d_2;
import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

import y2.f_2;
import y2.l_2;

/**
 * Composable body that stacks the main label and an optional sub-label in a column, placed inside
 * the constraint layout scope it is given.
 */
public final class TabLabelContent extends q_2 implements p_2 {
    public final l_2 scope;
    public final gy.a_2 onLayoutChanged;
    public final int colorId;
    public final int colorFlags;
    public final String label;
    public final boolean showSubLabel;
    public final List subLabels;
    public final int subLabelIndex;
    public final int index;

    public TabLabelContent(l_2 scope, int index, gy.a_2 onLayoutChanged, int colorId, int colorFlags, String label, boolean showSubLabel, List subLabels, int subLabelIndex) {
        super(2);
        this.scope = scope;
        this.onLayoutChanged = onLayoutChanged;
        this.colorId = colorId;
        this.colorFlags = colorFlags;
        this.label = label;
        this.showSubLabel = showSubLabel;
        this.subLabels = subLabels;
        this.subLabelIndex = subLabelIndex;
        this.index = index;
    }

    public final void drawLabels(j_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.l()) {
            composer.K();
            return;
        }
        // The scope id is read before any layout work so that a change can be detected at the end
        // of this pass.
        int scopeId = this.scope.b();
        this.scope.c();
        l_2 layoutScope = this.scope;
        f_2 anchor = layoutScope.e();
        g_2 columnModifier = layoutScope.d(g_2.K0, anchor, ConstrainTabLabel.instance);
        c_2.e_2 verticalArrangement = c_2.a.b();
        composer.z(-483455358);
        d0_2 columnMeasurePolicy = m_2.a(verticalArrangement, c1.b_2.a.k(), composer, 6);
        composer.z(-1323940314);
        d_2 density = (d_2) composer.L(CompositionLocalsKt.getLocalDensity());
        t2.q_2 layoutDirection = (t2.q_2) composer.L(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.L(CompositionLocalsKt.getLocalViewConfiguration());
        w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
        gy.a_2 factory = nodeCompanion.a();
        gy.q_2 materializer = v_2.b(columnModifier);
        // The column node can only be emitted into the expected applier type; anything else is
        // reported through h_2.c() before insertion.
        if (!(composer.m() instanceof e_2)) {
            h_2.c();
        }
        composer.H();
        // When inserting for the first time the node is created with the factory; otherwise the
        // existing node is reused.
        if (composer.h()) {
            composer.s(factory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 composer2 = h2_2.a(composer);
        h2_2.c(composer2, columnMeasurePolicy, nodeCompanion.d());
        h2_2.c(composer2, density, nodeCompanion.b());
        h2_2.c(composer2, layoutDirection, nodeCompanion.c());
        h2_2.c(composer2, viewConfiguration, nodeCompanion.f());
        composer.e();
        // The modifier materializer must run after the node properties are set and before the
        // children are emitted.
        materializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        n_2 columnInnerScope = o_2.a;
        long mainTextSize = s_2.f((int) z1.f_2.a(TextDimens.text_size_medium, composer, 0));
        // The colour call receives only the bits of colorFlags shifted down by three and masked
        // with 14, so other flag bits never reach it.
        long mainTextColor = z1.b_2.a(this.colorId, composer, (this.colorFlags >> 3) & 14);
        d2_2.a_2 colorCompanion = d2_2.b;
        g_2 mainTextModifier = columnInnerScope.b(i_2.d(g_2.K0, colorCompanion.g(), null, 2, null), c1.b_2.a.g());
        z1_2.b(this.label, mainTextModifier, mainTextColor, mainTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
        boolean showSub = this.showSubLabel;
        // The group is opened even when showSub is false so that the group structure stays the
        // same across recompositions.
        composer.z(-1473256962);
        if (showSub) {
            List list = this.subLabels;
            hy.p_2.e(list);
            // subLabelIndex must be a valid index into subLabels whenever showSubLabel is true;
            // otherwise get throws. The e(list) call runs before it, so a null list is rejected
            // first.
            String subLabel = (String) list.get(this.subLabelIndex);
            long subTextSize = s_2.f((int) z1.f_2.a(TextDimens.text_size_small, composer, 0));
            long subTextColor = z1.b_2.a(this.colorId, composer, (this.colorFlags >> 3) & 14);
            z1_2.b(subLabel, columnInnerScope.b(i_2.d(g_2.K0, colorCompanion.g(), null, 2, null), c1.b_2.a.g()), subTextColor, subTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
        }
        // These closing calls must match, in reverse order, the groups and the node opened above;
        // adding or removing one unbalances the composer.
        composer.R();
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        // Notify when the constraint scope was re-created during this pass
        if (this.scope.b() != scopeId) {
            this.onLayoutChanged.invoke();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.drawLabels((j_2) composer, ((Number) changed).intValue());
        return w_2.a;
    }
}
